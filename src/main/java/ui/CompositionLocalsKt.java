package ui;

import androidx.compose.ui.platform.Z_2;
import J.V0_2;

/**
 * Bridge for CompositionLocalsKt's layout locals as these files read them (as fields); consumed
 * through the bridge Composer, their values come as the bridge types (unit.Density, ...).
 */
public final class CompositionLocalsKt {
    private CompositionLocalsKt() {
    }

    public static final V0_2 LocalDensity = Z_2.e_4;
    public static final V0_2 LocalLayoutDirection = Z_2.k_3;
    public static final V0_2 LocalViewConfiguration = Z_2.p_3;
}
