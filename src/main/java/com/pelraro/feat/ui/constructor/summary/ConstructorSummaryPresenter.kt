/*
 * Builds and maintains the flat row list of a constructor summary screen from the product being
 * built. On first attach it loads the selection into selectedConstructor. It then fills items with
 * a base header and a base row, followed by a group header and its child rows for each sorted item
 * of the base. updateCollection later rebuilds one group in place. Dependencies come from a
 * constructor component held on BackgroundModifier, which the first presenter to find it missing
 * creates.
 */
package com.pelraro.feat.ui.constructor.summary

import app.constructor.ConstructorSummaryAddonItem
import app.constructor.ConstructorSummaryBaseItem
import app.constructor.ConstructorSummaryGroupItem
import app.constructor.ConstructorSummarySelectorItem
import app.constructor.ConstructorSummaryView
import app.constructor.ConstructorSummaryViewItem
import injection.AppComponentImpl
import app.di2.ConstructorComponentImpl
import app.group.loading.GroupCache
import app.group.loading.GroupLoader
import app.options.model.OptionViewModel
import app.selection.ConstructorSelection
import app.selection2.SelectedAddonGroup
import app.selection2.SelectedAddonModifier
import app.selection2.SelectedItem
import app.selection2.SelectedSelectorGroup
import app.selection2.SelectedSelectorModifier
import com.pelraro.feat.ui.base.FeatPresenter
import constructordi.ConstructorModule
import di.BackgroundModifier
import javax.inject.Inject
import catalog.usecase.AddDishToCartUseCase
import di.constructorComponent
import kotlin.properties.Delegates
import repository.ConstructorRepository

class ConstructorSummaryPresenter : FeatPresenter<ConstructorSummaryView>() {

    @Inject
    lateinit var getSelectedConstructorUseCase: GroupCache

    @Inject
    lateinit var constructorSummaryUseCase: GroupLoader

    @Inject
    lateinit var constructorRepository: ConstructorRepository

    /**
     * Unset until loadSelectedConstructor runs, and Delegates.notNull makes any earlier read throw
     * IllegalStateException, so onFirstViewAttach loads it before using it.
     */
    var selectedConstructor: ConstructorSelection by Delegates.notNull()
        private set

    /**
     * Rows in display order, where each group header directly precedes its own child rows; this
     * same list instance is what onUpdateSummary receives.
     */
    private val items = ArrayList<ConstructorSummaryViewItem>()

    /** Puts the product built into the cart (the fragment's add button). */
    val addSelectedProductToCartUseCase: AddDishToCartUseCase

    init {
        // The constructor component is created once and shared afterwards
        if (BackgroundModifier.constructorComponent == null) {
            val applicationComponent = BackgroundModifier.applicationComponent
            val module = ConstructorModule()
            BackgroundModifier.constructorComponent = ConstructorComponentImpl(
                (applicationComponent as AppComponentImpl).appComponentImpl,
                module
            )
        }
        val component = BackgroundModifier.constructorComponent
            ?: throw IllegalStateException("${BackgroundModifier.constructorComponent} is not initialized")
        getSelectedConstructorUseCase = component.getSelectedConstructorUseCaseProvider.get()
        constructorSummaryUseCase = component.constructorSummaryUseCaseProvider.get()
        constructorRepository = component.constructorRepositoryProvider.get()
        // The cart use case is built here from the price calculator's cartService instead of being
        // taken from the component.
        addSelectedProductToCartUseCase = AddDishToCartUseCase(component.priceCalculatorProvider.get().cartService)
    }

    /** Maps an add-on row to the store's entity, whose quantity the fragment then changes. */
    val modifierMapper get() = productMapper

    /** Hands an add-on's new quantity to the constructor store. */
    val changeModifierQuantityUseCase get() = constructorSummaryUseCase

    val constructorMapper = ConstructorSelection.ConstructorSelectionMapper()

    private val collectionToEntityMapper = SelectedAddonGroup.SelectedAddonGroupMapper()

