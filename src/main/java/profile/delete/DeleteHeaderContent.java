/*
 * Composable label drawn inside the reason text field: a shared singleton that renders one
 * localized string with a resource color and TextStyles.LabelStyle.
 * ProfileDeleteComposables.deleteHeaderContent wraps this instance, and DeleteReasonSection hands
 * it to the field.
 */
package profile.delete;

import H.h3_2;

import app.theme.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeleteHeaderContent extends Lambda implements Function2 {
    public static final DeleteHeaderContent INSTANCE = new DeleteHeaderContent(2);

    public DeleteHeaderContent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        J.k_2 composer = (J.k_2) composerParam;
        // When the change bits under mask 11 equal 2 and t() returns true, w() is called and no
        // text is emitted. Any other combination of bits draws the label.
        if ((((Number) changedParam).intValue() & 11) == 2 && composer.t()) {
            composer.w();
        } else {
            h3_2.b(be.d_2.w(2131952303, composer), null, t0.b_2.a(2131100506, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.LabelStyle, composer, 0, 1572864, 65530);
        }
        return Unit.INSTANCE;
    }
}
