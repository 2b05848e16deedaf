/*
 * Plays back the voice message that AudioRecorderService writes to the app cache, using one
 * MediaPlayer that is built on demand and kept between calls. play() toggles between pausing and
 * starting or resuming. Each start creates a ReviewPlaybackTimer that reports progress through the
 * tick callback and, when it runs out, calls the stored finish callback and clears this service's
 * state. The fields mediaPlayer, paused, playbackPosition and playbackTimer are shared with that
 * timer, which writes them from its callbacks. stop() releases everything, so the next play()
 * starts from the beginning.
 */
package app.service2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;

import audio.AudioPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import java.io.File;

public final class AudioPlayerService implements AudioPlayer {
    public final Context context;
    public final Uri recordingUri;
    public MediaPlayer mediaPlayer;
    public boolean paused;
    /**
     * Holds the time left in milliseconds, as last written by the timer's onTick, not the elapsed
     * position. It is null when no playback has ticked yet or after a finish or stop.
     */
    public Long playbackPosition;
    public CountDownTimer playbackTimer;
    public Function0<Unit> onFinishCallback;
    public Function1<? super Float, Unit> onTickCallback;


    public AudioPlayerService(@NotNull Context context) {
        this.context = context;
        // Points at the same cache file name that AudioRecorderService records into, so playback
        // always reads the latest recording.
        this.recordingUri = Uri.fromFile(new File(this.context.getCacheDir(), "orderReviewAudioMessage.m4a"));
    }

    @SuppressLint("NewApi")
    @Override
    public final void play(Function0<Unit> onStartCallback, Function1<? super Float, Unit> onTickCallback) {
        // The first callback is stored as onFinishCallback, and ReviewPlaybackTimer.onFinish
        // invokes it when the countdown ends, not when playback starts.
        onFinishCallback = (Function0<Unit>) onStartCallback;
        this.onTickCallback = onTickCallback;

        // A player is built only when none exists. After stop() or a finished countdown the field
        // is null, so the file is reopened and prepared synchronously here.
        if (mediaPlayer == null) {
            MediaPlayer player = new MediaPlayer();
            try {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build();
                player.setAudioAttributes(audioAttributes);
                player.setDataSource(this.context, this.recordingUri);
                player.prepare();
                mediaPlayer = player;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("AudioPlayerService", "msg: " + e.getMessage());
                // On any setup failure the half-built player is released and mediaPlayer stays
                // null, so the toggle block below does nothing for this call.
                player.release();
            }
        }

        try {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                // A playing player is paused and its countdown cancelled, and paused marks that
                // the next call should resume from the remaining time.
                if (player.isPlaying()) {
                    player.pause();
                    CountDownTimer timer = playbackTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    playbackTimer = null;
                    paused = true;
                } else {
                    player.start();
                    // On resume the new countdown runs for playbackPosition instead of the full
                    // duration. For example, a 10,000 ms clip paused with 4,000 ms left gets a
                    // 4,000 ms timer, and its first tick reports about (10000 - 4000) / 10000 =
                    // 0.6.
                    if (paused) {
                        Long position = playbackPosition;
                        // If playback was paused before any tick stored a position, the player
                        // starts but no timer is made, so neither progress nor the finish callback
                        // fires for that run.
                        if (position != null) {
                            long millisInFuture = position;
                            MediaPlayer mediaPlayer = AudioPlayerService.this.mediaPlayer;
                            if (mediaPlayer != null) {
                                ReviewPlaybackTimer playbackTimer = new ReviewPlaybackTimer(millisInFuture, AudioPlayerService.this, mediaPlayer);
                                AudioPlayerService.this.playbackTimer = playbackTimer;
                            }
                            CountDownTimer timer = playbackTimer;
                            if (timer != null) {
                                timer.start();
                            }
                        }
                    } else {
                        // A fresh start counts down the whole clip length in milliseconds, ticking
                        // every 10 ms.
                        long duration = (long) player.getDuration();
                        MediaPlayer mediaPlayer = AudioPlayerService.this.mediaPlayer;
                        if (mediaPlayer != null) {
                            ReviewPlaybackTimer playbackTimer = new ReviewPlaybackTimer(duration, AudioPlayerService.this, mediaPlayer);
                            AudioPlayerService.this.playbackTimer = playbackTimer;
                        }
                        CountDownTimer timer = playbackTimer;

                        if (timer != null) {
                            timer.start();
                        }
                    }
                    paused = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the player so the next play() recreates it. The position and paused are cleared.
     */
    @Override
    public  final void stop() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.stop();
        }
        // The field is read again after stop(), and release() runs whether or not stop() was
        // reached.
        player = mediaPlayer;
        if (player != null) {
            player.release();
        }
        // Clearing the field makes the next play() build and prepare a new player rather than
        // reuse a released one.
        mediaPlayer = null;
        CountDownTimer timer = playbackTimer;
        if (timer != null) {
            timer.cancel();
        }

        playbackTimer = null;
        playbackPosition = null;
        paused = false;
    }
}
