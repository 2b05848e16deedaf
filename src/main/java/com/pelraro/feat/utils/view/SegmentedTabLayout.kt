/*
 * Wraps the TabLayout's selected-tab indicator in an InsetDrawable that is inset by the same
 * configured amount on every side. After each layout it stretches the indicator's bounds to the
 * full view height and keeps its horizontal position, so the inset leaves a margin around a
 * highlight that spans the full height.
 */
package com.pelraro.feat.utils.view

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import dimens.toPx
import resources.StyleableAttrs

class SegmentedTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : TabLayout(context, attrs) {

    private var insetEnabled = true
    private var insetPx = 0

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.SegmentedTabLayout, 0, 0).run {

            insetEnabled = getBoolean(0, true)
            // Attribute 0 turns the inset on or off and defaults to on; attribute 1 gives its
            // size, converted with toPx.
            insetPx = getDimension(1, 0f).toPx()

            recycle()
        }

        if (insetEnabled) {
            setSelectedTabIndicator(InsetDrawable(tabSelectedIndicator, insetPx))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (insetEnabled) {
            // Keeps the current left and right bounds and spans the indicator from top 0 to the
            // view height, so the inset is measured from the full height.
            getTabSelectedIndicator().setBounds(
                tabSelectedIndicator.bounds.left, 0,
                tabSelectedIndicator.bounds.right, height
            )
        }
    }
}
