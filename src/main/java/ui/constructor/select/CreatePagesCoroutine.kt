/*
 * Builds the constructor selection pages. It loads a stop list and removes stop-listed bases and
 * groups from the constructor settings and from the selected base, changing those source objects
 * in place. It then maps both objects and rebuilds the shared items list: a title page of bases
 * first, then one page per sorted selected item. Finally it sends the pages and selectionState to
 * the view.
 */
package ui.constructor.select

import app.selection2.SelectedSelectorGroup
import com.pelraro.feat.ui.constructor.select.ConstructorSelectPresenter
import ui.constructor.select.ConstructorSelectItem as BaseAdapterItem

internal suspend fun ConstructorSelectPresenter.createPages() {
    val stopList = getCatalogStopListUseCase.execute()
    val simpleProduct = getConstructorDataUseCase.source.settings
    val stopGroups = stopList.modifierGroups
    // Drop stop-listed bases, then empty or stop-listed option and modifier groups
    simpleProduct.items = simpleProduct.items.filterNot { stopList.bases.contains(it.id) }
    // applyStopList runs on each group before filtering, so the emptiness check sees its result.
    simpleProduct.items.forEach { item ->
        item.options.forEach { it.applyStopList(stopList) }
        item.options = item.options
            .filter { it.modifiers.isNotEmpty() }
            .filter { !stopGroups.contains(it.id) }
        item.modifierGroups.forEach { it.applyStopList(stopList) }
        item.modifierGroups = item.modifierGroups
            .filter { it.modifiers.isNotEmpty() }
            .filter { !stopGroups.contains(it.id) }
    }
    val constructor = stepMapper.mapFromEntity(simpleProduct)
    viewState.updateConstructorInfo(constructor)
    val selectedBase = getSelectedConstructorBaseUseCase.source.remoteConfig
    // filterTo(ArrayList()) builds new mutable lists without entries whose modifier group id is
    // stop-listed.
    selectedBase.addons = selectedBase.addons.filterTo(ArrayList()) { !stopGroups.contains(it.modifierGroup.id) }
    selectedBase.selectorGroups = selectedBase.selectorGroups.filterTo(ArrayList()) { !stopGroups.contains(it.modifierGroup.id) }
    val selected = viewMapper.mapFromEntity(selectedBase)
    items.clear()

    val titleItems = arrayListOf<BaseAdapterItem>()
    titleItems.add(ConstructorSelectTitleItem(constructor.name))
    constructor.baseProducts.forEach {
        titleItems.add(ConstructorSelectBaseItem(it, it.id == selected.constructorBase.id))
    }
    // The title page lists every base product and marks the one whose id matches the selected
    // base; it counts as valid only when a base id is set.
    items.add(ConstructorSelectVPItem(constructor.id, constructor.description, titleItems.toList(), selected.constructorBase.id.isNotEmpty(), constructor.id))
    selected.sortedItems().forEach { item ->
        var isOk = true
        if (item is SelectedSelectorGroup) {
            val group = sectionMapper.mapToEntity(item)
            // The bounds are inclusive: with min 1 and max 3, zero selected gives false. Items
            // that are not selector groups stay valid.
            isOk =
                group.selectedModifiers.size >= group.modifierGroup.minCount && group.selectedModifiers.size <= group.modifierGroup.maxCount
        }
        items.add(
            ConstructorSelectVPItem(
                item.modifier.id,
                item.modifier.name,
                createItemRows(
                    selectedItem = item
                ),
                isOk,
                selected.constructorBase.id,
            )
        )
    }
    // The second argument is true only when there is no selected item.
    viewState.setBtnIsEnabled(true, selected.sortedItems().isEmpty())
    viewState.updatePages(items, true, selectionState)
}
