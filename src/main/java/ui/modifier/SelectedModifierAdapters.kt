package ui.modifier

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.diff.DiffableItem

/**
 * The selected modifiers listed under a group on the product card (ModifierGroupAdapter): one
 * text row each (its label: name, and the count for add-ons). Written from the card's adapter,
 * which submits the rows and hands on selectedGroupId (the card puts the currency code there).
 */
abstract class SelectedModifierAdapter<T : DiffableItem>(private val label: (T) -> String) :
    ListAdapter<T, SelectedModifierAdapter.LabelHolder>(SameIdCallback()) {

    var selectedGroupId: String? = null

    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder =
        LabelHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false) as TextView)

    override fun onBindViewHolder(holder: LabelHolder, position: Int) {
        holder.text.text = label(getItem(position))
    }

    class LabelHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private class SameIdCallback<T : DiffableItem> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.itemId == newItem.itemId

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.layoutRes == newItem.layoutRes && label(oldItem) == label(newItem)

        private fun label(item: T): Any = when (item) {
            is ModifierItem -> item.modifier
            is SelectedModifierItem -> item.modifier
            else -> item
        }
    }
}

/** The selected add-ons of an add-on group. */
class AddonAdapter : SelectedModifierAdapter<ModifierItem>({ it.modifier.label })

/** The chosen modifiers of a selector group. */
class ChildAdapter : SelectedModifierAdapter<SelectedModifierItem>({ it.modifier.label })
