/*
 * A Kotlin one-argument lambda that converts its argument to an int index and reads that entry of
 * the list it was built with. Whatever value kind holds, it returns null after the read.
 */
package app.ordering.payment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OptionIndexAccessor extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A non-Number argument throws ClassCastException here, and an index outside 0 to
                // size minus one makes get throw.
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }

    public final int kind;
    public final List items;

    public OptionIndexAccessor(List items, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
    }
}
