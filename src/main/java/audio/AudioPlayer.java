package audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Plays the recorded voice message (app.service2.AudioPlayerService plays the cache file). play
 * toggles between pause and resume; onTick gets the progress, onFinish runs at the end.
 */
public interface AudioPlayer {
    void play(Function0<Unit> onFinish, Function1<? super Float, Unit> onTick);

    void stop();
}
