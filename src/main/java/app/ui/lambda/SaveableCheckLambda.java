package app.ui.lambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the parent registry whether a value can be saved; without a parent every value can.
 */
public final class SaveableCheckLambda extends Lambda implements Function1 {
    public final T.i_2 wrapped;

    public SaveableCheckLambda(final T.i_2 wrapped) {
        super(1);
        this.wrapped = wrapped;
    }

    /**
     * Returns a boxed Boolean; with a non-null wrapped it is exactly wrapped.a(value).
     */
    @Override
    public Object invoke(final Object value) {
        final var saver = this.wrapped;
        return saver != null ? saver.a(value) : true;
    }
}
