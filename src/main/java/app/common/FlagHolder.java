/*
 * Holds one mutable FlagState whose enabled flag starts false.
 */
package app.common;

public final class FlagHolder {
    public final FlagState flag = new FlagState();

    public static final class FlagState {
        public boolean enabled;
    }
}
