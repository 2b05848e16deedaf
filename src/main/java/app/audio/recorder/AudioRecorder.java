package app.audio.recorder;

import java.util.List;

/**
 * Records the voice message into the cache file (app.service2.AudioRecorderService): start, stop
 * with the waveform's bars, and update, which deletes the recorded file.
 */
public interface AudioRecorder {
    void update();

    void start();

    List<Integer> stop();
}
