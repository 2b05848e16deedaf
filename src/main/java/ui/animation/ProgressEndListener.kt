package ui.animation

import android.animation.AnimatorListenerAdapter

/**
 * The second listener StoriesView adds to its progress animation, `ProgressEndListener()`: it gets nothing to act
 * on and the first commit has no body for it, so it is written as a listener with no action.
 */
class ProgressEndListener : AnimatorListenerAdapter()
