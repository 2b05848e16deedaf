/*
 * Suspends while the state layer's animatable moves back to 0 using the given spec.
 */
package ripple

import androidx.compose.animation.core.AnimationSpec

internal suspend fun InteractionFadeOut(
    stateLayer: StateLayer,
    animatable: AnimationSpec<Float>
) {
    stateLayer.animatable.animateTo(
        targetValue = 0f,
        animationSpec = animatable,
    )
}
