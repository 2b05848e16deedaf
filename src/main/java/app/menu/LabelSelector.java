/*
 * Singleton one-argument function that casts its argument to Menu.Labeled, throws if that value is
 * null, and returns its getLabel() text.
 */
package app.menu;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class LabelSelector extends Lambda implements Function1 {

    public static final LabelSelector INSTANCE = new LabelSelector(1);

    public LabelSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        Menu.Labeled it = (Menu.Labeled) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getLabel();
    }
}
