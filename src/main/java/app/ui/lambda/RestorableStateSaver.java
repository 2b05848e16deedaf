package app.ui.lambda;

import java.util.List;
import java.util.Map;

public final class RestorableStateSaver extends ee.n_2 implements de.p_2 {
    /**
     * Shared instance with arity 2, matching invoke's two arguments.
     */
    public static final RestorableStateSaver SAVER = new RestorableStateSaver(2);

    public RestorableStateSaver(final int arity) {
        super(arity);
    }

    @Override
    public Object invoke(final Object saver, final Object it) {
        final T.m_2 saverScope = (T.m_2) saver;
        final RestorableStateHolder holder = (RestorableStateHolder) it;
        final Map<String, List<Object>> state = holder.b();
        // An empty map is returned as null, so an empty holder saves nothing.
        return state.isEmpty() ? null : state;
    }
}
