/*
 * Saves a RestorableStateHolder by calling its b, which first drops the unregistered keys. An
 * empty result becomes null, so no empty map is stored. SAVER is the shared two-argument instance.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Map;

public final class RestorableStateSaver extends Lambda implements Function2 {
    public static final RestorableStateSaver SAVER = new RestorableStateSaver(2);

    public RestorableStateSaver(final int arity) {
        super(arity);
    }

    @Override
    public Object invoke(final Object saver, final Object it) {
        final T.m_2 saverScope = (T.m_2) saver;
        final RestorableStateHolder holder = (RestorableStateHolder) it;
        final Map<String, List<Object>> state = holder.b();
        return state.isEmpty() ? null : state;
    }
}
