/*
 * Builds the rows of the cart's RecyclerView: dish and constructor lines, cutlery lines, a chosen
 * promotion, a suggested promotion and a delivery price row. Each private holder reads its row
 * with getItem at its bindingAdapterPosition and casts it to the item type its layout expects.
 * onCreateViewHolder picks the holder by treating viewType as a layout resource id. Taps do not
 * change the list here; they are passed to CartListener. Prices are formatted only when the shared
 * region field is non-null, and the dish, cutlery and delivery holders all read it.
 */
package cart

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.CommonUtils
import app.catalog.model.PriceRange as AbstractSelectedProduct
import app.catalog.model.PriceBreakdown as CartPrice
import app.catalog.model.BaseProduct as ConstructorBase
import app.catalog.model.Image
import app.catalog.model.Price
import app.catalog.model.BookingLine as SelectedCutlery
import app.selection.AddonIdSelector
import app.selection.ConstructorSelection
import app.selection.ConstructorSelectionItem
import app.selection.SelectorIdSelector
import app.ui.binding.RvCartCutleryBinding
import app.ui.binding.RvCartDeliveryPriceItemBinding
import app.ui.binding.RvCartDishItemBinding
import app.ui.binding.RvCartPromotionItemBinding
import app.ui.binding.RvCartSuggestPromotionItemBinding
import app.ui.recycler.BaseViewHolder
import app.ui.recycler.SimpleDiffAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import cart.CartActionListener as CartListener
import cart.CartCutleryItem as CartCutleryRVItem
import cart.CartProductItem as CartProductRVItem
import cart.CartPromotionProductItem as CartPromotionSelectedProductRVItem
import cart.CartPromotionSuggestItem as CartPromotionProductSuggestRVItem
import cart.CartTipItem as CartDeliveryPriceRVItem

/**
 * Holds a CartListener that receives every quantity, removal and refresh request from the rows.
 * The Context is used only to resolve text colours for the dish message.
 */
