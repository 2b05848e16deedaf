/*
 * Per-index callback that CardListContent hands to the lazy list along with the item count; its
 * invoke returns null for every index.
 */
package app.paymentcards;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/* Content-type lookup for list items: reads the item at the index and yields no type. */
public final class CardIndexLookup extends Lambda implements Function1 {
    public final int kind;
    public final List $cards;

    public CardIndexLookup(List list, int kind) {
        super(1);
        this.kind = kind;
        this.$cards = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kind branches unbox the index and read that element from the list, so an index
        // outside 0..size-1 throws before null is returned.
        switch (this.kind) {
            case 0:
                {
                    int index = ((Number) obj).intValue();
                    this.$cards.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) obj).intValue();
                    this.$cards.get(index);
                    return null;
                }
        }
    }
}
