/*
 * Shows a pager of constructor pages with an optional tab strip and one button that either moves
 * to the next page or finishes through the listener. The Moxy presenter drives the screen through
 * updatePages, setBtnIsEnabled and setPageForReselect. The adapter reports base and modifier picks
 * back here; these write into the presenter's use cases and then reload the pages or refresh a
 * group. The button's activated flag is shared state: several methods set it, and onClick reads it
 * to choose between advancing and calling onReselect. The page-change callback is registered in
 * onViewCreated and removed in onDestroyView.
 */
package ui.constructor.select

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import app.catalog.model.MenuItem as MenuItemViewModel
import app.selection2.SelectedAddonModifier
import app.selection2.SelectedSelectorModifier
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentConstructorSelectBinding
import com.pelraro.feat.ui.constructor.select.ConstructorSelectPresenter
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import moxy.presenterScope
import ui.constructorsheet.ConstructorSheetListener
import app.catalog.model.CurrencyAccount as CurrencyAccountModel
import ui.constructor.select.ConstructorSelectVPItem as ConstructorSelectPage

internal class ConstructorSelectFragment :
    BaseMvpFragment(R.layout.fragment_constructor_select),
    ConstructorSelectView,
    View.OnClickListener,
    ConstructorSelectAdapter.SelectionListener {

    override val fragmentTag: String = "ConstructorSelectFragment"

    private val binding by viewBinding(FragmentConstructorSelectBinding::bind)

    private val presenter: ConstructorSelectPresenter by moxyPresenter {
        // The presenter gets null when the fragment has no such argument.
        ConstructorSelectPresenter(arguments?.getString("extra_constructor_reselect_page_id"))
    }

    /**
     * Stays null until onViewCreated, so the safe calls before that do nothing.
     */
    private var adapter: ConstructorSelectAdapter2? = null
    private var currency: String? = null
    var listener: ConstructorSelectListener? = null

    /**
     * Each page selection re-gates the button and swiping on that page's validity and picks the
     * button's label.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val item = adapter?.getItem(position)
            with(binding) {
                // A missing item leaves both enabled; an invalid page blocks the button and
                // swiping until it becomes valid.
                button.isEnabled = item?.isValid ?: true
                pager.isUserInputEnabled = item?.isValid ?: true
                // With 3 pages, position 2 equals itemCount - 1 and gets an activated Add;
                // positions 0 and 1 get an unactivated Next.
                if (adapter != null && position == adapter?.itemCount?.minus(1)) {
                    button.text = getText(R.string.add)
                    button.isActivated = true
                } else {
                    button.text = getText(R.string.next)
                    button.isActivated = false
                }
                // Keeps the tab strip in step with swipes and button-driven moves.
                tabLayout.getTabAt(position)?.select()
                updateTabColors()
            }
        }
    }

    override fun updateConstructorInfo(constructor: MenuItemViewModel) {
        binding.titleView.text = constructor.name
    }

    override fun updatePages(pages: List<ConstructorSelectPage>, isMulti: Boolean, currencyAccount: CurrencyAccountModel?) {
        adapter?.apply {
            // The selected currency is set before submitting, so the new list binds with it.
            selectedId = this@ConstructorSelectFragment.currency
            submitList(pages.toList())
        }
        // Tabs are rebuilt only in multi mode; otherwise the current tabs are left untouched.
        if (isMulti) {
            binding.tabLayout.removeAllTabs()
            pages.forEach { item ->
                binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
                    tag = item.id
                    // Long titles keep their first ten characters
                    text = if (item.name.length > 10) {
                        "${item.name.dropLast(item.name.length - 10)}..."
                    } else {
                        item.name
                    }
                    // Tab clicks go to onClick, which acts only on the back and main button ids.
                    view.setOnClickListener(this@ConstructorSelectFragment::onClick)
                })
            }
            // Colours are applied once every tab exists.
            updateTabColors()
        }
    }

    /**
     * The presenter sets the button state here. Swiping follows isEnabled, and isAdd sets both the
     * label and the activated flag that onClick reads.
     */
    override fun setBtnIsEnabled(isEnabled: Boolean, isAdd: Boolean) {
        with(binding) {
            button.isEnabled = isEnabled
            button.isActivated = isAdd
            pager.isUserInputEnabled = isEnabled
            button.text = if (isAdd) getText(R.string.add) else getText(R.string.next)
        }
    }

    /**
     * Jumps to the page without animation and turns swiping off whatever isEnabled says. Index 2
     * locks tabs 0, 1 and 2, and a negative index locks none. The button always becomes an
     * activated Add.
     */
    override fun setPageForReselect(index: Int, isEnabled: Boolean) {
        with(binding) {
            if (pager.currentItem != index) {
                pager.setCurrentItem(index, false)
            }
            button.isEnabled = isEnabled
            pager.isUserInputEnabled = false
            if (index >= 0) {
                for (i: Int in 0..index) {
                    tabLayout.getTabAt(i)?.view?.isClickable = false
                }
            }
            button.text = getText(R.string.add)
            button.isActivated = true
        }
    }

    // Tabs before the selected one are clickable and green, later ones are locked and grey
    private fun updateTabColors() {
        with(binding) {
            // The range includes tabCount itself; getTabAt returns null there, so the safe calls
            // skip that pass.
            for (i in 0..tabLayout.tabCount) {
                // If no tab is selected, the position is -1 and every tab ends up locked and grey.
                val colorRes = if (i < tabLayout.selectedTabPosition) {
                    tabLayout.getTabAt(i)?.view?.isClickable = true
                    R.color.green
                } else if (i > tabLayout.selectedTabPosition) {
                    tabLayout.getTabAt(i)?.view?.isClickable = false
                    R.color.new_light_grey
                } else {
                    tabLayout.getTabAt(i)?.view?.isClickable = true
                    R.color.black
                }
                // Only TextView children of a tab's view are recoloured.
                tabLayout.getTabAt(i)?.view?.children?.forEach {
                    if (it is TextView) it.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
                }
            }
        }
    }

    override fun onBaseItemSelected(item: ConstructorSelectBaseItem) {
        // The picked base is mapped into the use case's settings before the pages reload.
        // loadPages suspends, so it runs in the presenter's scope.
        val newBase = item.baseViewModel
        with(presenter) {
            setSelectedConstructorBaseUseCase.source.setSettings(baseMapper.mapToEntity(newBase))
            presenterScope.launch { loadPages() }
        }
    }

    override fun onModifierItemSelected(item: ConstructorSelectModifierItem) {
        val groupId = item.parentGroupId
        val selectedModifier = item.selectedModifier
        with(presenter) {
            if (selectedModifier is SelectedAddonModifier) {
                // A full group resets the addon, otherwise one more is added up to its maximum
                selectedModifier.quantity = if (item.isGroupFull) {
                    0.coerceIn(0, selectedModifier.modifier.maxCount)
                } else {
                    (selectedModifier.quantity + 1).coerceIn(0, selectedModifier.modifier.maxCount)
                }
                // The quantity is changed in place before mapping, so the entity carries the new
                // count.
                changeModifierQuantityUseCase.loadGroup(groupId, addonModifierMapper.mapToEntity(selectedModifier))
            } else if (selectedModifier is SelectedSelectorModifier) {
                // Selector modifiers are passed on without any quantity change.
                changeModifierQuantityUseCase.loadGroup(groupId, selectorModifierMapper.mapToEntity(selectedModifier))
            }
            // The group is refreshed for either modifier type, even if nothing was loaded.
            refreshGroup(groupId)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonBack -> listener?.onBackClicked()

            R.id.button -> {
                // The activated flag comes from the page callback, setBtnIsEnabled or
                // setPageForReselect.
                val isAdd = binding.button.isActivated
                if (isAdd) {
                    // Passes the currency read from the arguments.
                    listener?.onReselect(currency)
                } else {
                    // A smooth move; the page callback then updates the button and tabs for the
                    // new page.
                    binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering comes before super, while the binding is still usable.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The currency is read before the adapter exists, so updatePages can hand it over.
        this.currency = arguments?.getString("extra_currency")

        with(binding) {
            buttonBack.setOnClickListener(this@ConstructorSelectFragment)
            button.setOnClickListener(this@ConstructorSelectFragment)
            // The fragment serves as the adapter's selection listener for base and modifier picks.
            adapter = ConstructorSelectAdapter2(requireContext(), this@ConstructorSelectFragment)
            pager.adapter = adapter
            pager.registerOnPageChangeCallback(pageChangeListener)
        }
    }

    /**
     * The host also receives onBackClicked, which is declared outside this interface, since it
     * extends ConstructorSheetListener.
     */
    interface ConstructorSelectListener : ConstructorSheetListener {
        fun onReselect(pageId: String?)
    }
}
