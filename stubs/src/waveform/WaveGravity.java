// Stand-in for the waveform view library's bar alignment, which no registry serves.
package waveform;

public enum WaveGravity {
    CENTER
}
