package app.order;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.X_2;
import A.n0_2;

import H.h3_2;

import androidx.compose.ui.platform.l0_2;

import app.theme.Dimens;
import app.theme.TextStyles;

import xf.J_2;

/**
 * Draws clickable label text. enabled picks both the text colour and the border colour, and is
 * also handed to the click element.
 */
public final class LabelText extends Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final W.f_2 modifier;
    public final String text;
    public final long enabledColor;
    public final long disabledColor;
    public final long enabledBorder;
    public final long disabledBorder;
    public final boolean enabled;

    public LabelText(String text, boolean enabled, long enabledColor, long disabledColor, W.f_2 modifier, long enabledBorder, long disabledBorder, Function0<Unit> onClick) {
        super(2);
        this.text = text;
        this.enabled = enabled;
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
        this.modifier = modifier;
        this.enabledBorder = enabledBorder;
        this.disabledBorder = disabledBorder;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        J.k_2 composer = (J.k_2) p0;
        // Same skip rule as the other content lambdas: a masked value of 2 with t() true returns
        // without drawing.
        if ((((Number) p1).intValue() & 11) == 2 && composer.t()) {
            composer.w();
            return Unit.INSTANCE;
        }
        String text = this.text;
        // Null text is drawn as an empty string.
        if (text == null) {
            text = "";
        }
        w0.x_2 textStyle = TextStyles.labelStyle;
        long color = this.enabled ? this.enabledColor : this.disabledColor;
        // The modifier chain is built outward from this.modifier in the order shown, with padding
        // added last, after the click element.
        W.f_2 selectedPointer = n0_2.f(this.modifier);
        W.f_2 shape = J_2.i(selectedPointer, E.f_2.a(Dimens.TwelveDpAlias));
        long border = this.enabled ? this.enabledBorder : this.disabledBorder;
        W.f_2 finalModifier = shape;
        W.f_2 backgroundModifier = ce.a_2.h(finalModifier, border, b0.C_2.a);
        Function0<Unit> onClickAction = this.onClick;
        Intrinsics.checkNotNullParameter(onClickAction, "onClick");
        // The enabled flag passed here is the same one that picked the colours, so the colours and
        // the click element always agree.
        W.f_2 clickableModifier = W.e_2.a(backgroundModifier, l0_2.a_5, new x.u_2(onClickAction, null, null, this.enabled));
        W.f_2 paddedModifier = X_2.C(clickableModifier, Dimens.SixteenDp, Dimens.TwelveDp);
        long textColor = color;
        h3_2.b(text, paddedModifier, textColor, 0L, null, null, null, 0L, null, new H0.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65016);
        return Unit.INSTANCE;
    }
}
