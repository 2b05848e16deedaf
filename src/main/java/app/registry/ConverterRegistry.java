/*
 * Stores converters in per-key lists and answers which target types can be reached from a given
 * source type. getOrCreateList records each key's first-request order and creates the key's list
 * on first use. findConverters walks the keys in that order, so its results come out ordered by
 * key and then by position within each list. Both methods lock on the registry instance.
 */
package app.registry;

import B3.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Converters grouped by string key; keys are kept in the order they were first requested.
 */
public final class ConverterRegistry {

    /**
     * Raw map from each key to its mutable List of Converter. An entry is created the first time
     * getOrCreateList is asked for that key.
     */
    public final HashMap convertersByKey = new HashMap();

    /**
     * Keys in first-request order. The contains check keeps each key listed once, and that check
     * is linear in the number of keys.
     */
    public final ArrayList keys = new ArrayList();

    /**
     * Pairs a k_2 with the source and result classes that findConverters matches against.
     */
    public static final class Converter<T, R> {
        public final k_2<T, R> converter;
        public final Class<T> fromType;
        public final Class<R> toType;

        public Converter(Class<T> fromType, Class<R> toType, k_2<T, R> converter) {
            this.fromType = fromType;
            this.toType = toType;
            this.converter = converter;
        }
    }

    /**
     * Returns the live list for the key, so callers add converters directly into the registry.
     */
    public final synchronized List<Converter<?, ?>> getOrCreateList(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List list = (List) convertersByKey.get(key);
        if (list == null) {
            list = new ArrayList();
            convertersByKey.put(key, list);
        }

        return list;
    }

    // Collects the distinct target types of converters that accept the given type and produce a subtype of targetType.
    public final synchronized ArrayList findConverters(Class type, Class targetType) {
        ArrayList result = new ArrayList();

        for (String key : (ArrayList<String>) keys) {
            List converters = (List) convertersByKey.get(key);

            if (converters == null) {
                continue;
            }

            for (Converter converter : (List<Converter>) converters) {
                // Example: a converter from Object to Integer matches type String with target
                // Number. A second converter that also yields Integer adds nothing, because that
                // class is already in result.
                if (converter.fromType.isAssignableFrom(type) && targetType.isAssignableFrom(converter.toType) && !result.contains(converter.toType)) {
                    result.add(converter.toType);
                }
            }
        }

        return result;
    }
}
