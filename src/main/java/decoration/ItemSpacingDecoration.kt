package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces list rows: [spacing] pixels above every row but the first, and [insets] around each row.
 */
class ItemSpacingDecoration(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val spacing: Float,
    private val insets: Rect,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        outRect.set(insets.left, insets.top + if (first) 0 else spacing.toInt(), insets.right, insets.bottom)
    }
}
