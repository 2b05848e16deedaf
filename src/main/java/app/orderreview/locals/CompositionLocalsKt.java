package app.orderreview.locals;

import J.V0_2;
import androidx.compose.ui.platform.Z_2;

/**
 * The composition locals under the obfuscated member names the review sheet reads them by
 * (androidx.compose.ui.platform.Z_2 holds them): e_4 density, k_3 layout direction, p_3 view
 * configuration.
 */
public final class CompositionLocalsKt {
    private CompositionLocalsKt() {
    }

    public static final V0_2 e_4 = Z_2.e_4;
    public static final V0_2 k_3 = Z_2.k_3;
    public static final V0_2 p_3 = Z_2.p_3;
}
