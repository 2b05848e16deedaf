/*
 * Shared single-argument Kotlin function object that casts its input to SelectedModifier and
 * yields getLabel(); any other input type fails with ClassCastException.
 */
package app.selection;

import app.selection2.SelectedModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectorIdSelector extends Lambda implements Function1 {

    public static final SelectorIdSelector INSTANCE = new SelectorIdSelector(1);

    public SelectorIdSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object model) {
        SelectedModifier it = (SelectedModifier) model;
        return it.getLabel();
    }
}
