/*
 * Draws a map marker: a rounded bubble holding either a text label or a spinner, joined by a
 * narrow arrow to a small oval at the view's centre. init reads the colours and text style from
 * styled attributes and adds both children. onMeasure measures the visible child and stores the
 * content size in two fields. onLayout uses those fields to place the oval, bubble, arrow
 * rectangle and arrow path around the centre and lays both children into the bubble. onDraw paints
 * those shapes, relying on the usual measure-before-layout order for the stored sizes.
 */
package com.pelraro.feat.utils.view

import res.StyleableAttrs
import app.styleable.StyleableIds

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.max
import kotlin.math.roundToInt

class FeatMapMarkerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {
    private val density = context.resources.displayMetrics.density

    /**
     * Used as the arrow rectangle's corner radius and as its one-unit overlap into the bubble
     * bottom.
     */
    private val borderWidth = 1 * density
    /**
     * Width of the arrow rectangle. The bubble's own width comes from measuredContentWidth.
     */
    private val bubbleWidth = 4 * density
    /**
     * The gap between the bubble bottom and the view centre, also added to the content height in
     * onMeasure.
     */
    private val arrowHeight = 24 * density

    /**
     * Set by onMeasure to the largest child size (never below the 32dp spinner size) and read by
     * onLayout to size the bubble.
     */
    private var measuredContentWidth = 0
    private var measuredContentHeight = 0

    private val arrowRect = RectF()
    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bubbleRadius = 10 * density
    private val bubbleRect = RectF()

    private val arrowCornerRadius = 2 * density
    private val arrowPath = Path()
    /**
     * Half axes of the oval at the view centre, giving a 12dp by 6dp ellipse.
     */
    private val ovalHalfWidth = 6 * density
    private val ovalHalfHeight = 3 * density

    private val ovalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val ovalRect = RectF()

    private val textContentView = AppCompatTextView(context)
    private val progressContentView = ProgressBar(context)

    init {
        // Indices 0 to 4 give the font style resource, bubble colour, spinner tint, oval colour
        // and text colour, each with a fallback when unset.
        val mapMarkerAttrs = context.obtainStyledAttributes(
            attrs, StyleableAttrs.mapMarkerAttrs, 0, 0
        )
        ovalPaint.color = mapMarkerAttrs.getColor(3, Color.GRAY)
        bubblePaint.color = mapMarkerAttrs.getColor(1, Color.BLACK)
        val markerFontRes = mapMarkerAttrs.getResourceId(0, 0)
        val textColor = mapMarkerAttrs.getColor(4, Color.WHITE)
        val progressTintColor = mapMarkerAttrs.getColor(2, Color.WHITE)
        // All values are copied out above because the array cannot be read after recycling.
        mapMarkerAttrs.recycle()

        val horizontalPaddingPx = (12 * density).roundToInt()
        val verticalPaddingPx = (6 * density).roundToInt()

        textContentView.id = View.generateViewId()
        textContentView.setPadding(
            horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx,
        )
        textContentView.gravity = Gravity.CENTER
        textContentView.setTextColor(textColor)
        textContentView.alpha = 1f
        textContentView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        context.obtainStyledAttributes(
            markerFontRes, StyleableIds.insetAttrs,
        ).let {
            // Index 0 holds the text size, index 10 the font
            val textSize = it.getDimension(
                0, 14f,
            )
            // The 14f fallback is taken as raw pixels, since the size is applied in
            // COMPLEX_UNIT_PX.
            textContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            if (it.hasValue(10)) {
                textContentView.typeface = it.getFont(10)
            }
            it.recycle()
        }
        addView(textContentView)

        val progressPaddingPx = (4 * density).roundToInt()
        progressContentView.id = View.generateViewId()
        progressContentView.indeterminateDrawable?.setTint(progressTintColor)
        progressContentView.setPadding(
            progressPaddingPx, progressPaddingPx, progressPaddingPx, progressPaddingPx
        )
        val progressSizePx = (32 * density).roundToInt()
        // The spinner is a fixed 32dp square, the same size onMeasure uses as its minimum.
        addView(
            progressContentView, progressSizePx, progressSizePx
        )

        // A ViewGroup skips onDraw by default, and the bubble shapes are drawn there.
        setWillNotDraw(false)
        showTextContent()
    }

    fun setText(text: CharSequence) {
        textContentView.text = text
    }

    fun setText(@StringRes stringRes: Int) {
        textContentView.setText(stringRes)
    }

    fun showTextContent() {
        textContentView.visibility = VISIBLE
        progressContentView.visibility = GONE
    }

