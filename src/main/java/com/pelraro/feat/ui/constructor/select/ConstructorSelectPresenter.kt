package com.pelraro.feat.ui.constructor.select

import app.catalog.model.BaseProduct
import app.catalog.model.CurrencyAccount
import app.catalog.model.MenuItem
import app.catalog.model.ModifierSet
import injection.AppComponentImpl
import app.di2.DataModule
import app.group.loading.GroupLoader
import app.group.loading.GroupMapper
import app.group.loading.GroupStore
import app.group.loading.GroupSync
import app.selection.SelectedConstructorBase
import app.selection2.SelectedAddonGroup
import app.selection2.SelectedAddonModifier
import app.selection2.SelectedItem
import app.selection2.SelectedSelectorGroup
import app.selection2.SelectedSelectorModifier
import cache.CacheEntry
import com.pelraro.feat.ui.base.FeatPresenter
import constructordi.ConstructorModule
import country.usecase.CountryServiceHolder
import di.BackgroundModifier
import kotlinx.coroutines.launch
import moxy.presenterScope
import ui.constructor.select.ConstructorSelectItem
import ui.constructor.select.ConstructorSelectModifierItem
import ui.constructor.select.ConstructorSelectTitleItem
import ui.constructor.select.ConstructorSelectVPItem
import ui.constructor.select.ConstructorSelectView

/**
 * @see ConstructorSelectView
 */
