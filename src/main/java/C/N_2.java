package C;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click lambdas R8 merged under this name, the kind picking what is clicked: 8 a review tag,
 * handed to its click callback.
 */
public final class N_2 extends Lambda implements Function0 {
    public final Function1 onClick;
    public final int kind;
    public final Object item;

    public N_2(Function1 onClick, int kind, Object item) {
        super(0);
        this.onClick = onClick;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                return onClick.invoke(item);
            default:
                throw new AssertionError(kind);
        }
    }
}
