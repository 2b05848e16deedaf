package util.iterables;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault under the name the menu mappers call it by: a collection's size, else 10. */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
