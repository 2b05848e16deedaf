/*
 * Keeps a raw list of TypedEntry records, each pairing a Class with a d_2 factory for that type.
 * No lookup logic is attached.
 */
package app.registry;

import java.util.ArrayList;

public final class EntryRegistry {

    public final ArrayList items = new ArrayList();

    public static final class TypedEntry<T> {

        public final Class<T> type;
        public final B3.d_2<T> factory;

        public TypedEntry(Class<T> type, B3.d_2<T> factory) {
            this.type = type;
            this.factory = factory;
        }
    }
}
