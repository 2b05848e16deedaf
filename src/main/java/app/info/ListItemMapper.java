/*
 * Turns an index into a value: the lazy list passes an index, invoke looks up items[index] and
 * returns whatever mapper returns for that element. An index outside the list makes List.get throw
 * IndexOutOfBoundsException.
 */
package app.info;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListItemMapper extends kotlin.jvm.internal.Lambda implements Function1 {

    public final int variant;

    public final Function1 mapper;

    public final List items;

    public ListItemMapper(Function1 callbackAction, List list, int variant) {
        super(1);
        this.variant = variant;
        this.mapper = callbackAction;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches do the same lookup, so variant does not change the result.
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(intValue));
            case 1:
                int index = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(index));
            default:
                int position = ((Number) obj).intValue();
                return this.mapper.invoke(this.items.get(position));
        }
    }
}
