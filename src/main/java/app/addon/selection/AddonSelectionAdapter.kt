/*
 * Shows a list of add-on modifiers, each with an image, name, description, price and a quantity
 * with minus and plus buttons. The adapter never changes quantities itself: button clicks go to
 * ItemChangeCountListener, and the new state comes back as a fresh list through SimpleDiffAdapter.
 * The currencyCode field is shared state that bind reads each time it runs, so it must be set
 * before the items are submitted.
 */
package app.addon.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.BaseViewHolder
import app.ui.recycler.SimpleDiffAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.pelraro.feat.R
import com.pelraro.feat.databinding.RvAddonSelectionItemBinding

internal class AddonSelectionAdapter(private val listener: ItemChangeCountListener) :
    SimpleDiffAdapter<AddonSelectionRvItem>(AddonSelectionDiffUtilItemCallback()) {

    /**
     * While this is null, the let below is skipped and every price text is set to null, so no
     * price is shown.
     */
    var currencyCode: String? = null

    // The view type is the item's layout resource
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AddonSelectionViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        )

    inner class AddonSelectionViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener {

        private val binding by viewBinding(RvAddonSelectionItemBinding::bind)
        override fun bind() {
            // The item is looked up by the holder's current adapter position rather than passed
            // in.
            val item = getItem(adapterPosition) as AddonSelectionRvItem
            // One placeholder drawable covers loading, a failed load and a null image URL.
            binding.ivAddonSelectionItemImage.load(item.selected.modifier.image?.url) {
                placeholder(R.drawable.ic_addon_placeholder_image)
                error(R.drawable.ic_addon_placeholder_image)
                fallback(R.drawable.ic_addon_placeholder_image)
            }
            binding.tvAddonSelectionItemName.text = item.selected.modifier.name
            binding.tvAddonSelectionDescription.text = item.selected.modifier.description
            binding.tvAddonSelectionItemPrice.text =
                currencyCode?.let(item.selected.modifier.price::formatWithCurrency)
            binding.tvAddonSelectionCount.text = item.selected.quantity.toString()
            // Decrement is enabled only while quantity is above zero. For example, at quantity 1 a
            // click leads to 0, and the rebind then disables the button, so this button cannot
            // drive the count below zero.
            binding.btnDecrement.isEnabled = item.selected.quantity > 0
            // Increment ignores the quantity and depends only on the unavailable and disabled
            // flags.
            binding.btnIncrement.isEnabled = !item.unavailable && !item.disabled
        }

        init {
            // Registered once per holder, not on every bind; onClick tells the two buttons apart
            // by view id.
            binding.btnDecrement.setOnClickListener(this)
            binding.btnIncrement.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val adapterPosition = adapterPosition
            // The position is NO_POSITION while the holder is being removed or the data is not yet
            // laid out, and then the click is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val selected = getItem(adapterPosition) as AddonSelectionRvItem
            when (v.id) {
                binding.btnDecrement.id -> listener.onDecrementClicked(selected)
                binding.btnIncrement.id -> listener.onIncrementClicked(selected)
            }
        }
    }

    /**
     * The listener works out the new quantity and is responsible for pushing an updated list back.
     */
    interface ItemChangeCountListener {
        fun onIncrementClicked(item: AddonSelectionRvItem)
        fun onDecrementClicked(item: AddonSelectionRvItem)
    }
}
