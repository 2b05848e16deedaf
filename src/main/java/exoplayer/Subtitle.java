package exoplayer;

import java.util.List;

/**
 * Bridge for ExoPlayer's Subtitle under the member names R8 gave it: d = getNextEventTimeIndex,
 * h = getEventTime, l = getCues, n = getEventTimeCount; {@link #real} hands such a one on as the
 * real interface.
 */
public interface Subtitle {
    int d(long timeUs);

    long h(int index);

    List l(long timeUs);

    int n();

    @SuppressWarnings("unchecked")
    static com.google.android.exoplayer2.text.Subtitle real(Subtitle subtitle) {
        return new com.google.android.exoplayer2.text.Subtitle() {
            @Override
            public int getNextEventTimeIndex(long timeUs) {
                return subtitle.d(timeUs);
            }

            @Override
            public int getEventTimeCount() {
                return subtitle.n();
            }

            @Override
            public long getEventTime(int index) {
                return subtitle.h(index);
            }

            @Override
            public List<com.google.android.exoplayer2.text.Cue> getCues(long timeUs) {
                return subtitle.l(timeUs);
            }
        };
    }
}
