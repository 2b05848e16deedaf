/*
 * Combines two type substitutions into one. Each flag is true if either part sets it. Annotations
 * and positional substitution feed first's result into second. Key lookup asks second only when
 * first has no answer.
 */
package types;

import kotlin.jvm.internal.Intrinsics;
import annotations.Annotations;

/**
 * Composite of two substitutions: {@code first} is always applied before {@code second}.
 */
public final class CompositeTypeSubstitutor extends TypeSubstitution {
    public static final int STABILITY = 0;
    public final TypeSubstitution first;
    public final TypeSubstitution second;

    public CompositeTypeSubstitutor(TypeSubstitution first, TypeSubstitution second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean isNullable() {
        return first.isNullable() || second.isNullable();
    }

    @Override
    public final boolean isApproximation() {
        return first.isApproximation() || second.isApproximation();
    }

    @Override
    public final Annotations annotate(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        // Annotations are threaded the same way, with second annotating what first produced.
        Annotations annotated = first.annotate(annotations);
        return second.annotate(annotated);
    }

    @Override
    public final TypeProjection substitute(KotlinType key) {
        TypeProjection result = first.substitute(key);
        // First wins on a key: if it returns a projection, second is never consulted for that key.
        if (result == null) result = second.substitute(key);
        return result;
    }

    @Override
    public final KotlinType substituteAt(KotlinType topLevelType, TypeUsage position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        topLevelType = first.substituteAt(topLevelType, position);
        // Second sees first's output rather than the original type, so swapping the two parts can
        // change the result.
        topLevelType = second.substituteAt(topLevelType, position);
        return topLevelType;
    }
}
