package app.registry;

import B3.l_2;

import java.util.ArrayList;

/*
 * Returns the factory of the first registered entry whose type accepts the given class, or null.
 */
public final class TypeRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final l_2<T> factory;
        public final Class<T> type;

        public Entry(Class<T> type, l_2<T> factory) {
            this.type = type;
            this.factory = factory;
        }
    }

    public final synchronized <Z> l_2<Z> find(Class<Z> cls) {
        int size = entries.size();
        int i = 0;
        // Insertion order sets priority: an earlier entry for a supertype shadows a more specific
        // one added later.
        while (i < size) {
            Entry entry = (Entry) entries.get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.factory;
            }
            i++;
        }
        return null;
    }
}
