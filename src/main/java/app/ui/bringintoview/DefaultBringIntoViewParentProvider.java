/*
 * Zero-argument function that always returns null; its single INSTANCE is the default handed to
 * modifierLocalOf for bringIntoViewLocal.
 */
package app.ui.bringintoview;

public final class DefaultBringIntoViewParentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultBringIntoViewParentProvider INSTANCE = new DefaultBringIntoViewParentProvider(0);

    public DefaultBringIntoViewParentProvider(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return null;
    }
}
