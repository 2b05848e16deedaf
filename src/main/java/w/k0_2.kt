package w

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

/** Bridge for VectorConvertersKt: [c_4] is Dp's vector converter, for Dp as the code boxes it (K0.e_2). */
object k0_2 {
    @JvmField val c_4: TwoWayConverter<K0.e_2, AnimationVector1D> =
        TwoWayConverter({ AnimationVector1D(it.a) }, { K0.e_2(it.value) })
}
