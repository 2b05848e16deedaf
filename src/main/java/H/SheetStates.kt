package H

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults

/** Bridge for ModalBottomSheetState (final in Compose) under its obfuscated name: [real] is the state. */
class s1_2(@JvmField val real: ModalBottomSheetState)

/** Bridge for ModalBottomSheetValue under its obfuscated name: its values. */
object t1_2 {
    @JvmField val Hidden = ModalBottomSheetValue.Hidden
    @JvmField val Expanded = ModalBottomSheetValue.Expanded
    @JvmField val HalfExpanded = ModalBottomSheetValue.HalfExpanded
}

/** Bridge for BottomSheetValue under its obfuscated name: its values. */
object E_2 {
    @JvmField val Collapsed = BottomSheetValue.Collapsed
    @JvmField val Expanded = BottomSheetValue.Expanded
}

/**
 * Bridge for BottomSheetState as the code builds it (material 1.4: initial value, animation spec,
 * confirmStateChange); 1.11.2 builds the state with the density, so [y_2.d] makes it in composition.
 */
class D_2(
    @JvmField val initialValue: BottomSheetValue,
    @JvmField val animationSpec: AnimationSpec<Float>,
    @JvmField val confirmStateChange: (BottomSheetValue) -> Boolean,
)

/** Bridge for BottomSheetScaffoldState (final in Compose) under its obfuscated name: [real] is the state. */
class A_2(@JvmField val real: BottomSheetScaffoldState)

/** Bridge for SwipeableDefaults: [a] is its animation spec. */
object A2_2 {
    @Suppress("DEPRECATION")
    @JvmField val a: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec
}

/** Bridge for the default confirmStateChange of a bottom sheet state: [b] accepts every change. */
object B_2 {
    @JvmField val b: (BottomSheetValue) -> Boolean = { true }
}
