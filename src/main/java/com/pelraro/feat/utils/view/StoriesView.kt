/*
 * Shows a list of stories full-screen, one image at a time, with a timed progress animation and
 * tap navigation. setStories resets the view and selects the first story. setCurrentStory sets
 * every story's progress back to zero, moves the progress bar step and calls loadCurrentStory,
 * which enqueues a Coil request whose success starts the animator from the story's saved progress
 * up to 1. Each animator frame writes the value into both the current story and the progress bar.
 * Child views declared on the layout are routed into an overlay layer above the image, and the
 * touch handler pauses, hides the overlay or navigates.
 */
package com.pelraro.feat.utils.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import coil.dispose
import coil.imageLoader
import coil.request.ImageRequest
import ui.animation.ProgressAnimatorListener
import ui.animation.ProgressEndListener
import kotlin.math.roundToLong

class StoriesView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    /**
     * A touch counts as a tap only if the finger moved less than this distance between down and
     * up.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private val imageContainer: FrameLayout = FrameLayout(context)
    private val imageView: ImageView = ImageView(context)

    /**
     * Filled by addView from the first MultiProgressBar child; while null, progress only reaches
     * the story objects.
     */
    var progressBar: MultiProgressBar? = null

    /**
     * Assigned in init only after imageContainer is added, so it is stacked above the image, and
     * before its own addView call so the override recognises it.
     */
    private val overlayLayout: FrameLayout

    var isTouching = false
    var animationPaused = false
    var overlayHidden = false

    private var currentStory: Story? = null

    var storyLoaded = false
    var listener: StoriesListener? = null

    private val touchDownPoint = PointF()
    private val progressAnimator = ValueAnimator()

    private val handler = Handler(Looper.getMainLooper())

    // A long press hides the overlay until the finger is lifted
    private val holdRunnable = Runnable {
        // Clearing isTouching makes the following ACTION_UP skip navigation, so a long hold never
        // changes story.
        isTouching = false
        overlayHidden = true
        overlayLayout.animate()
            .setDuration(200).alpha(0f)
            .withEndAction { }
            .start()
    }
    private var stories: List<Story> = listOf()

    init {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageContainer.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(imageContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        overlayLayout = FrameLayout(context)
        addView(overlayLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            // Keeping progress on the story lets a direct loadCurrentStory call resume from this
            // value instead of from zero.
            currentStory?.progress = value
            progressBar?.progress = value
        }
        progressAnimator.addListener(ProgressAnimatorListener(this))
        progressAnimator.addListener(ProgressEndListener())
    }

    fun setCurrentStory(indexOf: Int) {
        if (indexOf >= 0 && indexOf < stories.size) setCurrentStory(stories[indexOf])
    }

    fun setCurrentStory(story: Story?) {
        // Runs before the null and membership checks, so even reselecting the same story restarts
        // it from zero.
        stories.forEach { it.progress = 0f }

        if (story == null) {
            currentStory = null
            imageView.dispose()
        } else {
            // A story not in the list is ignored, though all progress has already been reset
            // above.
            if (stories.contains(story)) {
                currentStory = story
                val indexOf = stories.indexOf(story)
                progressBar?.currentStep = indexOf
                loadCurrentStory()
            }
        }
    }

    @Suppress("FoldInitializerAndIfToElvis")
    private fun getIndexOfCurrentStory(): Int {
        val cur = currentStory
        if (cur == null) {
            return -1
        }
        return stories.indexOf(cur)
    }

    fun showNextStory() {
        val ind = getIndexOfCurrentStory()
        if (ind == -1) {
            return
        }

        val nextInd = ind + 1

        // Past the last story the listener is told the stories are over; there is no wrap-around.
        if (nextInd >= stories.size) {
            listener?.onStoriesOver()
        } else {
            setCurrentStory(nextInd)
        }
    }

    // Every child except the internal layers goes into the overlay
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child != overlayLayout && child != imageContainer) {
            if (progressBar == null && child is MultiProgressBar) {
                progressBar = child
            }
            overlayLayout.addView(child, index, params)
        } else super.addView(child, index, params)
    }

    fun loadCurrentStory() {
        storyLoaded = false
        // Cancelled before the null check, so a previous animation stops even when there is no
        // current story.
        progressAnimator.cancel()

        val story = currentStory ?: return
        val indexOfStory = stories.indexOf(story)

        // Fires before the image arrives; onStoryLoaded follows only on a successful load.
        listener?.onStoryChanged(indexOfStory)

        val imageLoader = imageView.context.imageLoader
        val request = ImageRequest.Builder(imageView.context)
            .data(story.getUri())
            .target(imageView)
            .listener(onSuccess = { _, _ ->
                listener?.onStoryLoaded()
                currentStory?.let {
                    storyLoaded = true
                    progressAnimator.setFloatValues(it.progress, 1f)
                    // Example: progress 0.4 and a 5000 ms story give (1 - 0.4) * 5000 = 3000 ms to
                    // animate from 0.4 to 1.
                    progressAnimator.duration = ((1f - it.progress) * it.getDuration()).roundToLong()
                    progressAnimator.start()
                }
            })
            .build()
        imageLoader.enqueue(request)
    }

    fun getStories(): List<Story> {
        return this.stories
    }

    fun setOnStoriesOverListener(listener: StoriesListener?) {
        this.listener = listener
    }

    fun setStories(stories: List<Story>) {
        storyLoaded = false
        progressAnimator.cancel()
        this.stories = stories
        // Set before selection so the bar knows the step count before currentStep is assigned.
        progressBar?.totalSteps = stories.size
        // An empty list yields null, which clears the current story and disposes the image.
        setCurrentStory(stories.getOrNull(INITIAL_INDEX))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val point = touchDownPoint
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Every press pauses the timer; ACTION_UP or ACTION_CANCEL resumes it.
                animationPaused = true
                progressAnimator.pause()
                isTouching = true
                point.set(event.x, event.y)
                handler.removeCallbacks(holdRunnable)
                // If the finger is still down after 150 ms, holdRunnable hides the overlay and
                // cancels the tap.
                handler.postDelayed(holdRunnable, 150)
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(holdRunnable)
                if (animationPaused) {
                    animationPaused = false
                    progressAnimator.resume()
                }
                if (overlayHidden) {
                    overlayHidden = false
                    overlayLayout.animate()
                        .setDuration(200)
                        .alpha(1f)
                        .withStartAction { }
                        .start()
                }
                val vector = PointF((event.x), (event.y))
                val point2 = PointF(point.x, point.y)
                // point2 becomes down minus up; for down (100, 200) and up (103, 204) it is (-3,
                // -4), length 5, a tap when touchSlop exceeds 5.
                point2.offset(-vector.x, -vector.y)
                // A tap on the left third goes back, anywhere else goes forward
                if (event.action == MotionEvent.ACTION_UP && isTouching && point2.length() < touchSlop) {
                    // With a width of 1080, taps at x below 360 go back.
                    if (event.x < width / 3f) {
                        val indexOfCurrentStory = getIndexOfCurrentStory()
                        if (indexOfCurrentStory != -1) {
                            val toLoad = indexOfCurrentStory - 1
                            // Going back from the first story also reports the stories as over.
                            if (toLoad < 0) {
                                listener?.onStoriesOver()
                            } else setCurrentStory(toLoad)
                        }
                    } else showNextStory()
                }
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    interface StoriesListener {
        fun onStoriesOver()
        fun onStoryChanged(indexOfStory: Int)
        fun onStoryLoaded()
    }

    abstract class Story {
        /**
         * Holds the fraction of the story already shown, driven from its saved value up to 1 by
         * the animator.
         */
        open var progress = 0f

        abstract fun getUri(): Uri
        abstract fun getDuration(): Long
    }

    class ImageStory(private val url: Uri) : Story() {
        /**
         * Every ImageStory lasts a fixed 5000 ms at full progress.
         */
        private val duration = 5000L
        override fun getUri() = url
        override fun getDuration() = duration
    }

    companion object {
        /**
         * Index of the story selected whenever setStories is called.
         */
        const val INITIAL_INDEX = 0
    }
}
