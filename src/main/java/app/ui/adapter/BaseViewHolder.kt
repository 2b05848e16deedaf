package app.ui.adapter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that binds itself from its adapter's item: fully, or only the fields a change
 * payload names.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindFull()

    /** The fields in [bundle] changed; by default the row binds fully. */
    open fun bindPartial(bundle: Bundle) = bindFull()
}
