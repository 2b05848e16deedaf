/*
 * Content lambda that sets a content color for its children and then draws a LabelText from the
 * remaining fields. When the masked flag argument equals 2 and the composer is skipping, invoke
 * only skips to the group end. Otherwise it provides LocalContentColor and hands the LabelText,
 * wrapped by R.c_2.c, to CompositionLocalProvider.
 */
package app.order;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.material.ContentColorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ColoredSurface extends Lambda implements Function2 {
    public final String contentText;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final Modifier modifier;
    /**
     * Used only as the provided content color. LabelText never receives it and takes its text
     * color from enabledColor or disabledColor.
     */
    public final long color;
    public final long enabledColor;
    public final long disabledColor;
    public final long enabledBorder;
    public final long disabledBorder;

    public ColoredSurface(long color, String contentText, boolean enabled, long enabledColor, long disabledColor, Modifier modifier, long enabledBorder, long disabledBorder, Function0<Unit> onClick) {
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
        Composer composer = (Composer) p0;
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Provides the content color to the label below.
        ProvidedValue providedValue = ContentColorKt.getLocalContentColor().provides(new b0.s_2(this.color).color());
        // LabelText's constructor takes the same values in the same order as this class's
        // constructor, minus color. A change to either signature must be mirrored here.
        CompositionLocalKt.CompositionLocalProvider(providedValue, R.c_2.c(-920063819, composer, new LabelText(this.contentText, this.enabled, this.enabledColor, this.disabledColor, this.modifier, this.enabledBorder, this.disabledBorder, this.onClick)), composer, 56);
        return Unit.INSTANCE;
    }
}
