/*
 * Countdown timer that drives playback progress for AudioPlayerService, ticking every 10 ms. Each
 * tick writes the remaining time back to the service and reports played progress. onFinish runs
 * the service's finish callback and resets the service's playback fields.
 */
package app.service2;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReviewPlaybackTimer extends CountDownTimer {
    public final AudioPlayerService service;
    public final MediaPlayer player;

    public ReviewPlaybackTimer(long duration, AudioPlayerService service, MediaPlayer mediaPlayer) {
        super(duration, 10L);
        this.service = service;
        this.player = mediaPlayer;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        service.playbackPosition = millisUntilFinished;
        Function1<? super Float, Unit> cb = service.onTickCallback;
        if (cb != null) {
            // Report the played part of the duration
            cb.invoke((float) (player.getDuration() - millisUntilFinished) / player.getDuration());
        }
    }

    @Override
    public void onFinish() {
        Function0<Unit> finish = service.onFinishCallback;
        if (finish != null) {
            finish.invoke();
        }
        service.playbackPosition = null;
        // Nulling the player makes the next play() create and prepare a new player from the file.
        service.mediaPlayer = null;
        service.paused = false;
        service.playbackTimer = null;

    }
}
