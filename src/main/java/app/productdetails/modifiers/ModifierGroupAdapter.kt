/*
 * Shows a list of modifier groups, using one of three row layouts for each: add-on groups,
 * selector groups and switch groups. The adapter treats the view type as a layout resource id:
 * onCreateViewHolder inflates that layout and picks the holder that matches it. Each holder looks
 * up its row item with getItem(bindingAdapterPosition) and sends user actions to a single
 * ModifierGroupClickListener. selectedGroupId is state the adapter shares with its holders: the
 * add-on and selector holders copy it into their child adapters during bind, so it must be set
 * before rows are bound.
 */
package app.productdetails.modifiers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.options.model.SwitchModifierViewModel
import app.order.showLabeledItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.RvDishAddonGroupItemBinding
import com.pelraro.feat.databinding.RvDishSelectorGroupItemBinding
import com.pelraro.feat.databinding.RvDishSwitchGroupItemBinding
import com.google.android.material.tabs.TabLayout
import ui.modifier.AddonAdapter
import ui.modifier.ChildAdapter
import app.ui.recycler.BaseViewHolder
import app.ui.recycler.SimpleDiffAdapter

class ModifierGroupAdapter(
    private val onModifierGroupClickListener: ModifierGroupClickListener
) : SimpleDiffAdapter<ModifierGroupRvItem>(ModifierDiffCallback()) {
    /**
     * This is a plain property, so changing it does not rebind anything; rows already on screen
     * keep the old value until they are bound again.
     */
    var selectedGroupId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is used directly as the layout id, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        val view = inflater.inflate(viewType, parent, false)
        // Any view type without a branch here throws, so each new row layout needs a matching
        // case.
        return when (viewType) {
            R.layout.rv_dish_addon_group_item -> DishAddonGroupViewHolder(view)
            R.layout.rv_dish_switch_group_item -> DishSwitchGroupViewHolder(view)
            R.layout.rv_dish_selector_group_item -> DishSelectorGroupViewHolder(view)
            else -> throw java.lang.IllegalStateException("$viewType is unknown layout type")
        }
    }

    /**
     * Every callback gets the row item found at the holder's current position when the user acts,
     * not the item that was there at bind time.
     */
    interface ModifierGroupClickListener {
        fun onAddonGroupClick(item: DishAddonGroupRvItem)
        fun onSwitchGroupTabSelected(item: DishSwitchGroupRvItem, tabId: String)
        fun onSelectorGroupClick(item: DishSelectorGroupRvItem)
    }

    /**
     * When nothing is selected, the row shows a labeled Compose button; otherwise it lists the
     * selected add-ons and shows a change button.
     */
    inner class DishAddonGroupViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener {
        private val itemBinding: RvDishAddonGroupItemBinding by viewBinding { viewHolder: RecyclerView.ViewHolder ->
            RvDishAddonGroupItemBinding.bind(viewHolder.itemView)
        }
        /**
         * One child adapter is created per holder and reused each time the holder is recycled;
         * bind only submits new data to it.
         */
        private val addonAdapter: AddonAdapter = AddonAdapter()

        /**
         * The click listener and child adapter are set once here because a holder outlives the
         * items bound to it.
         */
        init {
            itemBinding.btnDishAddonGroupChange.setOnClickListener(this)
            with(itemBinding) {
                rvDishAddonGroupSelectedModifiers.adapter = addonAdapter
            }
        }

        override fun onClick(view: View) {
            val position = bindingAdapterPosition
            // The position is NO_POSITION while the row is being removed or laid out, and calling
            // getItem with it would fail, so the click is ignored.
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position) as DishAddonGroupRvItem
            onModifierGroupClickListener.onAddonGroupClick(item)
        }

        override fun bind() {
            val position = bindingAdapterPosition
            val item = getItem(position) as DishAddonGroupRvItem
            with(itemBinding) {
                cvAddonGroupBtn.run {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        val group = item.modifierGroup.modifierGroup
                        // The Compose button calls the same onClick as the change button, so both
                        // report the same item; the view argument is not used.
                        showLabeledItem(group.name, group.description, { onClick(this) })
                    }
                }
                emptyText.run {
                    text = item.modifierGroup.modifierGroup.name
                }
                // In the empty branch an empty list is still submitted, so a recycled holder does
                // not keep showing the add-ons of the item it displayed before.
                if (item.selectedModifiers().isEmpty()) {
                    cvAddonGroupBtn.visibility = View.VISIBLE
                    rvDishAddonGroupSelectedModifiers.visibility = View.GONE
                    btnDishAddonGroupChange.visibility = View.GONE
                    // selectedGroupId is passed to the child adapter in both branches, so its
                    // value matches the adapter's value at bind time.
                    addonAdapter.selectedGroupId = selectedGroupId
                    addonAdapter.submitList(emptyList())
                } else {
                    cvAddonGroupBtn.visibility = View.GONE
                    rvDishAddonGroupSelectedModifiers.visibility = View.VISIBLE
                    btnDishAddonGroupChange.visibility = View.VISIBLE
                    addonAdapter.selectedGroupId = selectedGroupId
                    addonAdapter.submitList(item.selectedModifiers())
                }
            }
        }
    }

    /**
     * This holder works like the add-on holder but uses ChildAdapter and reports taps through
     * onSelectorGroupClick.
     */
    inner class DishSelectorGroupViewHolder(view: View) : BaseViewHolder(view), View.OnClickListener {
        private val itemBinding: RvDishSelectorGroupItemBinding by viewBinding { viewHolder: RecyclerView.ViewHolder ->
            RvDishSelectorGroupItemBinding.bind(viewHolder.itemView)
        }
        private val selectorAdapter: ChildAdapter = ChildAdapter()

        init {
            itemBinding.btnDishSelectorGroupChange.setOnClickListener(this)
            with(itemBinding) {
                rvDishSelectorGroupSelectedModifiers.adapter = selectorAdapter
            }
        }

        override fun onClick(view: View) {
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position) as DishSelectorGroupRvItem
            onModifierGroupClickListener.onSelectorGroupClick(item)
        }

        override fun bind() {
            val position = bindingAdapterPosition
            val item = getItem(position) as DishSelectorGroupRvItem
            with(itemBinding) {
                cvSelectorGroupBtn.run {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        val group = item.modifierGroup.modifierGroup
                        showLabeledItem(group.name, group.description, { onClick(this) })
                    }
                }
                emptyText.run {
                    text = item.modifierGroup.modifierGroup.name
                }
                // For example, with two selected modifiers the list and the change button become
                // visible and the labeled button is hidden; with none, the opposite happens and
                // the list is cleared.
                if (item.selectedModifiers().isEmpty()) {
                    cvSelectorGroupBtn.visibility = View.VISIBLE
                    rvDishSelectorGroupSelectedModifiers.visibility = View.GONE
                    btnDishSelectorGroupChange.visibility = View.GONE
                    selectorAdapter.selectedGroupId = selectedGroupId
                    selectorAdapter.submitList(emptyList())
                } else {
                    cvSelectorGroupBtn.visibility = View.GONE
                    rvDishSelectorGroupSelectedModifiers.visibility = View.VISIBLE
                    btnDishSelectorGroupChange.visibility = View.VISIBLE
                    selectorAdapter.selectedGroupId = selectedGroupId
                    selectorAdapter.submitList(item.selectedModifiers())
                }
            }
        }
    }

    /**
     * Shows one tab per modifier in the group, with each tab's tag holding that modifier's id.
     */
    inner class DishSwitchGroupViewHolder(view: View) : BaseViewHolder(view), TabLayout.OnTabSelectedListener {
        private val itemBinding: RvDishSwitchGroupItemBinding by viewBinding { viewHolder: RecyclerView.ViewHolder ->
            RvDishSwitchGroupItemBinding.bind(viewHolder.itemView)
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            val layoutPosition = bindingAdapterPosition
            if (layoutPosition == RecyclerView.NO_POSITION) return

            val item = getItem(layoutPosition) as DishSwitchGroupRvItem
            // The subtitle shows the description of the modifier whose id equals the tab's tag.
            item.modifierGroup.modifierGroup.modifiers.forEach { modifier ->
                if (tab.tag == modifier.id) {
                    itemBinding.subtitleView.text = modifier.description
                }
            }
            // The tag is cast to String, which relies on bind having stored option.id as the tag.
            onModifierGroupClickListener.onSwitchGroupTabSelected(item, tab.tag as String)
        }

        /**
         * Unselecting or reselecting a tab does nothing, so tapping the tab that is already
         * selected does not notify the listener.
         */
        override fun onTabUnselected(tab: TabLayout.Tab) {

        }

        override fun onTabReselected(tab: TabLayout.Tab) {

        }

        override fun bind() {
            val position = bindingAdapterPosition
            val item = getItem(position) as DishSwitchGroupRvItem

            itemBinding.run {
                val modifierGroup = item.modifierGroup
                titleView.text = modifierGroup.modifierGroup.name

                val tabLayout = tabLayout
                // Tabs already match the group's modifiers, nothing to rebuild
                if (tabLayout.tabCount == modifierGroup.modifierGroup.modifiers.size) {
                    // The tags are compared in order: for example, tabs tagged a, b, c match
                    // modifiers a, b, c, and bind returns early, so the current tab selection and
                    // subtitle stay as they are and selectedModifier is not applied again.
                    var sameTabs = true
                    for (i in 0 until tabLayout.tabCount) {
                        if (tabLayout.getTabAt(i)!!.tag != modifierGroup.modifierGroup.modifiers[i].id) {
                            sameTabs = false
                            break
                        }
                    }
                    if (sameTabs) return
                }

                tabLayout.removeAllTabs()
                // The listener is detached while the tabs are rebuilt, so selecting a tab through
                // addTab does not call onTabSelected and report a change the user did not make.
                tabLayout.removeOnTabSelectedListener(this@DishSwitchGroupViewHolder)

                for (option: SwitchModifierViewModel in modifierGroup.modifierGroup.modifiers) {
                    val tab = tabLayout.newTab().apply {
                        tag = option.id
                        text = option.name
                    }
                    // The subtitle is only set for the modifier that matches selectedModifier; if
                    // none matches, it keeps its earlier text.
                    val isSelected = option.id == modifierGroup.selectedModifier.modifier.id
                    if (isSelected) {
                        subtitleView.text = option.description
                    }

                    tabLayout.addTab(tab, isSelected)
                }

                // The listener is attached again only after every tab has been added, so only
                // later selections reach it.
                tabLayout.addOnTabSelectedListener(this@DishSwitchGroupViewHolder)
            }
        }
    }
}
