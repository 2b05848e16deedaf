package Ae;

import app.options.TagOption;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy-list key lambdas R8 merged under this name, the kind picking the list: 8 the review's reason
 * tags, keyed by the tag's id (the row's items are the tags).
 */
public final class p_2 extends Lambda implements Function1 {
    public final int kind;
    public final List list;

    public p_2(int kind, List list) {
        super(1);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 8:
                return ((TagOption) list.get(((Number) index).intValue())).id;
            default:
                throw new AssertionError(kind);
        }
    }
}
