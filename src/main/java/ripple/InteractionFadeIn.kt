/*
 * Suspends while the state layer's animatable moves to targetAlpha using the given spec.
 */
package ripple

import androidx.compose.animation.core.AnimationSpec

internal suspend fun InteractionFadeIn(
    stateLayer: StateLayer,
    targetAlpha: Float,
    animatable: AnimationSpec<Float>
) {
    stateLayer.animatable.animateTo(
        targetValue = targetAlpha,
        animationSpec = animatable,
    )
}
