/*
 * Builds one shared DEFAULT t_2 in the static initializer, using Object.class for every type
 * argument and an empty list plus a new P3.d_2 inside its k_2. Each instance starts with an empty
 * bindings map keyed by W3.k_2 and a pending reference that holds null.
 */
package app.registry;

import androidx.collection.ArrayMap;
import D3.k_2;
import D3.t_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ProviderDefaults {
    // Shared instance typed on Object, holding a single nested entry.
    public static final t_2<?, ?, ?> DEFAULT;
    public final ArrayMap<W3.k_2, t_2<?, ?, ?>> bindings;
    public final AtomicReference<W3.k_2> pending;

    static {
        DEFAULT = new t_2(Object.class, Object.class, Object.class, Collections.singletonList(new k_2(Object.class, Object.class, Object.class, Collections.emptyList(), new P3.d_2(), null)), null);
    }

    public ProviderDefaults() {
        this.bindings = new ArrayMap();
        this.pending = new AtomicReference<>();
    }
}
