package app.order;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import H.U_2;

import J.p0_2;

/**
 * Provides color to its content and draws a LabelText from the remaining fields.
 */
public final class ColoredSurface extends Lambda implements Function2 {
    public final String contentText;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final W.f_2 modifier;
    public final long color;
    public final long enabledColor;
    public final long disabledColor;
    public final long enabledBorder;
    public final long disabledBorder;

    public ColoredSurface(long color, String contentText, boolean enabled, long enabledColor, long disabledColor, W.f_2 modifier, long enabledBorder, long disabledBorder, Function0<Unit> onClick) {
        super(2);
        this.color = color;
        this.contentText = contentText;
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
        // Skipped the same way as LabelText when the masked flags equal 2 and t() is true.
        if ((((Number) p1).intValue() & 11) == 2 && composer.t()) {
            composer.w();
            return Unit.INSTANCE;
        }
        // Provides the content color to the label below.
        p0_2 providedValue = U_2.a_5.b(new b0.s_2(this.color));
        // color is used only for the provided value; every other field is forwarded to LabelText
        // unchanged.
        J.v_2.a(providedValue, R.c_2.c(-920063819, composer, new LabelText(this.contentText, this.enabled, this.enabledColor, this.disabledColor, this.modifier, this.enabledBorder, this.disabledBorder, this.onClick)), composer, 56);
        return Unit.INSTANCE;
    }
}
