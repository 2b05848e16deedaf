package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** structuralEqualityPolicy() under the name the voice-note editor reads it by ([b]). */
class StructuralEqualityPolicy private constructor() : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    companion object {
        @JvmField val b = StructuralEqualityPolicy()
    }
}
