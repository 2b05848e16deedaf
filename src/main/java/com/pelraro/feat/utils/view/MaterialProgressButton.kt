/*
 * A MaterialButton that can replace its content with a circular spinner drawable. init writes a
 * stroke width and a colour from a styled attribute into the drawable's ring and sets this view as
 * its callback. onLayout centres the drawable, and onDraw draws it in place of the button content
 * while inProgress is true. updateProgressState starts or stops the animation and disables the
 * button while it runs. SavedState carries the flag across save and restore.
 */
package com.pelraro.feat.utils.view

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import res.StyleableAttrs

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View

import com.google.android.material.button.MaterialButton

import kotlin.math.roundToInt

class MaterialProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : MaterialButton(context, attrs) {

    private val progressDrawable = CircularProgressDrawable(context)
    private var inProgress = false
    /**
     * Uses the system density, not the context's: 28dp rounded to pixels, for example 84 at
     * density 3.
     */
    private val progressSize = Resources.getSystem().displayMetrics.density.let {
        (28 * it).roundToInt()
    }

    init {
        // 2dp rounded to whole pixels, for example 5.25 becomes 5 at density 2.625.
        val borderWidth = 2 * Resources.getSystem().displayMetrics.density
        val borderWidthPx = borderWidth.roundToInt()
        val borderColor = context.obtainStyledAttributes(
            attrs, StyleableAttrs.progressButtonAttrs
        ).let {
            // Uses the colour at index 0, or white if unset, and recycles the array before
            // returning it.
            return@let it.getColor(0, Color.WHITE).also { _ -> it.recycle() }
        }

        // Stroke width of the spinner ring
        val strokeWidth = borderWidthPx.toFloat()
        val ring = progressDrawable.a
        ring.h = strokeWidth
        ring.b.strokeWidth = strokeWidth
        progressDrawable.invalidateSelf()
        // Single-colour scheme for the spinner ring
        ring.i = intArrayOf(borderColor)
        ring.a(0)
        ring.a(0)
        progressDrawable.invalidateSelf()
        // With this view as callback, each animation frame arrives at invalidateDrawable below.
        progressDrawable.setCallback(this)

        setWillNotDraw(false)
    }

    fun updateProgressState(progress: Boolean) {
        if (progress) {
            // Start and end trim of the spinner arc
            val ring = progressDrawable.a
            ring.e = 0f
            ring.f = 0.8f
            progressDrawable.invalidateSelf()
            progressDrawable.start()
        } else progressDrawable.stop()

        inProgress = progress
        // The button stays disabled while the spinner runs and is re-enabled when progress ends.
        this.isEnabled = !inProgress
        invalidate()
    }

    // Since we override default drawing behaviour, we also have to override drawable invalidation
    override fun invalidateDrawable(drawable: Drawable) {
        // An identity check, so any other drawable keeps the default handling.
        if (drawable === progressDrawable) invalidate()
        else super.invalidateDrawable(drawable)
    }

    override fun onDraw(canvas: Canvas) {
        // View.draw paints the background before onDraw, so the background stays and only the text
        // content is swapped for the spinner.
        if (this.inProgress) progressDrawable.draw(canvas)
        else super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // A progressSize square centred on the button, recomputed after each layout. For example,
        // a 200x100 button with a size of 84 gives (58,8)-(142,92).
        val centerHorizontal = this.width / 2
        val centerVertical = this.height / 2
        val squareHalf = progressSize / 2
        progressDrawable.bounds.set(
            centerHorizontal - squareHalf, centerVertical - squareHalf, centerHorizontal + squareHalf,
            centerVertical + squareHalf
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is MaterialProgressButton.SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Goes through updateProgressState, so the animation and enabled state are rebuilt
            // along with the flag.
            updateProgressState(state.inProgress)
        } else super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = MaterialProgressButton.SavedState(superState)
        savedState.inProgress = this.inProgress
        return savedState
    }

    fun setProgressEnabled(enabled: Boolean) {
        // Sets only the flag. It does not start or stop the animation, change the enabled state or
        // invalidate, so the change shows at the next redraw.
        inProgress = enabled
    }

    class SavedState : View.BaseSavedState {
        var inProgress: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        /**
         * The parent constructor reads its own fields first, leaving the parcel at the inProgress
         * int.
         */
        constructor(parcel: Parcel) : super(parcel)

        constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the parent's fields, and CREATOR reads it back in the same order, with
            // 1 meaning true.
            out.writeInt(if (inProgress) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<MaterialProgressButton.SavedState> {
                override fun createFromParcel(parcel: Parcel): MaterialProgressButton.SavedState =
                    MaterialProgressButton.SavedState(parcel).apply {
                        inProgress = parcel.readInt() == 1
                    }

                // This overload passes the class loader on for reading the parent state.
                override fun createFromParcel(parcel: Parcel, loader: ClassLoader): MaterialProgressButton.SavedState =
                    MaterialProgressButton.SavedState(parcel, loader).apply {
                        inProgress = parcel.readInt() == 1
                    }

                override fun newArray(size: Int): Array<MaterialProgressButton.SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
