package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelraro.feat.R

/**
 * A divider line of [thickness] pixels under every row but the last, inset left and right by
 * [insets] (the add-on picker: 1dp, 16dp each side). Written from its caller.
 */
class ItemDividerDecoration(context: Context, private val thickness: Float, private val insets: Rect) :
    RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black_20)
        strokeWidth = thickness
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            val y = child.bottom + thickness / 2
            c.drawLine(parent.paddingLeft + insets.left.toFloat(), y, parent.width - parent.paddingRight - insets.right.toFloat(), y, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, thickness.toInt())
    }
}
