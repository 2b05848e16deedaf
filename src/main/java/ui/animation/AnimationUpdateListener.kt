/*
 * Updates one of two targets on each animator frame, chosen by kind. Kind 0 drives the current
 * story's progress and the progress bar of a StoriesView. Any other kind fades a StoryIndicator.
 */
package ui.animation

import android.animation.ValueAnimator
import com.pelraro.feat.utils.view.StoriesView
import indicator.StoryIndicator

class AnimationUpdateListener(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val storiesView = target as StoriesView
                storiesView.currentStory ?: return
                val animatedValue = animation.animatedValue as Float
                // Clamped to 0..1, so 1.2 becomes 1f. The progress bar below still gets the
                // unclamped value.
                storiesView.currentStory?.progress = when {
                    animatedValue < 0f -> 0f
                    animatedValue > 1f -> 1f
                    else -> animatedValue
                }
                storiesView.progressBar?.setProgress(animatedValue)
                storiesView.progressBar?.invalidate()
            }
            else -> {
                val storyIndicator = target as StoryIndicator
                val animatedValue = animation.animatedValue as Float
                // Maps 0..1 to alpha 0..255. For example, 0.5 gives 127.5, which truncates to 127.
                storyIndicator.paint.alpha = (255f * animatedValue).toInt()
                storyIndicator.fadeProgress = animatedValue
            }
        }
    }
}
