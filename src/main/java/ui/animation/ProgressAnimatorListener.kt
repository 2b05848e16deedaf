package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.pelraro.feat.utils.view.StoriesView

/**
 * The story progress animation's listener as StoriesView adds it (`ProgressAnimatorListener(this)`; no source of it
 * in the first commit): a story whose progress ran to its end moves the view on to the next story. An animation
 * that was cancelled (a new story loading, the list replaced) ends too, and is not taken as a story's end.
 */
class ProgressAnimatorListener(private val storiesView: StoriesView) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) storiesView.showNextStory()
    }
}
