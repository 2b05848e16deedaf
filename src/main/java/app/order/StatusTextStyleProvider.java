package app.order;

import J.Composer;
import b0.Color;
import t0.ColorResources_androidKt;

/**
 * Shared stateless instance that maps whether a status step has been reached to one of two color
 * resources for the step labels.
 */
public final class StatusTextStyleProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3<Boolean, Composer, Integer, Color> {
    public static final StatusTextStyleProvider INSTANCE = new StatusTextStyleProvider(3);

    public StatusTextStyleProvider(int arity) {
        super(arity);
    }

    @Override
    public final Color invoke(Boolean reached, Composer composer, Integer changed) {
        boolean isReached = reached;
        long colorResource;
        composer.startReplaceableGroup(-50070706);
        // Each branch has its own group key, so flipping reached swaps groups cleanly between
        // passes.
        if (isReached) {
            composer.startReplaceableGroup(891510740);
            colorResource = ColorResources_androidKt.colorResource(2131100505, composer);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(891510800);
            colorResource = ColorResources_androidKt.colorResource(2131100499, composer);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        return new Color(colorResource);
    }
}