    private val productMapper = SelectedAddonModifier.SelectedAddonModifierMapper()

    /**
     * Adds one group as a header row plus one row per selected modifier, appended or inserted at
     * position; a group of any other type gets a header only.
     */
    fun addCollectionItems(collection: SelectedItem<out OptionViewModel>, position: Int? = null) {
        val children = ArrayList<ConstructorSummaryViewItem>()

        when (collection) {
            is SelectedAddonGroup -> {
                val collectionEntity = collectionToEntityMapper.mapToEntity(collection)
                // True once the group's quantities reach its maximum: maxCount 3 with quantities 1
                // and 2 sums to 3, so every add-on row is built with isFull true.
                val isFull = collectionEntity.selectedModifiers.sumOf { it.quantity } >= collectionEntity.modifierGroup.maxCount
                collection.selectedModifiers.forEach { child ->
                    children.add(
                        ConstructorSummaryAddonItem(collection.modifierGroup.id, SelectedAddonModifier.copy(child), isFull)
                    )
                }
            }
            is SelectedSelectorGroup -> {
                collection.selectedModifiers.forEach { child ->
                    children.add(
                        ConstructorSummarySelectorItem(
                            SelectedSelectorModifier(child.modifier)
                        )
                    )
                }
            }
        }

        val mainGroup = ArrayList<ConstructorSummaryViewItem>()
        mainGroup.add(
            ConstructorSummaryGroupItem(
                collection.modifier.id,
                collection.modifier.name,
                children.isEmpty()
            )
        )
        mainGroup.addAll(children)

        // Null appends; an index inserts the block there and shifts later rows down, which keeps a
        // group rebuilt by updateCollection in its old place.
        if (position != null) {
            items.addAll(position, mainGroup)
        } else {
            items.addAll(mainGroup)
        }
    }

    /**
     * Rebuilds one group's rows from the current selection: it removes the group's header and
     * add-on rows, re-adds the group from selectedBase at its old start index, then sends the list
     * and the selection to the view. The id must match an item in sortedItems, because first
     * throws otherwise.
     */
    fun updateCollection(id: String) {
        val selectedBase = selectedConstructor.selectedBase
        // Finds the first row whose itemId equals the id's hash code; this is taken before
        // removal, and rows above the group do not move.
        val startPosition = items.indexOfFirst { it.itemId == id.hashCode() }
        items.removeIf {
            when (it) {
                is ConstructorSummaryGroupItem -> it.id == id
                is ConstructorSummaryAddonItem -> it.parentGroupId == id
                else -> false
            }
        }
        addCollectionItems(selectedBase.sortedItems().first { it.modifier.id == id }, startPosition)

        viewState.onUpdateSummary(items)
        viewState.onUpdateSelectedConstructorInfo(selectedConstructor)
    }

    /**
     * Reads the product from the store, maps it to a ConstructorSelection, stores it and reports
     * it to the view; it does not rebuild items.
     */
    fun loadSelectedConstructor() {
        val entity = getSelectedConstructorUseCase.source.loadConstructorProduct()
        val selectedConstructor = constructorMapper.mapFromEntity(entity)
        this.selectedConstructor = selectedConstructor
        viewState.onUpdateSelectedConstructorInfo(this.selectedConstructor)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadSelectedConstructor()
        val summaryInfo = selectedConstructor.selectionInfo
        val selectedAddonGroup = selectedConstructor.selectedBase
        items.clear()
        items.add(ConstructorSummaryGroupItem(summaryInfo.id, summaryInfo.baseTitle, false))
        items.add(ConstructorSummaryBaseItem(selectedAddonGroup))
        selectedAddonGroup.sortedItems().forEach {
            addCollectionItems(it)
        }
        viewState.onUpdateSummary(items)
    }
}

/** The product being built, as last read from the store (or changed by the summary's +/−). */
fun ConstructorSummaryPresenter.getSelectedConstructor(): ConstructorSelection = selectedConstructor
