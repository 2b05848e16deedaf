/*
 * Loads three card animator sets from XML resources for a front, back and card view, and keeps a
 * camera distance and the time of the last animation. The flip-named properties do not hold state
 * of their own; they read and write the same animators and time.
 */
package ui.constructor.select

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.pelraro.feat.R

internal class CardAnimations(
    context: Context,
    @JvmField val frontView: View,
    @JvmField val backView: View,
    val cardView: View
) {
    /**
     * The cast throws ClassCastException if the resource's root is not an animator set.
     */
    private val frontInAnimator: AnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.anim_card_front_in) as AnimatorSet
    private val frontOutAnimator: AnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.anim_card_front_out) as AnimatorSet
    private val backInAnimator: AnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.anim_card_back_in) as AnimatorSet

    /**
     * Scales 8000 by display density, so at density 2.0 this is 16000.
     */
    val cameraDistance = 8000 * context.resources.displayMetrics.density

    /**
     * Stays zero until a caller records a time; lastFlipTime reads and writes this field.
     */
    var lastAnimationTime: Long = 0

    // The animators and the flip time under the names the modifier card's flip reads.
    val cardAnimatorSet: AnimatorSet
        get() = backInAnimator
    val flipInAnimatorSet: AnimatorSet
        get() = frontInAnimator
    val flipOutAnimatorSet: AnimatorSet
        get() = frontOutAnimator
    var lastFlipTime: Long
        get() = lastAnimationTime
        set(value) {
            lastAnimationTime = value
        }
}
