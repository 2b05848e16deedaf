/*
 * Draws a horizontal step indicator: totalSteps rounded segments in one row, where steps before
 * currentStep are fully active, the current step is active for the fraction given by progress, and
 * the rest use the inactive paint. Colors, stroke width and gap come from styled attributes in
 * init. onLayout derives each segment's length from the measured width, and onDraw uses that
 * length in two passes, inactive then active. Step count, current step and progress are saved and
 * restored through SavedState.
 */
package com.pelraro.feat.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import resources.StyleableAttrs

class MultiProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : View(context, attributeSet) {

    /**
     * Length of one segment's line between its endpoints, not counting its round caps; only
     * onLayout sets it, so it stays 0 until the first layout.
     */
    private var stepWidth: Float = 0f

    private var strokeWidth: Float = 10f

    private var _progress: Float = 0f
    var progress: Float
        get() = _progress
        set(value) {
            // Clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0; it is the filled fraction of
            // the current step only.
            _progress = if (value < 0f) 0f else if (value > 1f) 1f else value
            invalidate()
        }

    private val activePaint = Paint()

    private val inactivePaint = Paint()

    /**
     * Includes strokeWidth because each round cap reaches strokeWidth/2 past its endpoint, so two
     * neighbouring caps use up one full stroke width and the visible space between segments equals
     * the gap attribute.
     */
    private val gapWidth: Float

    private var _totalSteps = 0
    var totalSteps: Int
        get() = _totalSteps
        set(value) {
            // Changing the count restarts at step 0 with no progress; requestLayout is needed
            // because stepWidth is recomputed only in onLayout.
            _totalSteps = value
            _currentStep = 0
            _progress = 0f
            invalidate()
            requestLayout()
        }

    private var _currentStep: Int = 0
    var currentStep: Int
        get() = _currentStep
        set(value) {
            // A value equal to totalSteps is allowed and means every segment is complete; setting
            // a step also clears progress.
            if (value < 0 || value > totalSteps) throw IndexOutOfBoundsException()
            _currentStep = value
            _progress = 0f
            invalidate()
        }

    init {

        // Attribute indices: 0 inactive color, 1 stroke width, 2 active color, 3 extra gap.
        val a = context.obtainStyledAttributes(attributeSet, StyleableAttrs.MultiProgressBar)
        val inactiveColor = a.getColor(0, Color.GRAY)
        val activeColor = a.getColor(2, Color.WHITE)
        val baseGapWidth = a.getDimension(3, 0f)
        // strokeWidth must be read before setupPaint runs, because setupPaint copies it into both
        // paints.
        strokeWidth = a.getDimension(1, 10f)
        a.recycle()

        activePaint.apply(::setupPaint)
        inactivePaint.apply(::setupPaint)

        activePaint.setColor(activeColor)
        inactivePaint.setColor(inactiveColor)

        gapWidth = baseGapWidth + strokeWidth
    }


    override fun onDraw(canvas: Canvas) {

        // Inactive pass over the current and later steps; for the current step the line starts
        // progress of the way in, so with stepWidth 100 and progress 0.3 it covers the last 70.
        for (i in currentStep until totalSteps) {
            val extra = paddingStart.toFloat() + strokeWidth / 2f + i * stepWidth + i * gapWidth
            val startX = if (i == currentStep) extra + stepWidth * progress else extra

            canvas.drawLine(
                startX,
                paddingTop + strokeWidth / 2f,
                strokeWidth / 2f + paddingStart + i * stepWidth + i * gapWidth + stepWidth,
                paddingTop + strokeWidth / 2f,
                inactivePaint
            )
        }

        // Active pass: full lines for earlier steps and a partial one for the current step;
        // capping at totalSteps - 1 makes currentStep == totalSteps fill every segment, and
        // totalSteps 0 gives an empty range.
        for (i in 0..minOf(currentStep, totalSteps - 1)) {
            canvas.drawLine(
                paddingStart.toFloat() + strokeWidth / 2f + i * stepWidth + i * gapWidth,
                paddingTop + strokeWidth / 2f,
                paddingStart + strokeWidth / 2f + i * stepWidth + i * gapWidth + if (i == currentStep) stepWidth * progress else stepWidth,
                strokeWidth / 2f + paddingTop,
                activePaint
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Width left after all gaps and one stroke width for the two outer half caps: width 400,
        // no padding, stroke 10, gap attribute 0 and 3 steps give 400 - 2*10 - 10 = 370, so
        // stepWidth is about 123.3.
        val emptySpace =
            width - (totalSteps - 1) * gapWidth - strokeWidth - paddingStart - paddingEnd

        stepWidth = emptySpace / totalSteps.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = 100
        // Height fits one stroke plus vertical padding; when width is not fixed it defaults to 100
        // px, capped by an AT_MOST limit.
        val desiredHeight = kotlin.math.ceil(strokeWidth).toInt() + paddingTop + paddingBottom

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> desiredWidth.coerceAtMost(widthSize)
            MeasureSpec.UNSPECIFIED -> desiredWidth
            else -> desiredWidth
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> desiredHeight.coerceAtMost(heightSize)
            MeasureSpec.UNSPECIFIED -> desiredHeight
            else -> desiredHeight
        }

        setMeasuredDimension(width, height)
    }

    private fun setupPaint(paint: Paint) {
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        paint.isAntiAlias = true
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass returns no state, this view's step data is not saved either.
        val superState = super.onSaveInstanceState() ?: return null
        val myState = SavedState(superState)
        myState.totalSteps = totalSteps
        myState.progress = progress
        myState.currentStep = currentStep
        return myState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Backing fields are written directly so the totalSteps setter does not reset the restored
        // step and progress, and the currentStep range check is not applied.
        _totalSteps = state.totalSteps
        _progress = state.progress
        _currentStep = state.currentStep
    }

    class SavedState : BaseSavedState {
        var totalSteps: Int = 0

        var progress: Float = 0F

        var currentStep: Int = 0

        constructor(superState: Parcelable) : super(superState)
        constructor(`in`: Parcel) : super(`in`)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(totalSteps)
            out.writeFloat(progress)
            out.writeInt(currentStep)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel).apply {
                        totalSteps = 1
                        // Reads must follow the order used in writeToParcel: totalSteps, progress,
                        // currentStep.
                        totalSteps = parcel.readInt()
                        progress = parcel.readFloat()
                        currentStep = parcel.readInt()
                    }
                }

                override fun newArray(p0: Int): Array<SavedState?> {
                    return arrayOfNulls<SavedState>(p0)
                }
            }
        }
    }
}
