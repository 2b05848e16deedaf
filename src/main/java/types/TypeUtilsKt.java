package types;

import util.collections.l_2;

public final class TypeUtilsKt {

    /**
     * Tests the unwrapped form, not the wrapper object itself.
     */
    public static final boolean isErrorType(KotlinType type) {
        l_2.f(type, "<this>");
        return type.unwrap() instanceof ErrorType;
    }
}
