/*
 * Extends AudioRecorder with update, start, and a stop that returns a list of integers.
 */
package app.service;

import java.util.List;

public interface Controllable extends app.audio.recorder.AudioRecorder {

    void update();

    void start();

    List<Integer> stop();
}
