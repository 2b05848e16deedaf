package delegates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * A non-null delegated property's holder (kotlin.properties.Delegates.notNull under the name R8
 * merged it into; the stdlib keeps its class private): the value is set straight into
 * {@link #value} and reading it before that throws.
 */
public final class PropertyHolder {
    public final int kind;
    public Object value;

    public PropertyHolder(int kind) {
        this.kind = kind;
    }

    public Object getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object current = this.value;
        if (current == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return current;
    }
}
