package app.order;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import A.X_2;
import A.n0_2;
import A.s0_2;

import H.h3_2;

import J.E0_2;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;

import app.theme.Dimens;
import app.theme.TextStyles;

import x.g0_2;

/**
 * Content for a section header: icon, title, subtitle, a primary button and an optional secondary
 * button.
 */
public final class SectionHeader extends Lambda implements Function2 {
    public final String actionLabel;
    public final int iconRes;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onSecondaryClick;
    public final String secondaryText;
    public final String subtitle;
    public final String title;

    public SectionHeader(int iconRes, String title, String subtitle, String actionLabel, Function0<Unit> onClick, Function0<Unit> onSecondaryClick, String secondaryText) {
        super(2);
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        J.k_2 composer2 = (J.k_2) composer;
        int intValue = ((Number) intArg).intValue() & 11;
        // Renders unless the masked flags equal 2 and t() is true, the same 11 mask the other
        // content lambdas use.
        if (intValue != 2 || !composer2.t()) {
            W.f_2.a_2 baseModifier = W.f_2.a_2.a;
            float dp = Dimens.SixteenDp;
            float dp2 = Dimens.ThirtyTwoDp;
            // All padding here is built from SixteenDp and ThirtyTwoDp. The same two values are
            // reused for the title, the primary button and the secondary button.
            W.f_2 horizontalPadding = X_2.D(baseModifier, dp, 0.0F, 2);
            W.f_2 columnModifier = X_2.F(horizontalPadding, 0.0F, dp2, 0.0F, dp, 5);
            W.b_2.a_2 horizontalAlignment = W.a_2.a_3.j;
            composer2.e(-483455358);
            o0.E_2 measurePolicy = A.t_2.a(A.d_2.b, horizontalAlignment, composer2);
            composer2.e(-1323940314);
            K0.c_2 density = (K0.c_2) composer2.K(Z_2.e_4);
            K0.k_2 direction = (K0.k_2) composer2.K(Z_2.k_3);
            J0_2 composeLocalValue = (J0_2) composer2.K(Z_2.p_3);
            q0.g_2.w0.getClass();
            q0.x_2$a composeLayoutKey = q0.g_2.a_2.b_4;
            R.a_2 materializer = o0.u_2.a(columnModifier);
            if (!(composer2.v() instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composer2.s();
            if (composer2.n()) {
                composer2.m(composeLayoutKey);
            } else {
                composer2.z();
            }
            composer2.u();
            J.t_2.i(composer2, q0.g_2.a_2.e_4, measurePolicy);
            J.t_2.i(composer2, q0.g_2.a_2.d_4, density);
            J.t_2.i(composer2, q0.g_2.a_2.f, direction);
            s0_2.n(0, materializer, s0_2.e(composer2, composeLocalValue, q0.g_2.a_2.g, composer2), composer2, 2058660585);
            g0_2.a(t0.d_2.a(this.iconRes, composer2), n0_2.i(baseModifier, Dimens.FortyDp), null, null, 0.0F, null, composer2, 56, 120);
            W.f_2 titlePadding = X_2.F(baseModifier, 0.0F, dp, 0.0F, Dimens.EightDp, 5);
            w0.x_2 titleStyle = TextStyles.titleStyle;
            long colorResource = t0.b_2.a(2131100505, composer2);
            H0.h_2 titleAlign = new H0.h_2(3);
            // f is only a copy of dp2 (ThirtyTwoDp), used for the primary button's padding.
            float f = dp2;
            // title and subtitle are passed as given; unlike the other labels, null is not
            // replaced with an empty string.
            h3_2.b(this.title, titlePadding, colorResource, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 65016);
            w0.x_2 subtitleStyle = TextStyles.bodyStyle;
            long colorResource2 = t0.b_2.a(2131100506, composer2);
            H0.h_2 subtitleAlign = new H0.h_2(3);
            h3_2.b(this.subtitle, null, colorResource2, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, 0, 0, 65018);
            W.f_2 buttonPadding = X_2.F(baseModifier, 0.0F, f, 0.0F, 0.0F, 13);
            ButtonsKt.PrimaryButton(this.actionLabel, null, buttonPadding, false, this.onClick, composer2, 0, 10);
            // The group is opened even when no secondary button is drawn, and B() always closes
            // it.
            composer2.J(-1777144442);
            Function0<Unit> function02 = this.onSecondaryClick;
            // The secondary button needs both onSecondaryClick and secondaryText; either being
            // null hides it.
            if (function02 != null && this.secondaryText != null) {
                ButtonsKt.SecondaryButton(this.secondaryText, null, X_2.F(baseModifier, 0.0F, dp, 0.0F, 0.0F, 13), false, function02, composer2, 0, 10);
            }
            composer2.B();
            // Closes the column in the same F, G, F, F order the other layouts use.
            composer2.F();
            composer2.G();
            composer2.F();
            composer2.F();
        } else {
            composer2.w();
        }
        return Unit.INSTANCE;
    }
}
