package F;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The per-index lambdas of a LazyColumn's items(list) (R8 merged them under this name, the kind
 * picking the list: 6 the promotions): the content type of each item, which the code leaves at its
 * default, so the item is only looked up (an index out of range throws) and the answer is null.
 */
public class o_2 extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public o_2(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
