package ui;

import runtime.CompositionLocalKey;

/**
 * Bridge for CompositionLocalsKt's layout locals as these files read them (as fields); consumed
 * through the bridge Composer, their values come as the bridge types (unit.Density, ...).
 */
public final class CompositionLocalsKt {
    private CompositionLocalsKt() {
    }

    public static final CompositionLocalKey LocalDensity =
            new CompositionLocalKey(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity(), K0.c_2.Companion::of);
    public static final CompositionLocalKey LocalLayoutDirection =
            new CompositionLocalKey(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection(), K0.k_2.Companion::of);
    public static final CompositionLocalKey LocalViewConfiguration =
            new CompositionLocalKey(androidx.compose.ui.platform.CompositionLocalsKt.getLocalViewConfiguration(), androidx.compose.ui.platform.J0_2.Companion::of);
}
