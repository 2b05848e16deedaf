/*
 * Draws a clickable text label whose text color and border value follow the enabled flag. invoke
 * skips when the masked flags equal 2 and the composer is skipping. Otherwise it builds a modifier
 * chain on the caller's modifier and passes the text, that chain, the chosen color and
 * TextStyles.LabelStyle to h3_2.b.
 */
package app.order;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.X_2;
import A.n0_2;

import H.h3_2;

import app.theme.Dimens;
import app.theme.TextStyles;

import androidx.compose.ui.draw.ClipKt;

public final class LabelText extends Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final Modifier modifier;
    public final String text;
    public final long enabledColor;
    public final long disabledColor;
    public final long enabledBorder;
    public final long disabledBorder;
    public final boolean enabled;

    public LabelText(String text, boolean enabled, long enabledColor, long disabledColor, Modifier modifier, long enabledBorder, long disabledBorder, Function0<Unit> onClick) {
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
        Composer composer = (Composer) p0;
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = this.text;
        // A null text is drawn as an empty string instead of failing.
        if (text == null) {
            text = "";
        }
        TextStyle textStyle = TextStyles.LabelStyle;
        // For example, with enabled false the text uses disabledColor, and the border value chosen
        // below is disabledBorder.
        long color = this.enabled ? this.enabledColor : this.disabledColor;
        Modifier selectedPointer = n0_2.f(this.modifier);
        Modifier shape = ClipKt.clip(selectedPointer, E.f_2.a(Dimens.TwelveDpAlias));
        long border = this.enabled ? this.enabledBorder : this.disabledBorder;
        // Each step wraps the previous modifier, running from clip through ce.a_2.h and the
        // composed click wrapper, with X_2.C last. Reordering the steps changes which layers the
        // later ones cover.
        Modifier finalModifier = shape;
        Modifier backgroundModifier = ce.a_2.h(finalModifier, border, RectangleShapeKt.getRectangleShape());
        Function0<Unit> onClickAction = this.onClick;
        // Fails fast on a null onClick before it is captured in the click wrapper.
        Intrinsics.checkNotNullParameter(onClickAction, "onClick");
        Modifier clickableModifier = ComposedModifierKt.composed(backgroundModifier, InspectableValueKt.getNoInspectorInfo(), new x.u_2(onClickAction, null, null, this.enabled));
        Modifier paddedModifier = X_2.C(clickableModifier, Dimens.SixteenDp, Dimens.TwelveDp);
        long textColor = color;
        h3_2.b(text, paddedModifier, textColor, 0L, null, null, null, 0L, null, new H0.h_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65016);
        return Unit.INSTANCE;
    }
}
