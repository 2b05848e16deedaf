/*
 * Shows dishes as single text rows: each row's inflated layout root must be a TextView, which the
 * holder keeps and fills with the dish's name, while ListAdapter diffs each new list through
 * SameDish.
 */
package details

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelraro.feat.R

/** The restaurant card's menu: a row with each dish's name. */
class MenuAdapter : ListAdapter<Dish, MenuAdapter.DishViewHolder>(SameDish) {

    class DishViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DishViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.rv_restaurant_details_menu_item, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: DishViewHolder, position: Int) {
        holder.name.text = getItem(position).name
    }

    private object SameDish : DiffUtil.ItemCallback<Dish>() {
        override fun areItemsTheSame(oldItem: Dish, newItem: Dish) = oldItem.id == newItem.id

        /**
         * Only the name is compared because it is all a row shows, so a dish whose other fields
         * change keeps its row without a rebind.
         */
        override fun areContentsTheSame(oldItem: Dish, newItem: Dish) = oldItem.name == newItem.name
    }
}
