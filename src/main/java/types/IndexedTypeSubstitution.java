/*
 * Maps type parameters to arguments by position: the parameter at index i is replaced by the
 * argument at index i.
 */
package types;

import kotlin.jvm.internal.Intrinsics;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

public final class IndexedTypeSubstitution extends TypeSubstitution {
    public final boolean approximate;
    public final TypeParameterDescriptor[] parameters;
    public final TypeProjection[] arguments;

    public IndexedTypeSubstitution(TypeParameterDescriptor[] parameters, TypeProjection[] arguments, boolean approximate) {
        this.approximate = approximate;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.parameters = parameters;
        this.arguments = arguments;
    }

    /**
     * Always fails with a NullPointerException.
     */
    public IndexedTypeSubstitution() {
        throw null;
    }

    @Override
    public final boolean isApproximation() {
        return approximate;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness depends on arguments only, not on parameters.
        return arguments.length == 0;
    }

    @Override
    public final TypeProjection substitute(KotlinType key) {
        ClassifierDescriptor classifier = key.getConstructor().getDeclarationDescriptor();
        // Keys whose classifier is not a type parameter, such as a class type, are never
        // substituted.
        TypeParameterDescriptor parameter = classifier instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) classifier : null;
        if (parameter == null) return null;
        int index = parameter.getIndex();
        int let = parameters.length;
        // Index alone is not enough: the parameter stored at that slot must also share the key's
        // type constructor. With two parameters, a matching key at index 1 returns arguments[1]. A
        // key at index 2, or a different parameter at index 1, returns null.
        return (index < let && Intrinsics.areEqual(parameters[index].getTypeConstructor(), parameter.getTypeConstructor())) ? arguments[index] : null;
    }
}
