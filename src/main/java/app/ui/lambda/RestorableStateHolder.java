/*
 * Saveable registry for keyed content. Saving, restoring and the can-be-saved check go to an inner
 * T.j_2 built from the restored map, while per-key rendering and removal go to the registry held
 * in registryRef. f renders children under a key, gives J.K_2.a a B0.k_2 tied to this holder and
 * key, and sets a ComposableRetryLambda on the restart scope so the call can rerun. b removes each
 * key in unregisteredKeys from that registry before returning the inner saved map.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function0;
import J.V0_2;
import J.X0_2;
import J.h0_2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Saveable state holder over a wrapped registry; state of keys whose content left composition
 * is removed from the holder when the state is saved.
 */
public final class RestorableStateHolder implements T.i_2, T.d_2 {
    public final T.i_2 wrapped;
    /**
     * e and f throw IllegalArgumentException when this reference holds no registry, while b just
     * skips the removal step.
     */
    public final h0_2 registryRef;
    /**
     * Keys queued for removal, for example by ValueRemovalHandle. Nothing in this class ever
     * clears the set, so b removes the same keys again on every save.
     */
    public final LinkedHashSet<Object> unregisteredKeys;

    public RestorableStateHolder(final T.i_2 wrapped, final Map<String, ? extends List<? extends Object>> saved) {
        final var canBeSaved = new SaveableCheckLambda(wrapped);
        final V0_2 localRegistry = T.k_2.a_5;
        this.wrapped = new T.j_2(saved, canBeSaved);
        this.registryRef = J.t_2.g(null, X0_2.b);
        this.unregisteredKeys = new LinkedHashSet<>();
    }

    @Override
    public final boolean a(final Object value) {
        return wrapped.a(value);
    }

    @Override
    public final Map<String, List<Object>> b() {
        final var registry = (T.d_2) registryRef.getValue();
        if (registry != null) {
            final var keys = unregisteredKeys.iterator();
            while (keys.hasNext()) {
                registry.e(keys.next());
            }
        }
        return wrapped.b();
    }

    @Override
    public final Object c(final String key) {
        return wrapped.c(key);
    }

    @Override
    public final T.i_2.a_2 d(final String key, final Function0<? extends Object> valueProvider) {
        return wrapped.d(key, valueProvider);
    }

    @Override
    public final void e(final Object key) {
        final var registry = (T.d_2) registryRef.getValue();
        if (registry == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        registry.e(key);
    }

    @Override
    public final void f(final Object key, final R.a_2 children, final J.k_2 composer, final int changed) {
        final var restartComposer = composer.q(-697180401);
        final var registry = (T.d_2) registryRef.getValue();
        if (registry == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // Only the 0x70 bits of the incoming mask pass through, combined with 0x208. For example,
        // changed 0x35 gives 0x30 | 0x208 = 0x238.
        registry.f(key, children, restartComposer, (changed & 0x70) | 0x208);
        final var dispose = new B0.k_2(this, 2, key);
        J.K_2.a(key, dispose, restartComposer);
        final var scope = restartComposer.Z();
        if (scope != null) {
            // A null scope gets no restart lambda. Otherwise the scope reruns f with the same key,
            // children and the original, unmasked mask.
            scope.d = new ComposableRetryLambda(this, key, children, changed, 0);
        }
    }
}
