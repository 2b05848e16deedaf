/*
 * Pages through a list of groups, where each page holds a two-column grid driven by its own
 * ConstructorSelectAdapter, whose clicks go to the shared listener. A full bind creates a fresh
 * inner adapter and fills it. A partial bind, driven by the Bundle payload from ItemDiffCallback,
 * either recreates that adapter or only pushes new items into it. selectedId is handed to the
 * inner adapter as its filterText on every fill, so a change to it takes effect the next time a
 * page is bound.
 */
package ui.constructor.select

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.databinding.RvConstructorSelectVpItemBinding
import ui.constructor.select.PageViewHolder as BaseViewHolder
import ui.constructor.select.PageDiffCallback as DiffCallback
import ui.constructor.select.PageListAdapter as SimpleDiffAdapter

class ConstructorSelectAdapter2(
    val context: Context,
    val listener: ConstructorSelectAdapter.SelectionListener
) : SimpleDiffAdapter<ConstructorSelectVPItem>(ItemDiffCallback()) {

    var selectedId: String? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as ConstructorSelectViewHolder).rebindAll()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as ConstructorSelectViewHolder).apply {
            // A partial update needs a Bundle as the first payload. Any other payload, or none at
            // all, rebinds fully.
            if (payloads.isNotEmpty() && payloads[0] is Bundle) {
                val data = payloads[0] as Bundle
                if (data.isEmpty) {
                    rebindAll()
                } else {
                    applyPartialUpdate(data)
                }
            } else {
                rebindAll()
            }
        }
    }

    /**
     * viewType is inflated directly as the layout resource, so item view types must be layout ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = ConstructorSelectViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                viewType,
                parent,
                false
            )
    )


    inner class ConstructorSelectViewHolder(view: View) : BaseViewHolder(view) {

        private val itemBinding by viewBinding(RvConstructorSelectVpItemBinding::bind)

        // Replaced on every rebindAll. The span lookup reads this field on each call, so it always
        // follows the current adapter.
        private var adapter: ConstructorSelectAdapter? = null

        init {
            itemBinding.itemList.layoutManager =
                GridLayoutManager(context, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Entries that are not ConstructorSelectItem, or that are out of
                            // range, take one of the two columns.
                            return (adapter?.currentList?.getOrNull(position) as? ConstructorSelectItem)?.span ?: 1
                        }
                    }
                }
        }

        fun rebindAll() {
            adapter = ConstructorSelectAdapter(context).apply { listener = this@ConstructorSelectAdapter2.listener }
            itemBinding.itemList.adapter = adapter
            updateGroups()
        }

        fun applyPartialUpdate(data: Bundle) {
            // A Bundle without this key changes nothing.
            if (data.containsKey("extra_group_is_need_to_recreate_rv_diff")) {
                val isNeedFullUpdate = data.getBoolean("extra_group_is_need_to_recreate_rv_diff")
                if (isNeedFullUpdate) {
                    rebindAll()
                } else {
                    updateGroups()
                }
            }
        }

        fun updateGroups() {
            val item = getItem(bindingAdapterPosition)
            adapter?.apply {
                val newData = item.items
                filterText = selectedId
                setItems(newData)
            }
        }
    }

    class ItemDiffCallback : DiffCallback<ConstructorSelectVPItem>() {

        // Requests a recreation of the inner list when the parent of the same item changed
        override fun getChangePayload(oldItem: ConstructorSelectVPItem, newItem: ConstructorSelectVPItem): Any? {
            // Items count as the same when the hash codes of their ids match.
            val hasSame = oldItem.id.hashCode() == newItem.id.hashCode()
            return if (hasSame) {
                val result = Bundle().apply {
                    // True when parentId differs, for example old parent "a" and new parent "b",
                    // which makes the holder build a new inner adapter. False only refreshes the
                    // items.
                    putBoolean(
                        "extra_group_is_need_to_recreate_rv_diff",
                        oldItem.parentId != newItem.parentId
                    )
                }
                if (result.isEmpty) null else result
            } else {
                null
            }
        }

    }

}
