/*
 * Presents one addon modifier group by mapping the incoming SelectedAddonGroup to an entity and
 * building one list row per modifier with limit flags. On first attach it sends those rows and the
 * group's total price to the view. The selection entity is the state every method reads, and items
 * keeps the rows last sent. The init block resolves dependencies from the application component
 * through DoubleCheck providers.
 */
package com.pelraro.feat.ui.modifier.addon

import app.addon.selection.AddonSelectionRvItem
import addonselection.AddonSelectionView
import assembly.TripleFactory
import com.pelraro.feat.ui.base.FeatPresenter
import injection.AppComponentImpl as ApplicationComponentImpl
import dagger.internal.DoubleCheck
import di.BackgroundModifier as AppModule
import linking.LinkedFactory
import app.catalog.model.Price
import app.selection2.SelectedAddonGroup
import app.selection2.SelectedAddonGroup.SelectedAddonGroupMapper
import app.selection2.SelectedAddonModifier.SelectedAddonModifierMapper
import modules.AddonModule
import app.options.model.AddonModifierViewModel

internal class AddonSelectionPresenter(
        selectedGroup: SelectedAddonGroup
) : FeatPresenter<AddonSelectionView>() {

    val addonGroupMapper = SelectedAddonGroupMapper()
    private val selectorMapper = SelectedAddonModifierMapper()
    private val priceMapper = AddonModifierViewModel.AddonModifierMapper()

    /**
     * Must stay below addonGroupMapper, because Kotlin runs property initializers in textual order
     * and moving this line up would use the mapper before it is set.
     */
    val selection = addonGroupMapper.mapToEntity(selectedGroup)
    private var items = emptyList<AddonSelectionRvItem>()

    init {
        // Собираем зависимости из компонента приложения
        val applicationComponent = AppModule.applicationComponent
        val module = AddonModule()
        val component = (applicationComponent as ApplicationComponentImpl).applicationComponentImpl
        val repositoryProvider = DoubleCheck.provider(
                TripleFactory(module, component.apiProvider, component.databaseProvider, component.settingsProvider, 1)
        )
        DoubleCheck.provider(LinkedFactory(module, 4, repositoryProvider)).get()
    }

    fun updateAddons() {
        // The group counts as full once the selected count reaches the group's maxCount: 3 of
        // maxCount 3 is full, 2 is not. Every row gets this same flag.
        val isGroupFull = selection.count() >= selection.modifierGroup.maxCount
        // isExists is worked out per modifier and is true when that modifier's own quantity has
        // reached its own maxCount.
        items = selection.modifiers().map { modifier ->
            AddonSelectionRvItem(
                    modifier = selectorMapper.mapFromEntity(modifier),
                    isEnabled = isGroupFull,
                    isExists = modifier.quantity >= modifier.modifier.maxCount
            )
        }
        viewState.showAddons(items)
    }

    override fun onFirstViewAttach() {
        // Rows are sent to the view before the total price.
        updateAddons()
        val totalPrice = selection.totalPrice()
        viewState.showPrice(Price(totalPrice))
    }
}
