/*
 * Displays a catalog as a RecyclerView list with several row kinds, and uses each row's layout
 * resource id as its view type to pick a holder. Every holder reads its row model from the diffed
 * list by bindingAdapterPosition, fills its views, loads pictures through Coil and hands clicks to
 * the CatalogItemListener. The big-dish row owns an ExoPlayer whose life follows the window: bind
 * creates it, attach starts playback, detach pauses and releases it, and a later attach binds
 * again to build a new one. The shared locale field formats prices in the dish rows, so set it
 * before binding.
 */
package app.catalog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import base.BaseViewHolder
import base.SimpleDiffAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.Coil
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

import databinding.RvCatalogCategoryHeaderItemBinding
import databinding.RvCatalogConstructorBorderlessItemBinding
import databinding.RvCatalogConstructorItemBinding
import databinding.RvCatalogLastOrderItemBinding
import databinding.RvCatalogProductBigDishItemBinding
import databinding.RvCatalogProductDishBorderlessItemBinding
import databinding.RvCatalogProductDishItemBinding

import app.catalog.model.Image as OrderImage

class CatalogAdapter(
    private val context: Context,
    private val catalogItemClickListener: CatalogItemListener
) : SimpleDiffAdapter<CatalogRVItem>(CatalogDiffCallback()) {

    /**
     * Read at bind time by the three dish holders. In the regular and borderless dish rows a null
     * locale leaves the price button with no text, because the price is formatted inside
     * locale?.let. The big-dish row passes it straight to formatWithCurrency.
     */
    var locale: String? = null

    /**
     * A player released by an earlier detach leaves playerView.player null, so the holder is bound
     * again here to build a fresh one. Holders with NO_POSITION are skipped because the item
     * getter would look up an invalid index. Playback starts only after this.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        if (holder is BigDishViewHolder) {
            if (holder.itemBinding.playerView.player == null &&
                holder.bindingAdapterPosition != RecyclerView.NO_POSITION
            ) {
                holder.bind()
            }
            holder.setPlayWhenReady(true)
        }
    }

    /**
     * The order is pause, drop listener, release, then clear the view's player. Clearing it is
     * what tells onViewAttachedToWindow to rebind. Releasing here keeps each recycled holder from
     * holding a live decoder while it is off screen.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        if (holder is BigDishViewHolder) {
            holder.setPlayWhenReady(false)
            val player = holder.itemBinding.playerView.player as? ExoPlayer
            if (player != null) {
                player.removeListener(holder)
                player.release()
                holder.itemBinding.playerView.player = null
            }
        }
    }

    /**
     * viewType is treated as a layout id and inflated before the when runs, so the item view types
     * must be exactly these layout ids. Any other value throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return when (viewType) {
            com.pelraro.feat.R.layout.rv_catalog_product_dish_item -> ProductDishViewHolder(view)
            com.pelraro.feat.R.layout.rv_catalog_product_dish_borderless_item -> ProductDishBorderlessViewHolder(view)
            com.pelraro.feat.R.layout.rv_catalog_product_big_dish_item -> BigDishViewHolder(view)
            com.pelraro.feat.R.layout.rv_catalog_product_placeholder_item -> PlaceholderViewHolder(view)
            com.pelraro.feat.R.layout.rv_catalog_category_header_item -> CategoryHeaderViewHolder(view)
            com.pelraro.feat.R.layout.rv_catalog_last_order_item -> LastOrderViewHolder(view)
            com.pelraro.feat.R.layout.rv_catalog_constructor_item -> ConstructorViewHolder(view)
            com.pelraro.feat.R.layout.rv_catalog_constructor_borderless_item -> ConstructorBorderlessViewHolder(view)
            else -> throw IllegalStateException("$viewType is unknown layout type")
        }
    }

    /**
     * Only inflates its layout. It adds no binding override and no click handling.
     */
    inner class PlaceholderViewHolder(view: View) : BaseViewHolder(view)

    inner class LastOrderViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener {

        /**
         * The whole row is the click target, so a tap anywhere on it reports the last order.
         */
        val itemBinding by viewBinding(RvCatalogLastOrderItemBinding::bind)

        init {
            view.setOnClickListener(this)
        }

        override fun bind() {
            val item = getItem(bindingAdapterPosition) as? LastOrderRVItem ?: return

            val menuItems = item.order.products.size

            val stickersCount = item.order.discounts.size
            val maxImagesCount = menuItems + stickersCount
            // This caps the count at three. For example, 2 products and 3 discounts give 5, the
            // limit becomes 3, and subList keeps both product images plus the first discount
            // image. With no products and no discounts the limit is 0 and the list is empty.
            val limit = if (maxImagesCount > 3) 3 else maxImagesCount

            val menuImages = item.order.products.map { it.image }
            val stickerImages = item.order.discounts.map { it.general.image }

            // Up to three previews: menu items first, then stickers
            val images = (menuImages + stickerImages).subList(0, limit)

            // getOrNull returns null for missing slots, and loadImage hides those views. The row
            // above shows two previews, and an empty order hides all three.
            loadImage(itemBinding.ivLastOrderImage1, images.getOrNull(0))
            loadImage(itemBinding.ivLastOrderImage2, images.getOrNull(1))
            loadImage(itemBinding.ivLastOrderImage3, images.getOrNull(2))
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            // A tap can arrive while the row is being removed or moved by a diff update. In that
            // case there is no valid position to read.
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position) as? LastOrderRVItem ?: return
            catalogItemClickListener.onLastOrderClick(item)
        }

        /**
         * A null image hides the view. Otherwise the same stub drawable serves as the placeholder
         * while loading, as the error image, and as the fallback when thumbnailUrl yields null
         * data.
         */
        fun loadImage(view: ImageView, image: OrderImage?) {
            if (image == null) {
                view.visibility = View.GONE
                return
            }

            view.visibility = View.VISIBLE

            val url = image.thumbnailUrl()

            val imageLoader = Coil.imageLoader(view.context)
            val request = ImageRequest.Builder(view.context).apply {
                data(url)
                target(view)
                placeholder(com.pelraro.feat.R.drawable.bg_stub_last_order)
                error(com.pelraro.feat.R.drawable.bg_stub_last_order)
                fallback(com.pelraro.feat.R.drawable.bg_stub_last_order)
            }.build()
            imageLoader.enqueue(request)
        }
    }

    inner class CategoryHeaderViewHolder(view: View) : BaseViewHolder(view) {
        val itemBinding by viewBinding(RvCatalogCategoryHeaderItemBinding::bind)

        override fun bind() {
            val item = getItem(bindingAdapterPosition) as? CatalogCategoryRVItem ?: return

            itemBinding.textView.text = item.name
        }
    }

    inner class ConstructorViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener {

        val itemBinding by viewBinding(RvCatalogConstructorItemBinding::bind)

        init {
            // Only the image is clickable here, not the whole row.
            itemBinding.ivCatalogConstructorImage.setOnClickListener(this)
        }

        override fun bind() {
            // The cast is unchecked, unlike the dish rows. A different model at this position
            // throws ClassCastException instead of returning quietly.
            val item = getItem(bindingAdapterPosition) as ConstructorRVItem

            val imageUrl = item.constructor?.image?.thumbnailUrl()

            val imageLoader = Coil.imageLoader(itemBinding.ivCatalogConstructorImage.context)
            val request = ImageRequest.Builder(itemBinding.ivCatalogConstructorImage.context).apply {
                data(imageUrl)
                target(itemBinding.ivCatalogConstructorImage)
                precision(Precision.EXACT)
                placeholder(com.pelraro.feat.R.drawable.bg_stub)
                error(com.pelraro.feat.R.drawable.bg_stub)
                fallback(com.pelraro.feat.R.drawable.bg_stub)
                scale(Scale.FILL)
            }.build()
            imageLoader.enqueue(request)

            // When isActive is true, the stop-list message shows and the image below is disabled
            // and drawn at half opacity. When it is false, the message is hidden and the image is
            // fully opaque and clickable. A disabled view does not dispatch its click listener.
            itemBinding.tvCatalogConstructorInStopListMessage.visibility =
                if (item.isActive) View.VISIBLE else View.GONE

            itemBinding.ivCatalogConstructorImage.isEnabled = !item.isActive
            itemBinding.ivCatalogConstructorImage.alpha = if (item.isActive) 0.5f else 1f
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position) as ConstructorRVItem
            when (v.id) {
                itemBinding.ivCatalogConstructorImage.id -> catalogItemClickListener.onConstructorClick(item)
            }
        }
    }

    inner class ConstructorBorderlessViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener {

        val itemBinding by viewBinding(RvCatalogConstructorBorderlessItemBinding::bind)

        /**
         * This is a computed getter, so each access reads the model at the current position again.
         * It casts without a check.
         */
        private val model get() = run {
            getItem(bindingAdapterPosition) as ConstructorWideRVItem
        }

        init {
            itemBinding.ivCatalogConstructorBorderlessImage.setOnClickListener(this)
            // The button is also a click target. bind never changes the button's enabled state, so
            // it responds to clicks whatever isActive is.
            itemBinding.button.setOnClickListener(this)
        }

        override fun bind() {
            val imageUrl = model.constructor?.image?.thumbnailUrl()

            val imageLoader = Coil.imageLoader(itemBinding.ivCatalogConstructorBorderlessImage.context)
            val request = ImageRequest.Builder(itemBinding.ivCatalogConstructorBorderlessImage.context).apply {
                data(imageUrl)
                target(itemBinding.ivCatalogConstructorBorderlessImage)
                precision(Precision.EXACT)
                placeholder(com.pelraro.feat.R.drawable.bg_stub)
                error(com.pelraro.feat.R.drawable.bg_stub)
                fallback(com.pelraro.feat.R.drawable.bg_stub)
                scale(Scale.FILL)
            }.build()
            imageLoader.enqueue(request)

            itemBinding.ivCatalogConstructorBorderlessImage.isEnabled = !model.isActive
            itemBinding.ivCatalogConstructorBorderlessImage.alpha = if (model.isActive) 0.5f else 1f
        }

        override fun onClick(v: View) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            when (v.id) {
                itemBinding.ivCatalogConstructorBorderlessImage.id, itemBinding.button.id -> {
                    // The wide model is rebuilt as a ConstructorRVItem. The listener then gets the
                    // same type from both constructor rows.
                    val item = with(model) { ConstructorRVItem(categoryId, isActive, constructor) }
                    catalogItemClickListener.onConstructorClick(item)
                }
            }
        }
    }

    inner class ProductDishViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener {

        val itemBinding by viewBinding(RvCatalogProductDishItemBinding::bind)

        init {
            // The row itself opens the dish info, and the three buttons are separate targets
            // handled in onClick.
            view.setOnClickListener(this)
            itemBinding.btnCatalogProductDishButton.setOnClickListener(this)
            itemBinding.btnCatalogProductDishMinus.setOnClickListener(this)
            itemBinding.btnCatalogProductDishPlus.setOnClickListener(this)
        }

        override fun bind() {
            val item = getItem(bindingAdapterPosition) as? CatalogDishRVItem ?: return

            val imageUrl = item.dish?.image?.thumbnailUrl()

            val imageLoader = Coil.imageLoader(itemBinding.ivCatalogProductDishImage.context)
            val request = ImageRequest.Builder(itemBinding.ivCatalogProductDishImage.context).apply {
                data(imageUrl)
                target(itemBinding.ivCatalogProductDishImage)
                precision(Precision.EXACT)
                placeholder(com.pelraro.feat.R.drawable.bg_catalog_item_placeholder)
                error(com.pelraro.feat.R.drawable.bg_catalog_item_placeholder)
                fallback(com.pelraro.feat.R.drawable.bg_catalog_item_placeholder)
                scale(Scale.FILL)
            }.build()
            imageLoader.enqueue(request)

            itemBinding.tvCatalogProductDishName.text = item.dish?.name
            itemBinding.tvCatalogProductDishDescription.text = item.dish?.defaultBase?.formatLabel()
            // formatLabel is called again for visibility, so the description is hidden whenever
            // the default base gives no label.
            itemBinding.tvCatalogProductDishDescription.visibility =
                if (item.dish?.defaultBase?.formatLabel() != null) View.VISIBLE else View.GONE

            val count = item.quantity

            itemBinding.tvCatalogProductDishCount.text = count.toString()
            itemBinding.btnCatalogProductDishButton.isEnabled = !item.isInStopList

            // A positive quantity swaps the add/price button for the minus/count/plus block. At
            // zero only the button shows, so adding always starts from the button.
            if (count > 0) {
                itemBinding.btnCatalogProductDishButton.visibility = View.GONE
                itemBinding.llCatalogProductDishExpandBlock.visibility = View.VISIBLE
            } else {
                itemBinding.btnCatalogProductDishButton.visibility = View.VISIBLE
                itemBinding.llCatalogProductDishExpandBlock.visibility = View.GONE
            }

            // The stop-list text replaces the price, and the button is already disabled above.
            // Otherwise the price comes from the default base with the current locale.
            if (item.isInStopList) {
                itemBinding.btnCatalogProductDishButton.text =
                    itemView.context.getString(com.pelraro.feat.R.string.catalog_not_available)
            } else {
                itemBinding.btnCatalogProductDishButton.text = locale?.let {
                    item.dish?.defaultBase?.price?.formatWithCurrency(it)
                }
            }
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position) as? CatalogDishRVItem ?: return
            // Views are matched by identity. The row itself falls through to else and opens the
            // info. The plus button reports onDishClick, not onDishAddClick.
            when (v) {
                itemBinding.btnCatalogProductDishButton -> catalogItemClickListener.onDishAddClick(item)
                itemBinding.btnCatalogProductDishMinus -> catalogItemClickListener.onDishRemoveClick(item)
                itemBinding.btnCatalogProductDishPlus -> catalogItemClickListener.onDishClick(item)
                else -> catalogItemClickListener.onDishInfoClick(item)
            }
        }
    }

    inner class ProductDishBorderlessViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener {

        val itemBinding by viewBinding(RvCatalogProductDishBorderlessItemBinding::bind)

        init {
            view.setOnClickListener(this)
            itemBinding.btnCatalogProductDishBorderlessButton.setOnClickListener(this)
            itemBinding.btnCatalogProductDishBorderlessMinus.setOnClickListener(this)
            itemBinding.btnCatalogProductDishBorderlessPlus.setOnClickListener(this)
        }

        override fun bind() {
            // Same layout logic as the regular dish row, but with a different model type and its
            // own drawables.
            val item =
                getItem(bindingAdapterPosition) as? CatalogDishBorderlessRVItem ?: return

            val binding = itemBinding
            val imageUrl = item.dish?.image?.thumbnailUrl()

            val imageLoader = Coil.imageLoader(binding.ivCatalogProductDishBorderlessImage.context)
            val request = ImageRequest.Builder(binding.ivCatalogProductDishBorderlessImage.context).apply {
                data(imageUrl)
                target(binding.ivCatalogProductDishBorderlessImage)
                precision(Precision.EXACT)
                placeholder(com.pelraro.feat.R.drawable.bg_catalog_item_borderless_placeholder)
                error(com.pelraro.feat.R.drawable.bg_catalog_item_borderless_placeholder)
                fallback(com.pelraro.feat.R.drawable.bg_catalog_item_borderless_placeholder)
                scale(Scale.FILL)
                // A TextColorCallback built from this binding is registered as the Coil request
                // listener. It is notified as the image request moves through its stages.
                listener(TextColorCallback(binding, binding))
            }.build()
            imageLoader.enqueue(request)

            binding.tvCatalogProductDishBorderlessName.text = item.dish?.name
            binding.tvCatalogProductDishBorderlessDescription.text = item.dish?.defaultBase?.formatLabel()
            binding.tvCatalogProductDishBorderlessDescription.visibility =
                if (item.dish?.defaultBase?.formatLabel() != null) View.VISIBLE else View.GONE

            val count = item.quantity

            binding.tvCatalogProductDishBorderlessCount.text = count.toString()
            // As in the regular row, a stop-listed dish disables the button and the text below
            // replaces the price.
            itemBinding.btnCatalogProductDishBorderlessButton.isEnabled = !item.isInStopList

            if (count > 0) {
                itemBinding.btnCatalogProductDishBorderlessButton.visibility = View.GONE
                itemBinding.llCatalogProductDishBorderlessExpandBlock.visibility = View.VISIBLE
            } else {
                itemBinding.btnCatalogProductDishBorderlessButton.visibility = View.VISIBLE
                itemBinding.llCatalogProductDishBorderlessExpandBlock.visibility = View.GONE
            }

            if (item.isInStopList) {
                itemBinding.btnCatalogProductDishBorderlessButton.text =
                    itemView.context.getString(com.pelraro.feat.R.string.catalog_not_available)
            } else {
                itemBinding.btnCatalogProductDishBorderlessButton.text = locale?.let {
                    item.dish?.defaultBase?.price?.formatWithCurrency(it)
                }
            }
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position) as? CatalogDishBorderlessRVItem ?: return
            // Every click converts the model with toCatalogDishRVItem, so the listener handles
            // both dish row kinds through one type.
            when (v) {
                itemBinding.btnCatalogProductDishBorderlessButton -> catalogItemClickListener.onDishAddClick(item.toCatalogDishRVItem())
                itemBinding.btnCatalogProductDishBorderlessMinus -> catalogItemClickListener.onDishRemoveClick(item.toCatalogDishRVItem())
                itemBinding.btnCatalogProductDishBorderlessPlus -> catalogItemClickListener.onDishClick(item.toCatalogDishRVItem())
                else -> catalogItemClickListener.onDishInfoClick(item.toCatalogDishRVItem())
            }
        }
    }

    inner class BigDishViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener, Player.Listener {

        val itemBinding by viewBinding(RvCatalogProductBigDishItemBinding::bind)

        /**
         * This re-reads the list on every access and casts without a check. Callers therefore need
         * a valid position, which onViewAttachedToWindow checks before binding.
         */
        val item: CatalogBigDishRVItem
            get() = getItem(bindingAdapterPosition) as CatalogBigDishRVItem

        init {
            itemBinding.button.setOnClickListener(this)
            itemBinding.playerView.setOnClickListener(this)
        }

        override fun bind() {
            val item = item

            itemBinding.button.isEnabled = !item.isInStopList

            val formattedDishPrice = if (item.isInStopList) {
                itemView.context.getString(com.pelraro.feat.R.string.catalog_not_available)
            } else {
                // Unlike the other dish rows, the locale is passed directly here, even when it is
                // null.
                item.dish?.defaultBase?.price?.formatWithCurrency(locale)
            }

            itemBinding.button.text = formattedDishPrice

            // Reuse the holder's player, or create a muted one that loops the video
            val player = itemBinding.playerView.player as? ExoPlayer
                ?: ExoPlayer.Builder(context)
                    .build()
                    .apply {
                        // REPEAT_MODE_ONE loops the single video and volume 0 mutes it. The
                        // listener is added once, only when the player is created, so state
                        // changes reach onPlaybackStateChanged exactly once per player.
                        repeatMode = Player.REPEAT_MODE_ONE

                        volume = 0F
                        addListener(this@BigDishViewHolder)
                    }

            // The media source is replaced and prepared only when its MediaItem differs from the
            // current one. Rebinding the same item therefore does not restart buffering. Playback
            // itself starts only in onViewAttachedToWindow.
            if (player.currentMediaItem != item.mediaSource.mediaItem) {
                player.setMediaSource(item.mediaSource)
                if (player.isCommandAvailable(Player.COMMAND_PREPARE)) {
                    player.prepare()
                }
            }

            // The player is assigned last. A non-null player on the view is what marks this holder
            // as already bound for the attach check.
            itemBinding.playerView.player = player
        }

        override fun onClick(v: View) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position) as CatalogBigDishRVItem
            when (v.id) {
                itemBinding.button.id -> catalogItemClickListener.onBigDishClick(item)
                // Both the price button and the video open the same big-dish action.
                itemBinding.playerView.id -> catalogItemClickListener.onBigDishClick(item)
            }
        }

        /**
         * The placeholder image covers the video while it buffers and is removed once frames are
         * ready. Idle and ended states leave its visibility unchanged.
         */
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING ->
                    itemBinding.ivCatalogProductBigDishPlaceholder.visibility = View.VISIBLE
                Player.STATE_READY ->
                    itemBinding.ivCatalogProductBigDishPlaceholder.visibility = View.GONE
            }
        }

        /**
         * This does nothing when no player is attached, as happens after detach has released it.
         * The flag is set only when play/pause is an available command.
         */
        fun setPlayWhenReady(playWhenReady: Boolean) {
            val player = itemBinding.playerView.player as? ExoPlayer ?: return

            if (player.isCommandAvailable(Player.COMMAND_PLAY_PAUSE)) {
                player.playWhenReady = playWhenReady
            }
        }
    }
}
