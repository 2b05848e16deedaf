/*
 * Shows a constructor summary as a RecyclerView list of group rows and modifier rows (base,
 * selector and addon), and forwards taps on them to a ConstructorSummaryListener.
 * ConstructorSummaryDiffCallback compares old and new items. For addon and group rows whose ids
 * match, it packs only the changed fields into a Bundle under the companion keys. onBindViewHolder
 * routes that payload through bindPayloads, which calls a holder's bindPartial for a non-empty
 * Bundle and bindFull otherwise. highlightQuery is adapter state that is read when prices are
 * bound and passed on group clicks.
 */
package app.constructor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonUtils
import app.catalog.model.Price
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.DiffCallback
import app.ui.adapter.SimpleDiffAdapter
import app.ui.binding.RvConstructorSummaryGroupItemBinding
import app.ui.binding.RvConstructorSummaryModifierItemBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class ConstructorSummaryAdapter(
    private val context: Context,
    private val listener: ConstructorSummaryListener,
) : SimpleDiffAdapter<ConstructorSummaryViewItem, BaseViewHolder>(
    diffCallback = ConstructorSummaryDiffCallback(),
) {
    /**
     * Read when price text is bound and passed to onGroupClicked; as a plain var, assigning it
     * does not by itself rebind rows already on screen.
     */
    var highlightQuery: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type is used directly as the layout resource to inflate, so it must be one of
        // the two layouts matched below or creation throws.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            com.pelraro.feat.R.layout.rv_constructor_summary_group_item -> GroupViewHolder(view)
            com.pelraro.feat.R.layout.rv_constructor_summary_modifier_item -> ModifierViewHolder(view)
            else -> throw IllegalStateException("$viewType is unknown layout type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binding without payloads goes through the same path with an empty list, which always
        // ends in bindFull.
        holder.bindPayloads(emptyList())
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        holder.bindPayloads(payloads)
    }

    /**
     * Only the first payload is inspected. Example: payloads [Bundle with
     * extra_addon_count_diff=3] call bindPartial, while an empty list, a non-Bundle first payload
     * or an empty Bundle calls bindFull.
     */
    fun BaseViewHolder.bindPayloads(payloads: List<Any>) {
        if (payloads.isNotEmpty() && payloads[0] is Bundle) {
            val bundle = payloads[0] as Bundle
            if (bundle.isEmpty) {
                bindFull()
            } else {
                bindPartial(bundle)
            }
        } else {
            bindFull()
        }
    }

    inner class ModifierViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        val itemBinding by viewBinding(RvConstructorSummaryModifierItemBinding::bind)

        init {
            itemBinding.addButton.setOnClickListener(this)
            itemBinding.removeButton.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A tap can arrive while the row is being removed or before its position is known, and
            // getItem would then be called with NO_POSITION.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val item = getItem(bindingAdapterPosition)
            // Base and selector rows share this layout but hide the add container, so only addon
            // rows report add and remove taps.
            if (item is ConstructorSummaryAddonItem) {
                when (v.id) {
                    itemBinding.addButton.id -> listener.onAddClicked(item)
                    itemBinding.removeButton.id -> listener.onRemoveClicked(item)
                }
            }
        }

        override fun bindFull() {
            when (val item = getItem(bindingAdapterPosition)) {
                is ConstructorSummaryBaseItem -> {
                    itemBinding.llConstructorSummaryModifierItemAddContainer.isVisible = false
                    with(item.selectedBase.constructorBase) {
                        var name = this.name
                        // With a size, the title becomes the size_title string filled with the
                        // base name and the formatted quantity.
                        size?.let {
                            name = context.getString(com.pelraro.feat.R.string.size_title, name, it.formatQuantity())
                        }
                        itemBinding.nameText.text = name
                        setHighlightedText(price)
                    }
                }
                is ConstructorSummarySelectorItem -> {
                    itemBinding.llConstructorSummaryModifierItemAddContainer.isVisible = false
                    with(item.selectedSelector.modifier) {
                        itemBinding.nameText.text = this.name
                        setHighlightedText(price)
                    }
                }
                is ConstructorSummaryAddonItem -> {
                    itemBinding.llConstructorSummaryModifierItemAddContainer.isVisible = true
                    val selectedAddon = item.selectedAddon
                    val count = selectedAddon.quantity
                    itemBinding.countText.text = count.toString()
                    val modifier = selectedAddon.modifier
                    // The add button is enabled only while quantity is below maxCount and the item
                    // is not full. For example, maxCount 3 with quantity 2 enables it and quantity
                    // 3 disables it. getChangePayload recomputes this same condition.
                    val addEnabled = count < modifier.maxCount && !item.full
                    itemBinding.addButton.isEnabled = addEnabled
                    itemBinding.nameText.text = modifier.name
                    setHighlightedText(modifier.price)
                }
            }
        }

        /**
         * Each key is present only if that field changed, so untouched views keep their current
         * values; the remove button is not updated here.
         */
        override fun bindPartial(bundle: Bundle) {
            if (bundle.containsKey(EXTRA_ADDON_COUNT_DIFF)) {
                val count = bundle.getInt(EXTRA_ADDON_COUNT_DIFF)
                itemBinding.countText.text = count.toString()
            }
            if (bundle.containsKey(EXTRA_ADD_IS_ALLOW_DIFF)) {
                val isEnable = bundle.getBoolean(EXTRA_ADD_IS_ALLOW_DIFF)
                itemBinding.addButton.isEnabled = isEnable
            }
        }

        fun setHighlightedText(price: Price) {
            // The price is formatted with highlightQuery as its argument; with a null query the
            // price text is set to null.
            itemBinding.priceText.text = highlightQuery?.let { price.formatWithCurrency(it) }
        }
    }

    inner class GroupViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        val itemBinding by viewBinding(RvConstructorSummaryGroupItemBinding::bind)

        init {
            itemBinding.primaryText.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // The cast assumes that items bound to the group layout are always
            // ConstructorSummaryGroupRVItem.
            val item = getItem(bindingAdapterPosition) as ConstructorSummaryGroupRVItem
            if (v.id == itemBinding.primaryText.id) {
                listener.onGroupClicked(item, highlightQuery)
            }
        }

        override fun bindFull() {
            val item = getItem(bindingAdapterPosition) as ConstructorSummaryGroupRVItem
            itemBinding.secondaryText.text = item.name
            // A non-empty group shows the add_modifiers text and an empty group the
            // empty_modifiers text; bindPartial applies the same mapping.
            itemBinding.primaryText.text = if (!item.empty) CommonUtils.getLocalizedString(com.pelraro.feat.R.string.add_modifiers) else CommonUtils.getLocalizedString(com.pelraro.feat.R.string.empty_modifiers)
        }

        override fun bindPartial(bundle: Bundle) {
            if (bundle.containsKey(EXTRA_GROUP_IS_EMPTY_DIFF)) {
                val isEmpty = bundle.getBoolean(EXTRA_GROUP_IS_EMPTY_DIFF)
                itemBinding.primaryText.text = if (!isEmpty) CommonUtils.getLocalizedString(com.pelraro.feat.R.string.add_modifiers) else CommonUtils.getLocalizedString(com.pelraro.feat.R.string.empty_modifiers)
            }
        }
    }

    interface ConstructorSummaryListener {
        fun onAddClicked(item: ConstructorSummaryAddonItem)
        fun onRemoveClicked(item: ConstructorSummaryAddonItem)
        fun onGroupClicked(item: ConstructorSummaryGroupRVItem, query: String?)
    }

    class ConstructorSummaryDiffCallback : DiffCallback() {
        // Returns a bundle with the changed fields for a partial rebind, or null for a full rebind
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            // Items that are not ConstructorSummaryViewItem throw ClassCastException at these
            // casts.
            oldItem as ConstructorSummaryViewItem
            newItem as ConstructorSummaryViewItem

            // Different ids mean different rows, so no partial payload is attempted.
            if (oldItem.itemId != newItem.itemId) {
                return null
            }

            val bundle = Bundle()
            // Only group pairs and addon pairs write keys; base and selector pairs, or mixed
            // types, leave the bundle empty and get null.
            when {
                oldItem is ConstructorSummaryGroupRVItem && newItem is ConstructorSummaryGroupRVItem -> {
                    val oldIsEmpty = oldItem.empty
                    val newIsEmpty = newItem.empty
                    if (oldIsEmpty != newIsEmpty) {
                        bundle.putBoolean(EXTRA_GROUP_IS_EMPTY_DIFF, newIsEmpty)
                    }
                }
                oldItem is ConstructorSummaryAddonItem && newItem is ConstructorSummaryAddonItem -> {
                    val selectedAddonOld = oldItem.selectedAddon
                    val oldCount = selectedAddonOld.quantity
                    val selectedAddonNew = newItem.selectedAddon
                    val newCount = selectedAddonNew.quantity
                    if (oldCount != newCount) {
                        bundle.putInt(EXTRA_ADDON_COUNT_DIFF, newCount)
                    }
                    val modifier = selectedAddonNew.modifier
                    val oldIsAvailable = oldItem.full
                    val newIsAvailable = newItem.full
                    // The key is written only when the add-enabled state flips. Example: with
                    // maxCount 3, old quantity 2 and not full (enabled) against new quantity 3
                    // (disabled), the bundle holds count 3 and allow false.
                    if ((!oldIsAvailable && oldCount < selectedAddonOld.modifier.maxCount) != (!newIsAvailable && newCount < modifier.maxCount)) {
                        bundle.putBoolean(EXTRA_ADD_IS_ALLOW_DIFF, !newIsAvailable && newCount < modifier.maxCount)
                    }
                }
            }
            return if (bundle.isEmpty) null else bundle
        }
    }

    /**
     * These keys link getChangePayload to both bindPartial methods; both sides must use the same
     * strings.
     */
    companion object {
        private const val EXTRA_ADDON_COUNT_DIFF = "extra_addon_count_diff"
        private const val EXTRA_GROUP_IS_EMPTY_DIFF = "extra_group_is_empty_diff"
        private const val EXTRA_ADD_IS_ALLOW_DIFF = "extra_add_is_allow_diff"
    }
}
