/*
 * Holds two shared zero constants: an int zero and a long from IntPair.Companion.pack(0, 0).
 */
package app.defaults;

import unit.IntPair;

public final class DefaultValues {
    public static final int ZERO_INT = 0;
    public static final long ZERO_LONG = IntPair.Companion.pack(0, 0);
}
