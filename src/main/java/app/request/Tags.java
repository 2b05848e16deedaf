/*
 * Wraps a map keyed by class. equals, hashCode and toString all delegate to that map, so two Tags
 * with equal maps are interchangeable.
 */
package app.request;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Tags {

    /**
     * Shared instance for no tags.
     */
    public static final Tags EMPTY = new Tags(MapsKt.emptyMap());
    public final Map<Class<?>, Object> tags;

    /**
     * Keeps the given map itself, unchecked-cast to Object values, not a copy.
     */
    public Tags(Map<Class<?>, ?> map) {
        this.tags = (Map<Class<?>, Object>) map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tags)) {
            return false;
        }
        Tags otherTags = (Tags) obj;
        return Intrinsics.areEqual(tags, otherTags.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return "Tags(tags=" + tags + ')';
    }
}
