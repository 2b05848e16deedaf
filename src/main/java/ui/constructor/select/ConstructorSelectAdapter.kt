/*
 * Feeds a RecyclerView with three kinds of rows: titles, base items with a radio button, and
 * modifier cards that can flip between two faces. Taps on base rows and modifier cards go to a
 * SelectionListener. The view type doubles as the layout id when rows are created. Every bind goes
 * through bindWithPayloads, which either redraws a whole row or applies a Bundle payload.
 * SelectionDiffCallback builds those Bundles for items with the same itemId, so a selection change
 * only touches the radio button or the card's border and alpha. filterText is read each time
 * prices are bound, so a new value reaches rows as they are next bound.
 */
package ui.constructor.select

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseViewHolder
import adapter.DiffCallback
import adapter.SimpleDiffAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import coil.size.Precision
import coil.size.Scale
import databinding.RvConstructorSelectBaseItemBinding
import databinding.RvConstructorSelectModifierItemBinding
import databinding.RvConstructorSelectTitleItemBinding
import logging.LoggerHolder as ErrorLogging
import com.pelraro.feat.R
import kotlin.math.roundToInt
import ui.constructor.select.CardAnimations as ConstructorCardAnimationHelper
import ui.constructor.select.ConstructorSelectBaseItem as ConstructorSelectBaseRVItem
import ui.constructor.select.ConstructorSelectModifierItem as ConstructorSelectModifierRVItem
import ui.constructor.select.ConstructorSelectTitleItem as ConstructorSelectTitleRVItem
import ui.constructor.select.ShowAOnEndListener as FrontShownListener
import ui.constructor.select.ShowAOnStartListener as FlipToFrontListener
import ui.constructor.select.ShowBOnStartListener as FlipToBackListener
import ui.constructor.select.ShowOnEndListener as BackShownListener

