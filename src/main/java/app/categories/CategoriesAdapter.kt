/*
 * Binds category rows to their dish names and forwards row taps to the listener.
 */
package app.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.BaseViewHolder
import app.ui.recycler.SimpleDiffAdapter

/** The categories sheet's rows: each shows the category's name and reports a tap to [listener]. */
class CategoriesAdapter(private val listener: CategoryClickListener) : SimpleDiffAdapter<CategoryItem>() {

    /**
     * The view type is inflated directly as a layout resource id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CategoryViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    inner class CategoryViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }

        // The row's root view must be a TextView; any other layout fails this cast.
        override fun bind() {
            (itemView as TextView).text = getItem(bindingAdapterPosition).dish.name
        }

        override fun onClick(v: View) {
            // A tap on a row being removed or not yet laid out has no adapter position, so it is
            // ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            listener.onCategoryClick(getItem(bindingAdapterPosition))
        }
    }
}
