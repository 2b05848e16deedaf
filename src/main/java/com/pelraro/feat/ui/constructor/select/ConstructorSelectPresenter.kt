/*
 * Presents a product constructor as pages, one per modifier group, and keeps each page's rows and
 * validity in step with the current selection. At construction it takes its use cases from the
 * data module held in BackgroundModifier, and creates that module when none is set. On first
 * attach it launches the country load and the page build. When it is opened for a constructorId
 * that differs from the stored settings id, it then moves to that page for reselection.
 * updateSelection rebuilds one page through buildItems, checks it against the group's minCount and
 * maxCount, and pushes the pages, the button state and the reselect page to the view.
 */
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
import catalog.usecase.GetCatalogStopListUseCase as CacheEntry
import com.pelraro.feat.ui.base.FeatPresenter
import constructordi.ConstructorModule
import country.usecase.CountryServiceHolder
import di.BackgroundModifier
import di.dataModule
import selectionentities.SelectedSelectorModifierEntity
import kotlinx.coroutines.launch
import moxy.presenterScope
import ui.constructor.select.ConstructorSelectItem
import ui.constructor.select.ConstructorSelectModifierItem
import ui.constructor.select.ConstructorSelectTitleItem
import ui.constructor.select.ConstructorSelectVPItem
import ui.constructor.select.ConstructorSelectView
import ui.constructor.select.createPages
import ui.constructor.select.loadCurrentCountry

/**
 * @see ConstructorSelectView
 */
