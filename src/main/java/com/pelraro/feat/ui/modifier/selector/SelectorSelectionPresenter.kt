/*
 * Presents one selector modifier group by mapping the SelectedSelectorGroup to an entity and
 * turning each modifier into a SelectorItem that records whether it is selected. On first attach
 * it sends that list and the group's total price to the view. The selection entity is the only
 * state the methods read. Both init blocks run in textual order together with the property
 * initializers, and the later block resolves dependencies from the application component through
 * DoubleCheck providers.
 */
package com.pelraro.feat.ui.modifier.selector

import builders.UseCaseFactory
import com.pelraro.feat.ui.base.FeatPresenter
import injection.AppComponentImpl as ApplicationComponentImpl
import dagger.internal.DoubleCheck
import di.BackgroundModifier as AppModule
import diagnostics.DiagnosticsModule
import factories.RepositoryFactory
import app.catalog.model.CurrencyAccount
import app.catalog.model.Price
import app.selection2.SelectedSelectorGroup
import app.selection2.SelectedSelectorGroup.SelectedSelectorGroupMapper
import app.selection2.SelectedSelectorModifier.SelectedSelectorModifierMapper
import app.options.model.SelectorModifierViewModel
import selectorselection.SelectorItem
import ui.selector.SelectorView

internal class SelectorSelectionPresenter(
        selectedGroup: SelectedSelectorGroup
) : FeatPresenter<SelectorView>() {

    init {
        CurrencyAccount.CurrencyAccountMapper()
    }

    val selectorMapper = SelectedSelectorGroupMapper()
    private val addonMapper = SelectedSelectorModifierMapper()
    private val priceMapper = SelectorModifierViewModel.SelectorModifierMapper()

    /**
     * Depends on selectorMapper being initialized first, so it has to stay below it in the class
     * body.
     */
    val selection = selectorMapper.mapToEntity(selectedGroup)

    init {
        // Собираем зависимости из компонента приложения
        val applicationComponent = AppModule.applicationComponent
        val module = DiagnosticsModule()
        // The cast throws ClassCastException if the application component is another
        // implementation.
        val component = (applicationComponent as ApplicationComponentImpl).applicationComponentImpl
        val repositoryProvider = DoubleCheck.provider(
                RepositoryFactory(module, component.settingsProvider, component.databaseProvider, component.apiProvider, 8)
        )
        DoubleCheck.provider(UseCaseFactory(21, module, repositoryProvider, false)).get()
    }

    fun loadItems() {
        // The group entity decides this once for the whole group, and every row receives the
        // result as isEnabled.
        val isGroupFull = selection.isGroupFull()
        // Whether a row is selected is looked up in the group entity by the modifier's id, not
        // read from the row itself.
        val items = selection.modifiers().map { selected ->
            SelectorItem(
                    modifier = addonMapper.mapFromEntity(selected),
                    isSelected = selection.isSelected(selected.modifier.id),
                    isEnabled = isGroupFull
            )
        }
        // The view receives a fresh ArrayList copy of the mapped rows.
        viewState.showSelectorList(ArrayList(items))
    }

    override fun onFirstViewAttach() {
        loadItems()
        val totalPrice = selection.totalPrice()
        viewState.showTotalPrice(Price(totalPrice))
    }
}
