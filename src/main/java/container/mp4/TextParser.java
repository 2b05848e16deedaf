/*
 * Holds parsing state: a list of TimedEntry records, each pairing a start value with a size, an
 * int state that starts at 0, and a remaining counter. It also holds two splitters that break text
 * on ':' and on '*'.
 */
package container.mp4;

import text.CharFilter;
import text.SplitStrategy;
import text.TextSplitter;

import java.util.ArrayList;

public final class TextParser
{
    public static final TextSplitter COLON_SPLITTER;
    public static final TextSplitter ASTERISK_SPLITTER;
    public final ArrayList entries = new ArrayList();
    public int state = 0;
    public int remaining;

    public static final class TimedEntry
    {
        public final long start;
        public final int size;

        public TimedEntry(long start, int size)
        {
            this.start = start;
            this.size = size;
        }
    }

    /**
     * The splitters are built once when the class loads and are shared by every instance.
     */
    static
    {
        SplitStrategy colonStrategy = new SplitStrategy(new CharFilter.Single(':'));
        COLON_SPLITTER = new TextSplitter(colonStrategy);
        SplitStrategy asteriskStrategy = new SplitStrategy(new CharFilter.Single('*'));
        ASTERISK_SPLITTER = new TextSplitter(asteriskStrategy);
    }
}
