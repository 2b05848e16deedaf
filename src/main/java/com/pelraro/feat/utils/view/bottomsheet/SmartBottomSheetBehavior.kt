/*
 * Turns a CoordinatorLayout child into a bottom sheet whose position is its top edge, so its
 * visible height is the parent's measured height minus that top. AnchorSet holds the resting
 * visible heights the sheet may stop at. Direct drags go through a ViewDragHelper whose callback
 * clamps the sheet between the lowest and highest anchors. Nested vertical scrolls from content
 * inside the sheet move it in onNestedPreScroll instead. Releases, flings and scroll stops all end
 * in snapToAnchor, which picks the nearest anchor and animates there with a self-reposting
 * runnable. Nothing works until onLayoutChild has run once, because that is where parent, child
 * and the drag helper are captured.
 */
package com.pelraro.feat.utils.view.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.pelraro.feat.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class SmartBottomSheetBehavior<T : View>(
    context: Context,
    attrs: AttributeSet?,
) : CoordinatorLayout.Behavior<T>(context, attrs) {

    /**
     * Gets the visible height in pixels after every layout, drag step and nested pre-scroll.
     */
    var slideListener: SlideListener? = null
    /**
     * Receives ViewDragHelper drag states (idle, dragging, settling) together with the anchor set
     * in use.
     */
    var settleCallback: StateListener? = null
    /**
     * Defaults to one anchor showing 40% of the parent's height.
     */
    @JvmField var anchorSet: AnchorSet = AnchorSet(Anchor.RatioAnchor())

    /**
     * Stays null until the first layout, so touch handling does nothing before then.
     */
    @JvmField var dragHelper: ViewDragHelper? = null

    /**
     * Both are set on the first layout; moveToAnchor and the touch and scroll hooks must not run
     * before it, or the lateinit access throws.
     */
    private lateinit var parent: CoordinatorLayout
    private lateinit var child: View

    /**
     * While true, direct touches bypass the drag helper so a nested scroll and a drag never move
     * the sheet at once.
     */
    private var nestedScrolling = false
    /**
     * Fling velocity recorded in onNestedPreFling, negated, and used at the next scroll stop.
     */
    private var pendingOffset = 0
    /**
     * Cleared whenever layout params change, so the next layout captures parent and child again
     * and places the sheet without animation.
     */
    @JvmField var laidOut = false

    private val settleRunnable =
        object : Runnable {
            override fun run() {
                // continueSettling moves the view one step and returns true while the settle is
                // unfinished, so the runnable reposts itself each frame until it ends.
                if (dragHelper?.continueSettling(false) == true) {
                    dragHelper?.capturedView?.let { ViewCompat.postOnAnimation(it, this) }
                }
            }
        }

    /**
     * An anchor gives the sheet's visible height in pixels; the sheet's top is then the parent
     * height minus that value.
     */
    interface Anchor {
        fun getOffset(sheet: View): Int

        fun matches(other: Anchor): Boolean

        fun isSelfSized(): Boolean

        fun getLabel(): String?

        class FixedAnchor(val height: Int) : Anchor {
            // Never more than the sheet's own measured height, so a 900 px anchor on a 700 px
            // sheet gives 700.
            override fun getOffset(sheet: View) = min(sheet.measuredHeight, height)

            override fun matches(other: Anchor): Boolean {
                if (this === other) return true
                if (javaClass != other.javaClass) return false
                other as FixedAnchor
                return height == other.height
            }

            override fun isSelfSized(): Boolean = true

            override fun getLabel(): String? = null
        }

        class RatioAnchor(val ratio: Float = DEFAULT_RATIO) : Anchor {
            /**
             * With a 1000 px parent and ratio 0.4 this gives 400; without a ViewGroup parent it
             * gives 0.
             */
            override fun getOffset(sheet: View): Int {
                val parent = sheet.parent as? ViewGroup ?: return 0
                val parentHeight = parent.measuredHeight
                return (parentHeight * ratio)
                    .roundToInt()
                    .coerceAtMost(parentHeight)
                    .coerceAtLeast(0)
            }

            override fun matches(other: Anchor): Boolean {
                if (this === other) return true
                if (javaClass != other.javaClass) return false
                other as RatioAnchor
                return ratio == other.ratio
            }

            override fun isSelfSized(): Boolean = true

            override fun getLabel(): String? = null
        }

        class ParentAnchor : Anchor {
            override fun getOffset(sheet: View): Int {
                val parent = sheet.parent as? ViewGroup
                // Shows the whole parent, falling back to the sheet's own height when it has no
                // ViewGroup parent.
                return parent?.measuredHeight ?: sheet.measuredHeight
            }

            override fun matches(other: Anchor) = this === other || javaClass == other.javaClass

            /**
             * Because AnchorSet only drops a duplicate when the earlier match is not self-sized,
             * only repeated ParentAnchors are dropped.
             */
            override fun isSelfSized(): Boolean = false

            override fun getLabel(): String? = null
        }
    }

    interface SlideListener {
        fun onSlide(visibleHeight: Int)
    }

    interface StateListener {
        fun onStateChanged(state: Int, anchorSet: AnchorSet)
    }

    /**
     * The initial anchor is always first in anchors, so the list is never empty.
     */
    class AnchorSet(
        val initialAnchor: Anchor,
        vararg otherAnchors: Anchor,
    ) {

        @JvmField var currentAnchor = initialAnchor
        val anchors = ArrayList<Anchor>().apply { add(initialAnchor) }

        init {
            for (anchor in otherAnchors) {
                val existingAnchor = anchors.find { it.matches(anchor) }
                if (existingAnchor == null || existingAnchor.isSelfSized()) anchors.add(anchor)
            }
        }

        /**
         * These return the lowest and highest visible heights over all anchors, which bound
         * dragging and nested scrolling.
         */
        fun getMinOffset(view: View) = anchors.minOf { it.getOffset(view) }

        fun getMaxOffset(view: View) = anchors.maxOf { it.getOffset(view) }
    }

    private val dragCallback =
        object : ViewDragHelper.Callback() {

            override fun tryCaptureView(
                child: View,
                pointerId: Int,
            ): Boolean {
                return child == this@SmartBottomSheetBehavior.child
            }

            override fun clampViewPositionVertical(
                child: View,
                top: Int,
                dy: Int,
            ): Int {
                // With a 1000 px parent and offsets 400 and 1000, minY is 600 (lowest top) and
                // maxY is 0 (highest top).
                val minY = min(parent.measuredHeight, parent.measuredHeight - anchorSet.getMinOffset(child))
                val maxY =
                    min(
                        parent.measuredHeight,
                        parent.measuredHeight - anchorSet.getMaxOffset(child),
                    )

                // The proposed top is clamped into [maxY, minY], so with those numbers a drag to
                // 700 stops at 600.
                return max(
                    min(child.top + dy, minY),
                    maxY,
                )
            }

            override fun clampViewPositionHorizontal(
                child: View,
                left: Int,
                dx: Int,
            ) = child.left

            // The span between the lowest and highest anchors; 1000 minus 400 gives 600 px.
            override fun getViewVerticalDragRange(child: View): Int {
                val minY = min(parent.measuredHeight, anchorSet.getMinOffset(child))
                val maxY = min(parent.measuredHeight, anchorSet.getMaxOffset(child))
                return min(parent.measuredHeight, maxY - minY)
            }

            override fun onViewPositionChanged(
                changedView: View,
                left: Int,
                top: Int,
                dx: Int,
                dy: Int,
            ) {
                slideListener?.onSlide(getVisibleHeight())
            }

            override fun onViewDragStateChanged(state: Int) {
                settleCallback?.onStateChanged(state, anchorSet)
            }

            // settleCapturedViewAt, which ViewDragHelper accepts only while a release is being
            // handled, carries the release velocity into the settle.
            override fun onViewReleased(
                releasedChild: View,
                xvel: Float,
                yvel: Float,
            ) = snapToAnchor(yvel.roundToInt(), true)
        }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: T,
        layoutDirection: Int,
    ): Boolean {
        // One-time setup: the child becomes the only view the drag helper will capture, and making
        // it clickable lets it consume touches that would otherwise reach views behind it.
        if (!laidOut) {
            this.child = child
            child.background = ContextCompat.getDrawable(child.context, R.drawable.container_bg)
            this.parent = parent
            dragHelper = ViewDragHelper.create(parent, SAFE_SLIDE_MODIFIER, dragCallback)
            child.isClickable = true
            child.isFocusable = true
        }

        // The sheet always spans the parent's width and is as tall as the parent, keeping its
        // current top.
        child.left = parent.left
        child.right = parent.right
        child.bottom = child.top + parent.measuredHeight
        child.layout(child.left, child.top, child.right, child.bottom)

        slideListener?.onSlide(getVisibleHeight())

        // The first layout jumps straight to the current anchor; later layouts stop any drag or
        // settle and animate back to it, since a size change moves every anchor.
        if (!laidOut) {
            laidOut = true
            settleChild()
        } else {
            val anchor = anchorSet.currentAnchor
            if (laidOut) {
                dragHelper?.abort()
                settleToAnchor(anchor)
            }
        }

        return true
    }

    /**
     * Dragging never starts while a nested scroll owns the gesture.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: T,
        event: MotionEvent,
    ) = dragHelper?.shouldInterceptTouchEvent(event) == true && !nestedScrolling

    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: T,
        event: MotionEvent,
    ): Boolean {
        // Always returns true so the sheet keeps receiving the gesture even while the nested
        // scroll is moving it.
        if (nestedScrolling) return true
        dragHelper?.processTouchEvent(event)
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Only vertical nested scrolls are accepted, and accepting one blocks direct dragging
        // until it ends.
        nestedScrolling = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        return nestedScrolling
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // Non-touch scrolls such as a content fling never move the sheet.
        if (type != ViewCompat.TYPE_TOUCH) return
        nestedScrolling = true
        // The proposed top if the sheet took the whole dy.
        val top = child.top - dy
        // Keep the sheet between its highest and lowest anchors, consuming only the scroll it takes
        if (dy > 0) {
            val minY = max(top, max(0, parent.measuredHeight - anchorSet.getMaxOffset(child)))
            // With the highest top at 0, child.top 30 and dy 50: top is -20, minY 0 and
            // scrollDelta 30, so the sheet rises 30 and the content gets the other 20.
            val scrollDelta = top - minY + dy
            val behaviourStillNeedsScroll = scrollDelta > 0
            if (behaviourStillNeedsScroll) child.offsetTopAndBottom(-scrollDelta)
            consumed[1] = scrollDelta
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            val maxY = min(top, max(0, parent.measuredHeight - anchorSet.getMinOffset(child)))
            val scrollDelta = top - maxY + dy
            val behaviourStillNeedsScroll = scrollDelta < 0
            if (behaviourStillNeedsScroll) child.offsetTopAndBottom(-scrollDelta)
            consumed[1] = scrollDelta
        }

        slideListener?.onSlide(getVisibleHeight())
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: T,
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // Only the highest and lowest anchor positions count as resting, so a sheet at a middle
        // anchor still takes the fling.
        val fullHeight = child.top == max(0, parent.measuredHeight - anchorSet.getMaxOffset(child))
        val semiHeight = child.top == max(0, parent.measuredHeight - anchorSet.getMinOffset(child))
        return when {
            !fullHeight && !semiHeight -> {
                // Consumes the fling and keeps its velocity for the snap in onNestedStopScroll.
                pendingOffset = -velocityY.roundToInt()
                true
            }

            else -> {
                // At an extreme anchor the fling goes to the content and the sheet stays put.
                nestedScrolling = false
                pendingOffset = 0
                false
            }
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: T, target: View, type: Int) {
        if (type != ViewCompat.TYPE_TOUCH) return
        if (nestedScrolling) {
            // Snaps with the stored velocity, or by position alone when no fling was recorded, and
            // animates with smoothSlideViewTo.
            snapToAnchor(pendingOffset, false)
            nestedScrolling = false
            pendingOffset = 0
        }
    }

    /**
     * Both resets force the next layout to redo one-time setup.
     */
    override fun onAttachedToLayoutParams(params: CoordinatorLayout.LayoutParams) {
        laidOut = false
    }

    override fun onDetachedFromLayoutParams() {
        laidOut = false
    }

    /**
     * With a 1000 px parent and top at 600 this is 400.
     */
    private fun getVisibleHeight() = parent.measuredHeight - child.top

    /**
     * Jumps to the current anchor with no animation and does nothing before the first layout.
     */
    fun settleChild() {
        if (!laidOut) return
        child.offsetTopAndBottom(
            min(
                parent.measuredHeight,
                parent.measuredHeight - anchorSet.currentAnchor.getOffset(child),
            ) - child.top,
        )
    }

    /** The name callers outside use for [settleToAnchor]. */
    fun moveToAnchor(anchor: Anchor, immediately: Boolean) = settleToAnchor(anchor, immediately)

    private fun settleToAnchor(anchor: Anchor, immediately: Boolean = false) {
        // contains compares by identity, so a matching but different instance moves the sheet
        // without becoming currentAnchor.
        if (anchorSet.anchors.contains(anchor)) anchorSet.currentAnchor = anchor
        // The top is floored at 0 so the sheet never goes above the parent.
        val targetY = max(0, parent.measuredHeight - anchor.getOffset(child))
        val performed =
            if (immediately) {
                dragHelper?.settleCapturedViewAt(0, targetY) == true
            } else {
                dragHelper?.smoothSlideViewTo(child, 0, targetY) == true
            }
        // The runnable is posted only if the helper actually began a settle.
        if (performed) ViewCompat.postOnAnimation(child, settleRunnable)
    }

    private fun snapToAnchor(offset: Int, immediately: Boolean = false) {
        // Velocity is scaled down by 5 into a projected top; with a 1000 px parent, anchors at
        // tops 600 and 0, top 350 and yvel -1000 this gives 150.
        val childOffset = child.top + (offset / FLING_OFFSET_MODIFIER)
        // The anchor whose target top is closest wins: 150 picks top 0, while 350 with no velocity
        // picks 600; ties go to the earlier anchor.
        val bestAnchor =
            anchorSet.anchors.minByOrNull { anchor ->
                abs(childOffset - max(0, parent.measuredHeight - anchor.getOffset(child)))
            }!!
        settleToAnchor(bestAnchor, immediately)
    }

    companion object {
        /**
         * Passed to ViewDragHelper.create as touch-slop sensitivity.
         */
        private const val SAFE_SLIDE_MODIFIER = 1.0f
        private const val FLING_OFFSET_MODIFIER = 5
        private const val DEFAULT_RATIO = 0.4f
    }
}
