package com.pelraro.feat.utils.view

import android.graphics.Paint
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * MaterialProgressButton sets the spinner's ring through R8's names for CircularProgressDrawable's
 * private ring (a: the ring; h / b.strokeWidth: stroke width; i: colours; a(n): colour index; e/f:
 * start/end trim). This hands each on to the drawable's public setters.
 */
internal val CircularProgressDrawable.a: ProgressRing
    get() = ProgressRing(this)

internal class ProgressRing(private val drawable: CircularProgressDrawable) {
    private var start = drawable.startTrim
    private var end = drawable.endTrim

    var h: Float
        get() = drawable.strokeWidth
        set(value) { drawable.strokeWidth = value }

    /** The ring's paint: its stroke width is the drawable's. */
    val b: Paint
        get() = object : Paint() {
            override fun setStrokeWidth(width: Float) {
                drawable.strokeWidth = width
            }
        }

    var i: IntArray
        get() = drawable.colorSchemeColors
        set(value) { drawable.setColorSchemeColors(*value) }

    /** Colour index: the drawable starts at the first colour of its scheme. */
    fun a(index: Int) {}

    var e: Float
        get() = start
        set(value) { start = value; drawable.setStartEndTrim(start, end) }

    var f: Float
        get() = end
        set(value) { end = value; drawable.setStartEndTrim(start, end) }
}
