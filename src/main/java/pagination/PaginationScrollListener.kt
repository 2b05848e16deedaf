package pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Asks for the next page once the list's last row shows: on a scroll down, and on the (0, 0) call that
 * RecyclerView makes after a layout that changes the visible rows, so pages keep loading while they
 * don't fill the list. [loading] is set when a
 * page is asked for, with the row count then in [previousTotal]; it is cleared once the list has
 * grown past that count, so one end of the list asks once.
 */
class PaginationScrollListener(
    private val loading: Ref.BooleanRef,
    private val layoutManager: LinearLayoutManager,
    private val previousTotal: Ref.IntRef,
    private val onLoadMore: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy < 0) return
        val total = layoutManager.itemCount
        if (loading.element && total > previousTotal.element) {
            loading.element = false
        }
        if (!loading.element && layoutManager.findLastVisibleItemPosition() >= total - 1) {
            loading.element = true
            previousTotal.element = total
            onLoadMore()
        }
    }
}
