/*
 * Maps a reached flag to a colour for orderStatusContent's captions. true reads one colour
 * resource and false another, each inside its own replaceable group nested in an outer group, and
 * the colour comes back wrapped in a new s_2. INSTANCE is a shared instance built with arity 3,
 * matching invoke's three parameters.
 */
package app.order;

import androidx.compose.runtime.Composer;
import b0.s_2;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class StatusTextStyleProvider extends kotlin.jvm.internal.Lambda<s_2> implements kotlin.jvm.functions.Function3<Boolean, Composer, Integer, s_2> {
    public static final StatusTextStyleProvider INSTANCE = new StatusTextStyleProvider(3);

    public StatusTextStyleProvider(int arity) {
        super(arity);
    }

    @Override
    public final s_2 invoke(Boolean reached, Composer composer, Integer changed) {
        boolean isReached = reached;
        long colorResource;
        composer.startReplaceableGroup(-50070706);
        // Separate group keys per branch let the composer swap slots when the flag flips between
        // compositions.
        if (isReached) {
            composer.startReplaceableGroup(891510740);
            colorResource = ColorResources_androidKt.colorResource(2131100505, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(891510800);
            colorResource = ColorResources_androidKt.colorResource(2131100499, composer, 0);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        return new s_2(colorResource);
    }
}
