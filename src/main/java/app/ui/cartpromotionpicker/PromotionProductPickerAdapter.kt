/*
 * Shows promotion products in a RecyclerView on top of SimpleDiffAdapter, with one layout type. A
 * tap on a row or on its select button reports that item's id to the listener, which decides what
 * a pick means.
 */
package app.ui.cartpromotionpicker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.BaseViewHolder
import app.ui.recycler.SimpleDiffAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import coil.size.Precision
import coil.size.Scale
import com.pelraro.feat.R
import com.pelraro.feat.databinding.RvPromotionProductPickerItemBinding
import com.pelraro.feat.ui.cartpromotionpicker.PromotionProductRVItem

class PromotionProductPickerAdapter internal constructor(
    private val listener: PromotionProductPickerListener
) : SimpleDiffAdapter<PromotionProductRVItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type is inflated directly as a layout resource id, so it has to be one; only
        // the promotion item layout gets a holder, and any other value ends in the exception
        // below.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.rv_promotion_product_picker_item -> PromotionProductViewHolder(view)
            else -> throw IllegalStateException("$viewType is unknown layout type")
        }
    }

    /**
     * Inner so it can read the adapter's items through getItem; the same handler serves taps on
     * the whole row and on the select button.
     */
    private inner class PromotionProductViewHolder(itemView: View) : BaseViewHolder(itemView),
        View.OnClickListener {

        private val itemBinding by viewBinding(RvPromotionProductPickerItemBinding::bind)

        init {
            itemBinding.root.setOnClickListener(this)
            itemBinding.btnPromotionProductSelect.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                itemBinding.root.id,
                itemBinding.btnPromotionProductSelect.id,
                -> {
                    // The position is NO_POSITION while the holder is detached or its item is
                    // being removed, so such a click is dropped instead of reading the wrong item.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    listener.onPromotionProductSelected(
                        (getItem(bindingAdapterPosition) as PromotionProductRVItem).id
                    )
                }
            }
        }

        override fun bind() {
            val model = getItem(bindingAdapterPosition) as PromotionProductRVItem

            // The image may be null, and then a null url is loaded; the placeholder drawable
            // covers loading, error and that null fallback alike.
            itemBinding.ivPromotionProductPicker.load(model.image?.url) {
                precision(Precision.EXACT)
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
                fallback(R.drawable.ic_image_placeholder)
                scale(Scale.FILL)
            }
            itemBinding.tvPromotionProductTitle.text = model.title
            itemBinding.tvPromotionProductDescription.text = model.description
        }
    }
}
