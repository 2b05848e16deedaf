/*
 * Shows selectable modifiers as cards in a RecyclerView, each with an image, a name, a price and a
 * border while selected. onCreateViewHolder inflates the layout given as the view type and wraps
 * it in a SelectorViewHolder. The holder builds its binding from four child views and forwards
 * card clicks to the SelectorClickListener. currencyCode is read on every bind, so it only affects
 * rows bound after it is set.
 */
package ui.selector

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.SelectorItemBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.pelraro.feat.R
import com.google.android.material.card.MaterialCardView
import kotlin.math.roundToInt
import app.ui.recycler.BaseViewHolder
import app.ui.recycler.SimpleDiffAdapter

class SelectorAdapter(
    private val clickListener: SelectorClickListener
) : SimpleDiffAdapter<SelectorItemRow>(SelectorItemDiffCallback()) {

    /**
     * Null is passed through to formatWithCurrency unchanged. Rows already on screen keep their
     * old price text until they are rebound.
     */
    var currencyCode: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the view type is the item's layout resource
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return SelectorViewHolder(view)
    }

    inner class SelectorViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {

        /**
         * missingId is updated before each lookup, so the exception names the first child id that
         * was not found. The root is cast to MaterialCardView, which throws ClassCastException if
         * the layout root is another type.
         */
        private val viewBinding: SelectorItemBinding by viewBinding { viewHolder: RecyclerView.ViewHolder ->
            val root = viewHolder.itemView
            val card = root as MaterialCardView
            var missingId = 2131362367
            val image = ViewBindings.findChildViewById<ImageView>(root, 2131362367)
            if (image != null) {
                missingId = 2131362434
                val overlay = ViewBindings.findChildViewById<LinearLayout>(root, 2131362434)
                if (overlay != null) {
                    missingId = 2131363053
                    val name = ViewBindings.findChildViewById<TextView>(root, 2131363053)
                    if (name != null) {
                        missingId = 2131363054
                        val price = ViewBindings.findChildViewById<TextView>(root, 2131363054)
                        if (price != null) {
                            return@viewBinding SelectorItemBinding(card, image, overlay, name, price)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

        init {
            // The listener is attached once per holder, not on every bind, so onClick looks up the
            // item at its current position.
            viewBinding.card.setOnClickListener(this)
        }

        override fun bind() {
            val item = getItem(bindingAdapterPosition) as SelectorItemRow

            if (item.isSelected) {
                // Example: 2 dp at density 2.75 is 5.5, which rounds to a 6 px stroke. The density
                // comes from system metrics, not from the view's context.
                viewBinding.card.strokeWidth = (2 * Resources.getSystem().displayMetrics.density).roundToInt()
            } else {
                viewBinding.card.strokeWidth = 0
            }

            with(viewBinding) {
                image.load(item.modifier.modifier.image?.url) {
                    placeholder(R.drawable.ic_dish_placeholder)
                    error(R.drawable.ic_dish_placeholder)
                    fallback(R.drawable.ic_dish_placeholder)
                }

                name.text = item.modifier.modifier.name
                price.text = item.modifier.modifier.price.formatWithCurrency(currencyCode)

                // Unselected cards are dimmed to 40% only when the group is full, since no more
                // can be added. Selected cards stay opaque so they can still be deselected.
                if (item.isSelected || !item.isGroupFull) {
                    overlay.alpha = 1.0F
                } else {
                    overlay.alpha = 0.4F
                }
            }
        }

        override fun onClick(v: View) {
            // A position of -1 means the holder has no adapter position, for example while it is
            // being removed, and the click is then ignored.
            val item = this@SelectorAdapter.getItem(bindingAdapterPosition.takeIf { it != -1 } ?: return) as SelectorItemRow

            clickListener.onSelectorClicked(item)
        }
    }

    interface SelectorClickListener {
        fun onSelectorClicked(selector: SelectorItemRow)
    }
}