class ConstructorSelectPresenter(
    private val constructorId: String? = null,
) : FeatPresenter<ConstructorSelectView>() {
    private val stateBuilder = CurrencyAccount.Mapper()
    private var selectionState: CurrencyAccount? = null

    lateinit var getSelectedConstructorBaseUseCase: GroupSync
    private val constructorSelectionUseCase: GroupMapper
    private val constructorCategoryUseCase: GroupLoader
    lateinit var getConstructorDataUseCase: GroupStore
    private val countryUseCase: CountryServiceHolder
    private val settingsUseCase: CacheEntry

    init {
        // The data module is created once and shared until ConstructorPresenter is destroyed
        if (BackgroundModifier.dataModule == null) {
            val appComponent = BackgroundModifier.applicationComponent
            val module = ConstructorModule()
            BackgroundModifier.dataModule = DataModule((appComponent as AppComponentImpl).appComponent, module)
        }
        // Non-null here unless the field is cleared between the check above and this read.
        val dataModule = BackgroundModifier.dataModule
            ?: throw IllegalStateException("${BackgroundModifier.dataModule} is not initialized")
        getSelectedConstructorBaseUseCase = dataModule.queryProvider.get()
        constructorSelectionUseCase = dataModule.storeProvider.get()
        constructorCategoryUseCase = dataModule.keyProvider.get()
        getConstructorDataUseCase = dataModule.shopProvider.get()
        countryUseCase = dataModule.syncProvider.get()
        settingsUseCase = dataModule.checkoutProvider.get()
    }

    private val sectionMapper = SelectedSelectorGroup.Mapper()
    private val itemMapper = SelectedSelectorModifier.Mapper()
    private val groupMapper = SelectedAddonGroup.Mapper()
    private val optionMapper = SelectedAddonModifier.Mapper()
    private val viewMapper = SelectedConstructorBase.Mapper()
    private val selectionMapper = BaseProduct.Mapper()
    private val stepMapper = MenuItem.Mapper()
    private val nomenclatureMapper = ModifierSet.ModifierSetMapper()

    private val items = ArrayList<ConstructorSelectVPItem>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch { loadCurrentCountry() }
        // The two loads are launched separately, and neither waits for the other.
        presenterScope.launch { createPages() }

        // Reselection applies only when a constructor id is given, pages exist and the id differs
        // from the stored entity's catalogId.
        constructorId?.let { modifierId ->
            if (items.isNotEmpty()) {
                when (constructorId == getConstructorDataUseCase.repository.entity.catalogId) {
                    true -> {}
                    false -> {
                        // indexOfFirst gives -1 when no page has this id, and that index is passed
                        // on as is.
                        val pageIndex = items.indexOfFirst { it.id == modifierId }
                        viewState.setPageForReselect(pageIndex, enabled = true)
                    }
                }
            }
        }
    }

    /**
     * Change selection for current modifier
     */
    fun updateSelection(modifierId: String) {
        // The base is reloaded from the source on every call, so the pages reflect its latest
        // selection.
        val constructorBase = getSelectedConstructorBaseUseCase.source.load()
        val viewState = viewMapper.mapFromEntity(constructorBase)
        // -1 when no page has this id, and then the assignment below throws.
        val itemIndex = items.indexOfFirst { it.id == modifierId }
        viewState.sortedItems().forEach { modifier ->
            when (modifier.modifier.id == modifierId) {
                true -> {
                    val buildItems = buildItems(modifier)
                    // A selector group is valid when its selected count lies within
                    // minSelected..maxSelected, inclusive. With min 1 and max 3, a count of 0 or 4
                    // is invalid and 2 is valid. Any other kind of modifier always counts as
                    // valid.
                    val state = when (modifier) {
                        is SelectedSelectorGroup -> sectionMapper.mapToEntity(modifier)
                        else -> null
                    }.let { state ->
                        when (state) {
                            null -> true
                            else -> state.selectedItems.size >= state.selectorSection.minSelected &&
                                    state.selectedItems.size <= state.selectorSection.maxSelected
                        }
                    }
                    items[itemIndex] = ConstructorSelectVPItem(
                        id = modifier.modifier.id,
                        name = modifier.modifier.name,
                        itemList = buildItems,
                        availability = state,
                        constructorId = viewState.constructorBase.id,
                    )
                    // The local viewState shadows the Moxy view state, so this qualifier is needed
                    // here.
                    this.viewState.updatePages(
                        items = items,
                        breakdownState = false,
                        currencyAccount = selectionState,
                    )
                    // The button follows the page's validity. isLast is true only on the final
                    // page.
                    this.viewState.setBtnIsEnabled(
                        isButtonEnabled = state,
                        isLast = itemIndex == items.lastIndex,
                    )
                    constructorId?.let { modifierId ->
                        if (items.isNotEmpty()) {
                            when (constructorId == getConstructorDataUseCase.repository.entity.catalogId) {
                                true -> {}
                                // The page stays open for reselection only while its selection is
                                // valid.
                                false -> this.viewState.setPageForReselect(itemIndex, enabled = state)
                            }
                        }
                    }
                    // Only the first modifier with a matching id is handled.
                    return
                }

                else -> {}
            }
        }
        // Reached only when no modifier in the sorted list has this id.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Build list items for current modifier
     */
    fun buildItems(modifier: SelectedItem): ArrayList<ConstructorSelectItem> {
        val resultList = ArrayList<ConstructorSelectItem>()
        // When a label is present, the title item is always first in the list.
        modifier.modifier.label?.let { optionTitle ->
            resultList.add(ConstructorSelectTitleItem(title = optionTitle))
        }

        // Other kinds of modifier add nothing beyond the title.
        when (modifier) {
            is SelectedAddonGroup -> {
                val state = groupMapper.mapToEntity(modifier)

                state.selectedOptions.forEach { option ->
                    val stateOption = optionMapper.mapFromEntity(option)
                    val isSelected = stateOption.quantity > 0
                    // For addon groups, "full" means the selected count has reached minAmount.
                    // With minAmount 2, a count of 2 or more gives true.
                    val isMinAmount = state.selectedCount() >= state.group.minAmount
                    resultList += ConstructorSelectModifierItem(
                        groupId = modifier.modifierGroup.id,
                        item = stateOption,
                        isSelected = isSelected,
                        isGroupFull = isMinAmount,
                    )
                }
            }

            is SelectedSelectorGroup -> {
                val state = sectionMapper.mapToEntity(modifier)

                state.allItems.forEach { item ->
                    val stateItem = itemMapper.mapFromEntity(item)
                    // A selector item is marked selected by its id, not by a quantity.
                    val isSelected = state.isSelected(id = stateItem.modifier.id)
                    resultList += ConstructorSelectModifierItem(
                        groupId = modifier.modifierGroup.id,
                        item = stateItem,
                        isSelected = isSelected,
                        isGroupFull = state.isGroupFull(),
                    )
                }
            }
        }
        return resultList
    }

}