class ConstructorSelectAdapter(
    private val context: Context,
) : SimpleDiffAdapter(SelectionDiffCallback()) {
    /**
     * Receives taps on base rows and on modifier cards; while it is null, those taps are ignored.
     */
    var listener: SelectionListener? = null

    /**
     * Passed to formatWithCurrency for every price text; while null, base subtexts and modifier
     * front prices are set to null and show nothing.
     */
    var filterText: String? = null

    /**
     * Both RecyclerView bind entry points and onBind lead into bindWithPayloads; this one has no
     * payloads, so it always runs a full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) = bindWithPayloads(holder as BaseViewHolder, emptyList())

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>,
    ) = bindWithPayloads(holder as BaseViewHolder, payloads)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is itself the layout resource, so the inflated layout and the holder class
        // come from one value; attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(viewType, parent, false)

        // Any view type other than these three layout ids throws, so every item has to report one
        // of them.
        return when (viewType) {
            R.layout.rv_constructor_select_title_item -> TitleViewHolder(view)
            R.layout.rv_constructor_select_base_item -> BaseSelectViewHolder(view)
            R.layout.rv_constructor_select_modifier_item -> ModifierSelectViewHolder(view)
            else -> throw IllegalStateException("$viewType is unknown layout type")
        }
    }

    override fun onBind(
        holder: BaseViewHolder,
        position: Int,
    ) = bindWithPayloads(holder, emptyList())

    fun bindWithPayloads(
        holder: BaseViewHolder,
        payloads: List<Any>,
    ) {
        // Only the first payload is checked. If it is a Bundle from SelectionDiffCallback, the
        // holder applies it; an empty list or a non-Bundle payload rebinds the whole row.
        if (payloads.isNotEmpty() && payloads[0] is Bundle) {
            val bundle = payloads[0] as Bundle
            holder.bindPayload(bundle)
        } else {
            holder.bind()
        }
    }

    /**
     * Row for a base item: a tap on the row or on its radio button reports the item, and bind sets
     * the checked state from the item's isSelected.
     */
    inner class BaseSelectViewHolder(
        itemView: View,
    ) : BaseViewHolder(itemView), View.OnClickListener {
        private val itemBinding by viewBinding { holder -> RvConstructorSelectBaseItemBinding.bind(holder.itemView) }

        val binding: RvConstructorSelectBaseItemBinding
            get() = itemBinding

        init {
            // Both views share this holder as their listener, and onClick handles them in the same
            // way.
            binding.layout.setOnClickListener(this)
            binding.radioButton.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (C() == RecyclerView.NO_POSITION) return
            val item = getItem(C()) as ConstructorSelectBaseRVItem
            when (v.id) {
                R.id.layout,
                R.id.radioButton,
                -> {
                    // Fires without looking at isSelected, so a tap on a row that is already
                    // selected is reported again.
                    listener?.onBaseItemSelected(item)
                }
            }
        }

        override fun bind() {
            val item = getItem(C()) as ConstructorSelectBaseRVItem
            val binding = binding

            binding.radioButton.isChecked = item.isSelected
            binding.textView.text =
                item.baseViewModel
                    .run {
                        // With a size, the name and the formatted quantity go through the
                        // select_products_name_with_size string; without a size, only the name is
                        // shown.
                        size?.let {
                            context.getString(
                                R.string.select_products_name_with_size,
                                name,
                                it.formatQuantity(),
                            )
                        } ?: name
                    }
            binding.subtextView.text =
                filterText?.let {
                    item.baseViewModel.price.formatWithCurrency(it)
                }
        }

        override fun bindPayload(bundle: Bundle) {
            // Only the selection flag is patched; a bundle without this key leaves the row as it
            // was.
            if (bundle.containsKey(CHANGE_BASE_SELECTION_FIELD)) {
                val isSelected = bundle.getBoolean(CHANGE_BASE_SELECTION_FIELD)
                binding.radioButton.isChecked = isSelected
            }
        }
    }

    /**
     * Row for a modifier card: footerView carries the image, name, price and a short description,
     * and headerView carries a long description. The icon holder on either view starts a flip.
     */
    inner class ModifierSelectViewHolder(
        itemView: View,
    ) : BaseViewHolder(itemView), View.OnClickListener {
        private val itemBinding by viewBinding { holder -> RvConstructorSelectModifierItemBinding.bind(holder.itemView) }

        val binding: RvConstructorSelectModifierItemBinding
            get() = itemBinding

        /**
         * Built once per holder from the header root, footer root and card, and reused for every
         * flip of this row.
         */
        private val cardAnimationHelper =
            ConstructorCardAnimationHelper(
                context,
                binding.headerView.root,
                binding.footerView.root,
                binding.cvConstructorSelectModifierItemRoot,
            )

        /**
         * Tracks which side onClick treats as visible. It starts true and toggles on every icon
         * tap that passes the click-interval check; bind does not reset it.
         */
        private var showingFront = true

        /**
         * Elapsed-realtime stamp of the last click of any kind on this holder, used to drop icon
         * taps that come within FLIP_CLICK_INTERVAL of it.
         */
        private var lastClickTime: Long = 0

        init {
            binding.cvConstructorSelectModifierItemRoot.setOnClickListener(this)
            binding.footerView.iconHolder.root.setOnClickListener(this)
            binding.headerView.iconHolder.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                binding.cvConstructorSelectModifierItemRoot.id -> {
                    if (C() == RecyclerView.NO_POSITION) return
                    val item = getItem(C()) as ConstructorSelectModifierRVItem
                    listener?.onModifierItemSelected(item)
                }

                binding.footerView.iconHolder.root.id,
                binding.headerView.iconHolder.root.id,
                -> {
                    // Example: a card tap at 5000 ms and then an icon tap at 5800 ms gives 800 <
                    // 1050, so the icon tap returns early. That return skips the update at the
                    // end, so lastClickTime stays 5000 and a tap at 6100 passes.
                    if (SystemClock.elapsedRealtime() - lastClickTime < FLIP_CLICK_INTERVAL) return
                    val isFront = showingFront
                    val helper = cardAnimationHelper
                    // Flip the card to the other side unless a flip has just been started
                    try {
                        // A second guard on the helper's own lastFlipTime stops a new flip from
                        // starting when this helper began one less than FLIP_CLICK_INTERVAL ago.
                        if (SystemClock.elapsedRealtime() - helper.lastFlipTime >= FLIP_CLICK_INTERVAL) {
                            // Both faces and the card get the same camera distance so their 3D
                            // rotations match. Leftover view animations are cleared before the
                            // animator sets take over.
                            val distance = helper.cameraDistance
                            helper.backView.cameraDistance = distance
                            helper.frontView.cameraDistance = distance
                            helper.cardView.cameraDistance = distance
                            helper.backView.clearAnimation()
                            helper.frontView.clearAnimation()
                            helper.cardAnimatorSet.setTarget(helper.cardView)
                            // isFront decides which face the flip-out and flip-in sets target and
                            // which pair of listeners is added.
                            if (isFront) {
                                helper.flipOutAnimatorSet.setTarget(helper.frontView)
                                helper.flipInAnimatorSet.setTarget(helper.backView)
                                helper.cardAnimatorSet.addListener(FlipToBackListener(helper))
                                helper.cardAnimatorSet.addListener(BackShownListener(helper))
                            } else {
                                helper.flipOutAnimatorSet.setTarget(helper.backView)
                                helper.flipInAnimatorSet.setTarget(helper.frontView)
                                helper.cardAnimatorSet.addListener(FlipToFrontListener(helper))
                                helper.cardAnimatorSet.addListener(FrontShownListener(helper))
                            }
                            // Both halves run at once inside cardAnimatorSet, and lastFlipTime is
                            // stamped right after start.
                            helper.cardAnimatorSet.playTogether(helper.flipInAnimatorSet, helper.flipOutAnimatorSet)
                            helper.cardAnimatorSet.start()
                            helper.lastFlipTime = SystemClock.elapsedRealtime()
                        }
                    } catch (e: Exception) {
                        e.message
                        // A failure while setting up the animation is logged under the helper's
                        // name, and showingFront still toggles afterwards.
                        ErrorLogging.logger?.logError("ConstructorCardAnimationHelper", e)
                    }
                    showingFront = !showingFront
                }
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }

        override fun bind() {
            val item = getItem(C()) as ConstructorSelectModifierRVItem
            val itemViewModel = item.selectedModifier.modifier

            // The border and alpha are set first, from the same item the rest of bind reads.
            updateCardState()

            val binding = binding

            // Coil loads the image at the exact view size and fills the view; the default image
            // shows while loading, on error and when the url is null.
            binding.footerView.ivConstructorSelectModifierItemFront.load(itemViewModel.image?.url) {
                precision(Precision.EXACT)
                placeholder(R.drawable.img_default_image)
                error(R.drawable.img_default_image)
                fallback(R.drawable.img_default_image)
                scale(Scale.FILL)
            }

            with(binding.footerView) {
                name.text = itemViewModel.name
                tvConstructorSelectModifierItemPriceFront.text =
                    filterText?.let {
                        itemViewModel.price.formatWithCurrency(it)
                    }
                // The price text is hidden only when the amount is exactly 0.0.
                tvConstructorSelectModifierItemPriceFront.isGone = itemViewModel.price.amount == 0.0
                val isHeader = !itemViewModel.description.isNullOrBlank()
                // A description of at most TITLE_MAX_LENGTH characters goes on the front text
                // view. A longer one moves to the header and shows the icon holder for flipping.
                // For example, 20 characters stay on the front and 21 go to the header.
                if (isHeader) {
                    itemViewModel.description?.let { description ->
                        val shortTitle = description.length <= TITLE_MAX_LENGTH
                        iconHolder.root.isVisible = !shortTitle
                        tvConstructorSelectModifierItemDescriptionTextFront.isVisible = shortTitle
                        binding.headerView.root.isVisible = !shortTitle
                        if (shortTitle) {
                            tvConstructorSelectModifierItemDescriptionTextFront.text = description
                        } else {
                            binding.headerView.textView.text = description
                        }
                    }
                } else {
                    // When the description is null or blank, the inline text, the icon holder and
                    // the header are all hidden, so this row offers no flip icon.
                    iconHolder.root.isGone = true
                    tvConstructorSelectModifierItemDescriptionTextFront.isGone = true
                    binding.headerView.root.isGone = true
                }
            }
        }

        override fun bindPayload(bundle: Bundle) {
            // A false value means nothing card-related changed, so other fields are rebound in full.
            if (bundle.containsKey(CHANGE_SELECTION_FIELD) && bundle.getBoolean(CHANGE_SELECTION_FIELD)) {
                updateCardState()
            } else {
                bind()
            }
        }

        /**
         * Reads the current item again, so the payload path can use it when only selection or
         * group fullness changed.
         */
        fun updateCardState() {
            val item = getItem(C()) as ConstructorSelectModifierRVItem

            val isSelected = item.isSelected
            if (isSelected) {
                // BORDER_WIDTH is in dp and is scaled by the system display density; at density
                // 2.75 it becomes 5.5, which rounds to 6 px.
                binding.cvConstructorSelectModifierItemRoot.strokeWidth =
                    (BORDER_WIDTH * Resources.getSystem().displayMetrics.density).roundToInt()
            } else {
                binding.cvConstructorSelectModifierItemRoot.strokeWidth = 0
            }
            // The card is dimmed to 0.4 only when it is unselected and its group is full; a
            // selected card in a full group stays fully opaque.
            if (isSelected || !item.isGroupFull) {
                binding.cvConstructorSelectModifierItemRoot.alpha = 1f
            } else {
                binding.cvConstructorSelectModifierItemRoot.alpha = 0.4f
            }
        }

    }

    /**
     * Builds the change payloads that bindWithPayloads later dispatches; whether two items count
     * as the same or as equal is decided by DiffCallback.
     */
    class SelectionDiffCallback : DiffCallback() {
        override fun getChangePayload(
            oldItem: Any,
            newItem: Any,
        ): Any? {
            val oldItemS = oldItem as ConstructorSelectItem
            val newItemS = newItem as ConstructorSelectItem
            val bundle = Bundle()
            // Different itemIds, or the same itemId with different row types, leave the bundle
            // empty, so the payload is null and RecyclerView runs a full bind.
            if (oldItemS.itemId == newItemS.itemId) {
                if (oldItemS is ConstructorSelectBaseRVItem && newItemS is ConstructorSelectBaseRVItem) {
                    if (oldItemS.isSelected != newItemS.isSelected) {
                        // For base items the new isSelected value itself is sent, and nothing is
                        // sent when it did not change.
                        bundle.putBoolean(CHANGE_BASE_SELECTION_FIELD, newItemS.isSelected)
                    }
                } else if (oldItemS is ConstructorSelectModifierRVItem && newItemS is ConstructorSelectModifierRVItem) {
                    // A modifier item always gets a non-empty bundle, with false when neither
                    // selection nor group fullness changed. Its bindPayload then runs a full bind,
                    // so other field changes on the same itemId are redrawn.
                    val isSelectionChange = oldItemS.isSelected != newItemS.isSelected
                    val isGroupChange = oldItemS.isGroupFull != newItemS.isGroupFull
                    if (isSelectionChange) {
                        bundle.putBoolean(CHANGE_SELECTION_FIELD, true)
                    } else if (isGroupChange) {
                        bundle.putBoolean(CHANGE_SELECTION_FIELD, true)
                    } else {
                        bundle.putBoolean(CHANGE_SELECTION_FIELD, false)
                    }
                }
            }
            return if (bundle.isEmpty) null else bundle
        }
    }

    /**
     * Row that shows only the title item's text, set on the layout's root view.
     */
    inner class TitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val itemBinding by viewBinding { holder -> RvConstructorSelectTitleItemBinding.bind(holder.itemView) }

        override fun bind() {
            val item = getItem(C()) as ConstructorSelectTitleRVItem
            binding.root.text = item.text
        }

        val binding: RvConstructorSelectTitleItemBinding
            get() = itemBinding
    }

    /**
     * The adapter calls this only from its click handlers and never changes an item's isSelected
     * itself.
     */
    interface SelectionListener {
        fun onBaseItemSelected(item: ConstructorSelectBaseRVItem)

        fun onModifierItemSelected(item: ConstructorSelectModifierRVItem)
    }

    companion object {
        /**
         * Bundle keys for the modifier and base payloads; each holder reads only its own key.
         */
        private const val CHANGE_SELECTION_FIELD = "extra_modifier_selection_diff"
        private const val CHANGE_BASE_SELECTION_FIELD = "extra_base_selected_diff"
        private const val TITLE_MAX_LENGTH = 20
        private const val BORDER_WIDTH = 2
        /**
         * Milliseconds, shared by the per-holder click guard and the helper's flip guard.
         */
        private const val FLIP_CLICK_INTERVAL = 1050L
    }
}