internal class CartAdapter(
    private val context: Context,
    private val listener: CartListener
) : SimpleDiffAdapter<CartItem>(CartItemDiffCallback()) {

    /**
     * Binds one cart product row. The row can be a plain ConstructorSelectionItem or a
     * ConstructorSelection, and it switches between a normal state and a "problem" state.
     */
    private inner class DishViewHolder(itemView: View) : BaseViewHolder(itemView),
        View.OnClickListener {

        /**
         * The delegate binds itemView to the dish layout, so that layout is the one this holder
         * must be created with.
         */
        private val itemBinding: RvCartDishItemBinding by viewBinding(RvCartDishItemBinding::bind)

        init {
            itemBinding.btnCartDishItemPlus.setOnClickListener(this)
            itemBinding.btnCartDishItemMinus.setOnClickListener(this)
            itemBinding.tvCartDishItemDelete.setOnClickListener(this)
            // Makes the old price draw with a line through it. This is set once here because the
            // holder's views are reused across binds.
            itemBinding.tvCartDishItemPriceOld.paintFlags = itemBinding.tvCartDishItemPriceOld.paintFlags + Paint.STRIKE_THRU_TEXT_FLAG
        }

        override fun onClick(v: View) {
            // -1 is RecyclerView.NO_POSITION. It can occur when a tap arrives while the row is
            // being removed or rebound, and the early return stops getItem from being called with
            // it.
            val adapterPosition = bindingAdapterPosition
            if (adapterPosition == -1) {
                return
            }
            val product = getItem(adapterPosition) as CartProductRVItem
            val productId = v.id
            val selection = product.selectedProduct
            // Plus calls selectProduct, minus calls removeProduct, and the delete label calls
            // deselectProduct. All three receive the same selectedProduct of the tapped row.
            if (productId == com.pelraro.feat.R.id.btnCartDishItemPlus) {
                listener.selectProduct(selection)
            } else if (productId == com.pelraro.feat.R.id.btnCartDishItemMinus) {
                listener.removeProduct(selection)
            } else if (productId == com.pelraro.feat.R.id.tvCartDishItemDelete) {
                listener.deselectProduct(selection)
            }
        }

        override fun bind() {
            val adapterPosition: Int = bindingAdapterPosition
            val product: CartProductRVItem = getItem(adapterPosition) as CartProductRVItem
            val selectedProduct: AbstractSelectedProduct = product.selectedProduct
            // Picks the layout branch: ConstructorSelectionItem gets the modifier summary,
            // ConstructorSelection gets the ingredient summary. Any other type keeps whatever
            // title and description the reused views last held.
            val isConstructor: Boolean = selectedProduct is ConstructorSelectionItem
            var icon: Image? = (selectedProduct as? ConstructorSelectionItem)?.selection?.image

            // Fall back to the constructor's own image when the selected item has none
            if (icon == null) {
                icon = (selectedProduct as? ConstructorSelection)?.selectionInfo?.image
            }

            var url = icon?.url

            if (isConstructor) {
                val item = selectedProduct as ConstructorSelectionItem
                itemBinding.tvCartDishItemTitle.text = item.selection.name
                // Gathers the chosen modifiers in a fixed order. It takes one selectedModifier
                // from each plain group, then every selected modifier of the selector groups, then
                // every selected modifier of the addon groups.
                val selectedSelectors = selectedProduct.groups.groups.map { it.selectedModifier } +
                        selectedProduct.groups.selectorGroups.flatMap { it.selectedModifiers } +
                        selectedProduct.groups.addonGroups.flatMap { it.selectedModifiers }

                // joinToString uses its default ", " separator and renders each modifier through
                // SelectorIdSelector.INSTANCE. An empty selection gives an empty string.
                val preselectedSelectors = selectedSelectors.joinToString(transform = SelectorIdSelector.INSTANCE as (Any?) -> CharSequence)

                val base = selectedProduct.groups.constructorBase
                val quantity = base.size.formatQuantity()
                val productName = base.name

                // Picks the format string by whether formatQuantity returned a value. With no
                // quantity, only the name and modifiers are filled in. With a quantity, that
                // quantity sits between them.
                this.itemBinding.tvCartDishItemDescription.text = if(quantity == null) {
                    CommonUtils.getLocalizedFormattedString(com.pelraro.feat.R.string.sdk_product_modifiers_formatted,productName, preselectedSelectors)
                } else {
                    CommonUtils.getLocalizedFormattedString(com.pelraro.feat.R.string.sdk_product_quantity_and_modifiers_formatted, productName,quantity, preselectedSelectors)
                }

            } else if (selectedProduct is ConstructorSelection) {
                itemBinding.tvCartDishItemTitle.text = selectedProduct.selectionInfo.name
                itemBinding.tvCartDishItemDescription.maxLines = 10

                // For a ConstructorSelection the summary comes from its selectedBase. It joins
                // selector and addon modifiers, in that order, through AddonIdSelector.INSTANCE.
                val selection = selectedProduct.selectedBase
                val preselectedIngredients = selection.selectorGroups.flatMap { it.selectedModifiers } +
                        selection.addonGroups.flatMap { it.selectedModifiers }
                val joinedIngredients = preselectedIngredients.joinToString(transform = AddonIdSelector.INSTANCE as (Any?) -> CharSequence)
                val constructorBase: ConstructorBase = selection.constructorBase

                // Here the size is nullable, so a missing size and a size that formats to null
                // both choose the shorter format string.
                val formattedQuantity = constructorBase.size?.formatQuantity()
                val productName = constructorBase.name

                itemBinding.tvCartDishItemDescription.text = if(formattedQuantity == null) {
                    CommonUtils.getLocalizedFormattedString(com.pelraro.feat.R.string.sdk_product_modifiers_formatted, productName, joinedIngredients)
                } else {
                    CommonUtils.getLocalizedFormattedString(com.pelraro.feat.R.string.sdk_product_quantity_and_modifiers_formatted, productName, formattedQuantity, joinedIngredients)
                }

                // This replaces the URL picked above with the base's own image. If the base has no
                // image, url becomes null and Coil shows the fallback drawable.
                url = constructorBase.image?.url
            }

            itemBinding.tvCartDishItemCount.text = selectedProduct.count.toString()
            // Coil shows the placeholder while loading, the error drawable if the request fails,
            // and the fallback drawable when url is null. All three use the same cart placeholder.
            Coil.imageLoader(itemBinding.ivCartDishItem.context).enqueue(ImageRequest.Builder(itemBinding.ivCartDishItem.context)
                .data(url)
                .target(itemBinding.ivCartDishItem)
                .precision(Precision.EXACT)
                .placeholder(com.pelraro.feat.R.drawable.sdk_cart_image_placeholder)
                .error(com.pelraro.feat.R.drawable.sdk_cart_image_placeholder)
                .fallback(com.pelraro.feat.R.drawable.sdk_cart_image_placeholder)
                .scale(Scale.FILL)
                .build())

            val price: CartPrice? = product.price
            // Clears both price views before filling them, because a reused holder would otherwise
            // keep the previous row's prices when price or region is null.
            this.itemBinding.tvCartDishItemPriceOld.visibility = View.GONE
            this.itemBinding.tvCartDishItemPriceOld.text = null
            this.itemBinding.tvCartDishItemPrice.text = null

            // The prices are filled only when both the item's price and the adapter's region are
            // present.
            price?.also {  price: CartPrice ->
                region?.also { region: String ->
                    val formattedTotal: String = price.total.formatWithCurrency(region)
                    // The struck-through price is total plus discount. For example, total 450 and
                    // discount 50 show 450 as the price and 500 as the old price.
                    val oldPrice: Price = Price(price.total.amount + price.discount.amount)
                    val oldFormattedPrice: CharSequence = oldPrice.formatWithCurrency(region)

                    // The old price is visible only when the discount amount, converted to Int, is
                    // not 0.
                    this.itemBinding.tvCartDishItemPriceOld.visibility = if (price.discount.amount.toInt() != 0) View.VISIBLE else View.GONE
                    this.itemBinding.tvCartDishItemPriceOld.text = oldFormattedPrice
                    this.itemBinding.tvCartDishItemPrice.text = formattedTotal

                }
            }


            var problemDescription : String? = product.problem?.description
            // A row counts as valid exactly when its problem has no description. That covers both
            // a missing problem and a problem whose description is null.
            val valid: Boolean = problemDescription == null

            // Valid rows show the stepper, count and price and hide the delete label and message.
            // Rows with a problem show the reverse, so the user can only delete them.
            this.itemBinding.btnCartDishItemPlus.visibility = if(valid) View.VISIBLE else View.GONE
            this.itemBinding.btnCartDishItemMinus.visibility = if(valid) View.VISIBLE else View.GONE

            this.itemBinding.tvCartDishItemCount.visibility = if(valid) View.VISIBLE else View.GONE
            this.itemBinding.tvCartDishItemPrice.visibility = if(valid) View.VISIBLE else View.GONE

            this.itemBinding.tvCartDishItemDelete.visibility = if(valid) View.GONE else View.VISIBLE

            this.itemBinding.tvCartDishItemMessage.visibility = if(valid) View.GONE else View.VISIBLE

            if(valid) {
                this.itemBinding.tvCartDishItemMessage.setTextColor(ContextCompat.getColor(context, com.pelraro.feat.R.color.sdk_text_00_dark))
            } else {
                // The message shows the problem description in the error colour.
                this.itemBinding.tvCartDishItemMessage.text = problemDescription ?: CommonUtils.getLocalizedString(com.pelraro.feat.R.string.sdk_cart_deleted_item)
                this.itemBinding.tvCartDishItemMessage.setTextColor(ContextCompat.getColor(context, com.pelraro.feat.R.color.sdk_semantic_color_error_80))
            }
        }
    }

    /**
     * Shows the text of a suggested promotion. Tapping the row or its button asks the listener to
     * refresh the cart.
     */
    private inner class SuggestPromotionViewHolder(itemView: View) : BaseViewHolder(
        itemView
    ), View.OnClickListener {
        private val itemBinding: RvCartSuggestPromotionItemBinding by viewBinding(RvCartSuggestPromotionItemBinding::bind)

        init {
            itemBinding.root.setOnClickListener(this)
            itemBinding.tvCartSuggestPromotionButton.setOnClickListener(this)
        }

        override fun bind() {
            val adapterPosition: Int = bindingAdapterPosition
            val cartPromotionSuggestItem: CartPromotionProductSuggestRVItem = getItem(adapterPosition) as CartPromotionProductSuggestRVItem
            itemBinding.tvCartSuggestPromotionText.text = cartPromotionSuggestItem.text
        }

        override fun onClick(view: View) {
            val viewId = view.id

            // Both the root and the button are registered in init, so either id leads to
            // refreshCart. The row's item is not read here.
            if (viewId == itemBinding.root.id || viewId == itemBinding.tvCartSuggestPromotionButton.id) {
                listener.refreshCart()
            }
        }
    }

    /**
     * Shows a promotion attached to the cart with its image, name, description and title.
     */
    private inner class PromotionViewHolder(itemView: View) : BaseViewHolder(itemView),
        View.OnClickListener {
        private val itemBinding: RvCartPromotionItemBinding by viewBinding(RvCartPromotionItemBinding::bind)

        init {
            itemBinding.root.setOnClickListener(this)
            itemBinding.tvCartPromotionChangeButton.setOnClickListener(this)
        }

        override fun bind() {
            val adapterPosition: Int = bindingAdapterPosition
            val itemPromotion: CartPromotionSelectedProductRVItem = getItem(adapterPosition) as CartPromotionSelectedProductRVItem
            val promotion = itemPromotion.promotion
            val handle = promotion.handle
            Coil.imageLoader(itemBinding.ivCartPromotionItem.context).enqueue(ImageRequest.Builder(itemBinding.ivCartPromotionItem.context)
                .data(handle?.url)
                .target(itemBinding.ivCartPromotionItem)
                .precision(Precision.EXACT)
                .placeholder(com.pelraro.feat.R.drawable.sdk_cart_image_placeholder)
                .error(com.pelraro.feat.R.drawable.sdk_cart_image_placeholder)
                .fallback(com.pelraro.feat.R.drawable.sdk_cart_image_placeholder)
                .scale(Scale.FILL)
                .build())

            itemBinding.tvCartPromotionTitle.text = promotion.name
            itemBinding.tvCartPromotionDescription.text = promotion.description
            itemBinding.tvCartDishItemMessage.text = itemPromotion.title
            // The change button appears only for a promotion that is not enabled.
            itemBinding.tvCartPromotionChangeButton.visibility = if (itemPromotion.enabled) View.GONE else View.VISIBLE
        }

        override fun onClick(view: View) {
            val viewId = view.id
            if (viewId == itemBinding.root.id || viewId == itemBinding.tvCartPromotionChangeButton.id) {
                val adapterPosition: Int = bindingAdapterPosition
                if (adapterPosition == -1) {
                    return
                }
                // A tap on the root or the change button refreshes the cart only when the
                // promotion is not enabled. On an enabled promotion the tap does nothing.
                if (!(getItem(adapterPosition) as CartPromotionSelectedProductRVItem).enabled) {
                    listener.refreshCart()
                }
            }
        }
    }

    /**
     * Shows the delivery price, which is held in the item's tip field.
     */
    private inner class DeliveryPriceViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val itemBinding: RvCartDeliveryPriceItemBinding by viewBinding(RvCartDeliveryPriceItemBinding::bind)

        override fun bind() {
            val adapterPosition: Int = bindingAdapterPosition
            val tipItem: CartDeliveryPriceRVItem = getItem(adapterPosition) as CartDeliveryPriceRVItem
            val delivery: Price = tipItem.tip
            val region = region
            // Without a region the text is set to null, which blanks any value left over from an
            // earlier bind.
            val text: CharSequence? = if (region != null) {
                delivery.formatWithCurrency(region)
            } else {
                null
            }
            itemBinding.tvCartDeliveryPrice.text = text
        }
    }

    /**
     * Shows a cutlery line with its image, name, optional description, count, price and a stepper.
     */
    private inner class CutleryViewHolder(itemView: View) : BaseViewHolder(
        itemView
    ), View.OnClickListener {
        private val itemBinding: RvCartCutleryBinding by viewBinding(RvCartCutleryBinding::bind)

        init {
            itemBinding.tvCartCutleryPriceOld.paintFlags = itemBinding.tvCartCutleryPriceOld.paintFlags + Paint.STRIKE_THRU_TEXT_FLAG
            itemBinding.btnCartCutleryMinus.setOnClickListener(this)
            itemBinding.btnCartCutleryPlus.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val adapterPosition = bindingAdapterPosition
            if (adapterPosition == -1) {
                return
            }
            val cutlery = getItem(adapterPosition) as CartCutleryRVItem
            val viewId = view.id
            // Minus calls deselectCutlery and plus calls selectCutlery, each with the whole row
            // item.
            if (viewId == itemBinding.btnCartCutleryMinus.id) {
                listener.deselectCutlery(cutlery)
            } else if (viewId == itemBinding.btnCartCutleryPlus.id) {
                listener.selectCutlery(cutlery)
            }
        }

        override fun bind() {
            val adapterPosition: Int = bindingAdapterPosition
            val itemCutlery: CartCutleryRVItem = getItem(adapterPosition) as CartCutleryRVItem
            val selectedCutlery: SelectedCutlery = itemCutlery.selectedCutlery
            val region = region
            val imageUrl: String? = selectedCutlery.item.image?.url
            itemBinding.ivCartCutlery.let { imageView ->
                Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .precision(Precision.EXACT)
                    .placeholder(com.pelraro.feat.R.drawable.sdk_cart_image_placeholder)
                    .error(com.pelraro.feat.R.drawable.sdk_cart_image_placeholder)
                    .fallback(com.pelraro.feat.R.drawable.sdk_cart_image_placeholder)
                    .scale(Scale.FILL)
                    .build())
            }
            itemBinding.tvCartCutleryTitle.text = selectedCutlery.item.name
            itemBinding.tvCartCutleryDescription.text = selectedCutlery.item.description
            // Hides the description when it is null or empty, so the title is not followed by a
            // blank line.
            itemBinding.tvCartCutleryDescription.visibility = if (TextUtils.isEmpty(selectedCutlery.item.description)) View.GONE else View.VISIBLE
            val count = selectedCutlery.quantity
            itemBinding.tvCartCutleryCount.text = count.toString()
            // Resets the prices before the region check for the same reason as in the dish row: a
            // reused holder must not keep the previous row's prices.
            itemBinding.tvCartCutleryPriceOld.visibility = View.GONE
            itemBinding.tvCartCutleryPriceOld.text = null
            itemBinding.tvCartCutleryPrice.text = null
            if (region != null) {
                val price = selectedCutlery.price
                val formattedTotal = price.total.formatWithCurrency(region)
                // As for dishes, the old price is total plus discount, and it shows only when the
                // discount converted to Int is not 0.
                val oldPrice = Price(price.total.amount + price.discount.amount)
                val oldFormattedPrice = oldPrice.formatWithCurrency(region)
                itemBinding.tvCartCutleryPriceOld.visibility =
                    if (price.discount.amount.toInt() != 0) View.VISIBLE else View.GONE
                itemBinding.tvCartCutleryPriceOld.text = oldFormattedPrice
                itemBinding.tvCartCutleryPrice.text = formattedTotal
            }
            // At a count of 0 the minus button is disabled, so deselectCutlery is never called
            // from a zero count. Plus stays enabled.
            val isEnabled = count > 0
            itemBinding.btnCartCutleryMinus.isEnabled = isEnabled
        }
    }

    /**
     * The region code every price is formatted with. While it is null, all price texts are left
     * empty. It is a plain property, so setting it does not rebind rows that are already shown.
     */
    var region: String? = null

    @Suppress("unchecked_cast")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // viewType is inflated directly as a layout resource and then matched against the five
        // known layouts. The item view types must therefore be these layout ids.
        val itemView = inflater.inflate(viewType, parent, false)
        val position = viewType
        return when (position) {
            com.pelraro.feat.R.layout.rv_cart_cutlery -> CutleryViewHolder(itemView)
            com.pelraro.feat.R.layout.rv_cart_delivery_price_item -> DeliveryPriceViewHolder(itemView)
            com.pelraro.feat.R.layout.rv_cart_dish_item -> DishViewHolder(itemView)
            com.pelraro.feat.R.layout.rv_cart_promotion_item -> PromotionViewHolder(itemView)
            com.pelraro.feat.R.layout.rv_cart_suggest_promotion_item -> SuggestPromotionViewHolder(itemView)
            else -> error("$viewType is unknown layout type")
        }
    }


}
