/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that takes a SelectedModifier
 * and returns its label; any other argument type makes the cast throw ClassCastException.
 */
package app.selection;

import app.selection2.SelectedModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddonIdSelector extends Lambda implements Function1 {

    public static final AddonIdSelector INSTANCE = new AddonIdSelector(1);

    public AddonIdSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object model) {
        SelectedModifier it = (SelectedModifier) model;
        return it.getLabel();
    }
}