    /**
     * Only the oval uses its own paint, and all other shapes share the bubble colour. Children are
     * drawn after onDraw, so the label or spinner sits on top.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.run {
            drawOval(ovalRect, ovalPaint)
            drawRoundRect(bubbleRect, bubbleRadius, bubbleRadius, bubblePaint)
            drawRoundRect(arrowRect, borderWidth, borderWidth, bubblePaint)
            drawPath(arrowPath, bubblePaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val centerX = measuredWidth / 2f

        val centerY = measuredHeight / 2f
        ovalRect.set(
            centerX - ovalHalfWidth, centerY - ovalHalfHeight, centerX + ovalHalfWidth, centerY + ovalHalfHeight
        )

        // Integer division halves the size before conversion, so odd sizes lose half a pixel. At
        // density 1 with 100x40 content, the measured size is 100x128 and the centre is (50,64).
        // bubbleOffsetTop is 20+24=44, so bubbleRect is (0,0)-(100,40) and its bottom sits
        // arrowHeight above the centre.
        val bubbleHalfHeight = (measuredContentHeight / 2).toFloat()
        val bubbleOffsetTop = bubbleHalfHeight + arrowHeight
        val bubbleHalfWidth = (measuredContentWidth / 2).toFloat()
        bubbleRect.set(
            centerX - bubbleHalfWidth, centerY - bubbleHalfHeight - bubbleOffsetTop, centerX + bubbleHalfWidth, centerY + bubbleHalfHeight - bubbleOffsetTop
        )

        // Starts one borderWidth inside the bubble bottom and ends at the centre. In the example
        // above it is (48,39)-(52,64).
        arrowRect.set(
            centerX - bubbleWidth / 2, bubbleRect.bottom - borderWidth, centerX + bubbleWidth / 2, centerY
        )

        // Reset on each layout so shapes do not pile up. The path traces rounded fillets where the
        // arrow meets the bubble: an arc right of the arrow, a line across, an arc left of it,
        // then up half the bubble height and closed. The upper part lies under the same-coloured
        // bubble fill, so only the fillets show.
        arrowPath.run {
            reset()

            val rightBottomArcInitX = arrowRect.right
            val rightBottomArcInitY = bubbleRect.bottom
            arcTo(
                rightBottomArcInitX, rightBottomArcInitY,
                rightBottomArcInitX + arrowCornerRadius * 2, rightBottomArcInitY + arrowCornerRadius * 2, -90f, -90f, true
            )

            lineTo(arrowRect.left, bubbleRect.bottom + arrowCornerRadius)

            val leftBottomArcInitX = arrowRect.left
            val leftBottomArcInitY = bubbleRect.bottom
            arcTo(
                leftBottomArcInitX - arrowCornerRadius * 2, leftBottomArcInitY,
                leftBottomArcInitX, leftBottomArcInitY + arrowCornerRadius * 2, 0f, -90f, false
            )

            lineTo(arrowRect.left - arrowCornerRadius, bubbleRect.bottom - bubbleRect.height() / 2f)
            lineTo(arrowRect.right + arrowCornerRadius, bubbleRect.bottom - bubbleRect.height() / 2f)
            close()
        }

        // Both children get the whole bubble rectangle, and visibility decides which one shows.
        textContentView.layout(
            bubbleRect.left.roundToInt(),
            bubbleRect.top.roundToInt(),
            bubbleRect.right.roundToInt(),
            bubbleRect.bottom.roundToInt()
        )

        progressContentView.layout(
            bubbleRect.left.roundToInt(),
            bubbleRect.top.roundToInt(),
            bubbleRect.right.roundToInt(),
            bubbleRect.bottom.roundToInt()
        )
    }

    /**
     * The visible child is measured at its natural size (text unspecified, spinner exactly 32dp).
     * A hidden child is measured at 0x0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxProgressSizePx = (32 * density).roundToInt()
        val unspecifiedMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val exactlyMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        if (textContentView.visibility == VISIBLE) {
            textContentView.measure(unspecifiedMeasureSpec, unspecifiedMeasureSpec)
        } else textContentView.measure(exactlyMeasureSpec, exactlyMeasureSpec)
        if (progressContentView.visibility == VISIBLE) {
            val maxProgressSizeMeasureSpec = MeasureSpec.makeMeasureSpec(maxProgressSizePx, MeasureSpec.EXACTLY)
            progressContentView.measure(maxProgressSizeMeasureSpec, maxProgressSizeMeasureSpec)
        } else progressContentView.measure(exactlyMeasureSpec, exactlyMeasureSpec)

        // Each axis is at least the spinner size, so the bubble keeps room for the spinner even
        // when it shows text.
        val maxChildWidth = max(textContentView.measuredWidth, max(progressContentView.measuredWidth, maxProgressSizePx))
        measuredContentWidth = maxChildWidth

        val maxChildHeight = max(textContentView.measuredHeight, max(progressContentView.measuredHeight, maxProgressSizePx))
        measuredContentHeight = maxChildHeight

        var widthBorder = MeasureSpec.getSize(widthMeasureSpec)
        var heightBorder = MeasureSpec.getSize(heightMeasureSpec)

        // AT_MOST is treated like UNSPECIFIED. The height is twice the content plus arrow height,
        // which puts the centre, and so the oval, at the arrow tip and leaves the lower half
        // empty. For example, 40px content and a 24px arrow give 128.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) widthBorder = measuredContentWidth
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) heightBorder = (measuredContentHeight + arrowHeight.roundToInt()) * 2

        setMeasuredDimension(widthBorder, heightBorder)
    }
}
