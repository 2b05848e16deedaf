/*
 * Checks whether a type is an error type after unwrapping it.
 */
package types;

import kotlin.jvm.internal.Intrinsics;

public final class TypeUtilsKt {

    public static final boolean isErrorType(KotlinType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return type.unwrap() instanceof ErrorType;
    }
}