class ConstructorSelectPresenter(
    private val constructorId: String? = null,
) : FeatPresenter<ConstructorSelectView>() {
    internal val stateBuilder = CurrencyAccount.CurrencyAccountMapper()
    /**
     * Currency account passed to the view with every updatePages call from updateSelection; it
     * stays null until something assigns it.
     */
    internal var selectionState: CurrencyAccount? = null

    /**
     * Declared lateinit but always assigned in init. Being a public var, it can be replaced from
     * outside, and updateSelection reads source.remoteConfig from whatever instance it holds at
     * that time.
     */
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
            // The cast throws ClassCastException when the application component is not an
            // AppComponentImpl.
            BackgroundModifier.dataModule = DataModule((appComponent as AppComponentImpl).appComponent, module)
        }
        val dataModule = BackgroundModifier.dataModule
            ?: throw IllegalStateException("${BackgroundModifier.dataModule} is not initialized")
        // Each use case is taken from its provider once, here, and kept for the presenter's
        // lifetime.
        getSelectedConstructorBaseUseCase = dataModule.queryProvider.get()
        constructorSelectionUseCase = dataModule.storeProvider.get()
        constructorCategoryUseCase = dataModule.keyProvider.get()
        getConstructorDataUseCase = dataModule.shopProvider.get()
        countryUseCase = dataModule.syncProvider.get()
        settingsUseCase = dataModule.checkoutProvider.get()
    }

    /**
     * Maps a SelectedSelectorGroup to its entity; the entity's selected modifiers and group limits
     * drive the validity check and the row flags.
     */
    internal val sectionMapper = SelectedSelectorGroup.SelectedSelectorGroupMapper()
    private val itemMapper = SelectedSelectorModifier.SelectedSelectorModifierMapper()
    private val groupMapper = SelectedAddonGroup.SelectedAddonGroupMapper()
    private val optionMapper = SelectedAddonModifier.SelectedAddonModifierMapper()
    internal val viewMapper = SelectedConstructorBase.SelectedConstructorMapper()
    private val selectionMapper = BaseProduct.BaseProductMapper()
    internal val stepMapper = MenuItem.MenuItemMapper()
    private val nomenclatureMapper = ModifierSet.ModifierSetMapper()

    /**
     * Pages in display order. updateSelection finds a page by id, replaces it in place and resends
     * the whole list.
     */
    internal val items = ArrayList<ConstructorSelectVPItem>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The two launches run as separate jobs, so the page step below does not wait for the
        // country load.
        presenterScope.launch { loadCurrentCountry() }
        presenterScope.launch {
            createPages()
            // Runs only when an id was given and pages exist. If the id differs from the stored
            // settings id, the view jumps to the page with that id for reselection; indexOfFirst
            // gives -1 when no page has it.
            constructorId?.let { modifierId ->
                if (items.isNotEmpty()) {
                    when (constructorId == getConstructorDataUseCase.source.settings.id) {
                        true -> {}
                        false -> {
                            val pageIndex = items.indexOfFirst { it.id == modifierId }
                            viewState.setPageForReselect(pageIndex, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Change selection for current modifier
     */
    fun updateSelection(modifierId: String) {
        // The selection is read fresh on each call, so the rebuilt page reflects the latest
        // remoteConfig.
        val constructorBase = getSelectedConstructorBaseUseCase.source.remoteConfig
        // This local viewState holds the mapped constructor and shadows the presenter's own
        // viewState, which is why the view calls below go through this.viewState.
        val viewState = viewMapper.mapFromEntity(constructorBase)
        // The page must already be in items: with no match this is -1, and the assignment to items
        // below throws.
        val itemIndex = items.indexOfFirst { it.id == modifierId }
        viewState.sortedItems().forEach { modifier ->
            when (modifier.modifier.id == modifierId) {
                true -> {
                    val buildItems = buildItems(modifier)
                    // Only selector groups are checked. They are valid when the selected count
                    // lies within minCount..maxCount; with min 1 and max 2, 0 selected gives false
                    // and 1 or 2 gives true. Any other modifier kind counts as valid.
                    val state = when (modifier) {
                        is SelectedSelectorGroup -> sectionMapper.mapToEntity(modifier)
                        else -> null
                    }.let { state ->
                        when (state) {
                            null -> true
                            else -> state.selectedModifiers.size >= state.modifierGroup.minCount &&
                                    state.selectedModifiers.size <= state.modifierGroup.maxCount
                        }
                    }
                    // The rebuilt page keeps the modifier's id and name and carries the new rows,
                    // the validity flag and the constructor base id.
                    items[itemIndex] = ConstructorSelectVPItem(
                        modifier.modifier.id,
                        modifier.modifier.name,
                        buildItems,
                        state,
                        viewState.constructorBase.id,
                    )
                    this.viewState.updatePages(
                        items,
                        false,
                        selectionState,
                    )
                    // The button gets the validity flag and whether this is the last page; for
                    // example, index 2 of 3 pages gives true.
                    this.viewState.setBtnIsEnabled(
                        state,
                        itemIndex == items.lastIndex,
                    )
                    // In reselect mode, the view receives this page's index together with its
                    // validity.
                    constructorId?.let { modifierId ->
                        if (items.isNotEmpty()) {
                            when (constructorId == getConstructorDataUseCase.source.settings.id) {
                                true -> {}
                                false -> this.viewState.setPageForReselect(itemIndex, state)
                            }
                        }
                    }
                    // Stops at the first matching modifier; the remaining modifiers are not
                    // visited.
                    return
                }

                else -> {}
            }
        }
        // Reached only when no modifier of the constructor base has this id.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Build list items for current modifier
     */
    fun buildItems(modifier: SelectedItem<*>): ArrayList<ConstructorSelectItem> {
        // Rows start with an optional title from the group description, then one row per option.
        // Any kind other than the two groups below yields only the title, or an empty list.
        val resultList = ArrayList<ConstructorSelectItem>()
        modifier.modifier.description?.let { optionTitle ->
            resultList.add(ConstructorSelectTitleItem(optionTitle))
        }

        when (modifier) {
            is SelectedAddonGroup -> {
                val state = groupMapper.mapToEntity(modifier)

                state.modifiers().forEach { option ->
                    val stateOption = optionMapper.mapFromEntity(option)
                    // An addon option counts as selected when its quantity is above zero.
                    val isSelected = stateOption.quantity > 0
                    // True once the total quantity of the selected options reaches maxCount;
                    // quantities 2 and 1 with maxCount 3 give 3 ≥ 3. The value is the same for
                    // every row of the group.
                    val isMinAmount = state.selectedModifiers.sumOf { it.quantity } >= state.modifierGroup.maxCount
                    resultList += ConstructorSelectModifierItem(
                        modifier.modifierGroup.id,
                        stateOption,
                        isSelected,
                        isMinAmount,
                    )
                }
            }

            is SelectedSelectorGroup -> {
                val state = sectionMapper.mapToEntity(modifier)

                // Every modifier of the group gets a row, wrapped as an entity so that itemMapper
                // can map it.
                state.modifierGroup.modifiers.map { SelectedSelectorModifierEntity(it) }.forEach { item ->
                    val stateItem = itemMapper.mapFromEntity(item)
                    // Selection is matched by modifier id. The last flag compares the number of
                    // selected modifiers, not their quantities, with maxCount.
                    val isSelected = state.selectedModifiers.any { it.modifier.id == stateItem.modifier.id }
                    resultList += ConstructorSelectModifierItem(
                        modifier.modifierGroup.id,
                        stateItem,
                        isSelected,
                        state.selectedModifiers.size >= state.modifierGroup.maxCount,
                    )
                }
            }
        }
        return resultList
    }

    // The same members under the names the fragment and the page builders (CreatePagesCoroutine,
    // LoadCurrentCountryCoroutine) use.
    internal val getCatalogStopListUseCase get() = settingsUseCase
    internal val getCurrentCountryUseCase get() = countryUseCase
    val setSelectedConstructorBaseUseCase get() = constructorSelectionUseCase
    val changeModifierQuantityUseCase get() = constructorCategoryUseCase
    val baseMapper get() = selectionMapper
    val addonModifierMapper get() = optionMapper
    val selectorModifierMapper get() = itemMapper

    suspend fun loadPages() = createPages()

    /**
     * Behaves like updateSelection, including its NoSuchElementException when no modifier has
     * groupId.
     */
    fun refreshGroup(groupId: String) = updateSelection(groupId)

    internal fun createItemRows(selectedItem: SelectedItem<*>) = buildItems(selectedItem)
}
