/*
 * Drives a product details screen. Construction builds the use cases from providers of the
 * application component, and the first view attach sets the count to one and starts the country
 * and dish loads. The fields selection and bases hold the state that selectBase, updateDishBase
 * and refreshDish share. Picking a base swaps the dish inside the current selection and then
 * pushes the new base and a recalculated total price to the view from coroutines in
 * presenterScope.
 */
package com.pelraro.feat.ui.productdetails

import bindings.DishRepositoryFactory
import catalog.GetCatalogProductsUseCase
import catalog.usecase.GetCatalogStopListUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import injection.AppComponentImpl as ApplicationComponentImpl
import country.usecase.CountryServiceHolder
import creators.GetCurrentCountryUseCaseFactory
import dagger.internal.DoubleCheck
import app.product.loadCurrentCountrySuspend
import app.product.loadDishSuspend
import app.product.ProductDetailsView
import app.product.updateTotalPriceSuspend
import di.BackgroundModifier as CompositeInjector
import dish.GetDishUseCase
import app.menu.model.ComplexProduct
import factories.GetCatalogProductsUseCaseFactory
import app.selection2.SelectedAddonGroup
import app.selection2.SelectedSelectorGroup
import app.selection2.SelectedSwitchGroup
import injection.GetCatalogStopListUseCaseFactory
import injection.GetDishUseCaseFactory
import kotlinx.coroutines.launch
import menu.Dish
import menu.DishProduct
import app.catalog.model.CurrencyAccount
import app.catalog.model.Recipe
import modules.ProductDetailsModule
import moxy.presenterScope
import product.GetProductUseCase
import providers.GetProductUseCaseFactory
import app.selection.ConstructorSelectionItem
import app.selection.SelectedGroupsViewModel
import sources.CatalogRemoteSourceFactory
import storage.CountryRepositoryFactory
import suppliers.GetProductInfoUseCaseFactory

class ProductDetailsPresenter(val productId: String) : FeatPresenter<ProductDetailsView>() {
  /**
   * Stays null until something assigns it, and while it is null selectBase, updateDishBase and
   * refreshDish's base update do nothing to the view.
   */
  var selection: DishProduct? = null
  /**
   * Holds the candidates selectBase searches by dishBase.id; while it is empty every selectBase
   * call returns early.
   */
  var bases: List<Dish> = emptyList()
  val ingredientMapper = Recipe.RecipeMapper()
  val selectedGroupsMapper = SelectedGroupsViewModel.SelectedGroupsMapper()
  val dishMapper = CurrencyAccount.CurrencyAccountMapper()
  val switchGroupMapper = SelectedSwitchGroup.SelectedSwitchGroupMapper()
  val addonGroupMapper = SelectedAddonGroup.SelectedAddonGroupMapper()
  val selectorGroupMapper = SelectedSelectorGroup.SelectedSelectorGroupMapper()
  val optionMapper = ConstructorSelectionItem.ConstructorSelectionItemMapper()
  val items = mutableListOf<ConstructorSelectionItem>()
  lateinit var getDishUseCase: GetDishUseCase
  lateinit var getCatalogProductsUseCase: GetCatalogProductsUseCase
  lateinit var productUseCase: GetProductUseCase
  lateinit var catalogUseCase: GetCatalogStopListUseCase
  lateinit var getCurrentCountryUseCase: CountryServiceHolder
  /** The card's "add to cart" puts the selection into the app's one cart (ProductDetailsFragment reads it; it was set nowhere). */
  lateinit var addSelectedProductToCartUseCase: catalog.usecase.AddDishToCartUseCase

  init {
    // Builds the use cases from the providers of the application component
    val module = ProductDetailsModule()
    // This cast throws ClassCastException if the application component is any other
    // implementation.
    val component = (CompositeInjector.applicationComponent as ApplicationComponentImpl).applicationComponentImpl
    // DoubleCheck memoizes the factory, so every get() on this provider yields one repository,
    // which the dish and product use cases share.
    val dishRepositoryProvider = DoubleCheck.provider(DishRepositoryFactory(module, 14, component.apiProvider))
    val getDishUseCaseProvider = DoubleCheck.provider(
      GetDishUseCaseFactory(module, dishRepositoryProvider, component.cacheProvider, 3)
    )
    val getCatalogProductsUseCaseProvider = DoubleCheck.provider(
      GetCatalogProductsUseCaseFactory(20, module, component.cacheProvider, false)
    )
    val getProductUseCaseProvider = DoubleCheck.provider(
      GetProductUseCaseFactory(module, dishRepositoryProvider, 11)
    )
    val getProductInfoUseCaseProvider = DoubleCheck.provider(
      GetProductInfoUseCaseFactory(module, 16, dishRepositoryProvider)
    )
    val catalogRemoteSourceProvider = DoubleCheck.provider(CatalogRemoteSourceFactory(module, 17, component.apiProvider))
    val getCatalogStopListUseCaseProvider = DoubleCheck.provider(
      GetCatalogStopListUseCaseFactory(
        module,
        component.cacheProvider,
        catalogRemoteSourceProvider,
        component.customerPlaceServiceProvider,
        6
      )
    )
    val countryRepositoryProvider = DoubleCheck.provider(
      CountryRepositoryFactory(
        module,
        component.apiProvider,
        component.featDatabaseProvider,
        component.appPreferencesProvider,
        7
      )
    )
    val getCurrentCountryUseCaseProvider = DoubleCheck.provider(
      GetCurrentCountryUseCaseFactory(module, 14, countryRepositoryProvider)
    )
    // These get() calls run during construction, so every lateinit use case is assigned before
    // onFirstViewAttach can use it.
    getDishUseCase = getDishUseCaseProvider.get()
    getCatalogProductsUseCase = getCatalogProductsUseCaseProvider.get()
    productUseCase = getProductUseCaseProvider.get()
    getProductInfoUseCaseProvider.get()
    catalogUseCase = getCatalogStopListUseCaseProvider.get()
    getCurrentCountryUseCase = getCurrentCountryUseCaseProvider.get()
    addSelectedProductToCartUseCase = catalog.usecase.AddDishToCartUseCase(component.cartRepositoryProvider.get())
  }

  /**
   * Scans only ProductWrapper entries of the cached catalog. It returns null when no id matches
   * productId or when the match is not a ComplexProduct.
   */
  fun findCatalogProduct(): ComplexProduct? {
    val catalogProduct = getCatalogProductsUseCase.catalogCache.items.filterIsInstance<app.menu.filter.ProductWrapper>()
      .firstOrNull { it.product.id == productId }
    val product = catalogProduct?.product
    return product as? ComplexProduct
  }

  /**
   * Builds one Dish per base of the product, keeping the order of product.bases.
   */
  fun mapDishBases(product: ComplexProduct): List<Dish> = product.bases.map { Dish.DishFactory.create(it) }

  suspend fun loadDish(): ComplexProduct? {
    // The order state's title goes with productId to fetchProfile, so the profile is asked for
    // that order type.
    val orderType = getDishUseCase.orderState.getTitle()
    return getDishUseCase.dishRepository.fetchProfile(productId, orderType) as ComplexProduct
  }

  /**
   * An unknown baseId, or a null selection, leaves everything unchanged: for example with bases
   * for "a" and "b", selectBase("c") returns at once.
   */
  fun selectBase(baseId: String) {
    val base = bases.firstOrNull { it.dishBase.id == baseId } ?: return
    selection?.also {
      // The dish is replaced before both launches, so the coroutines started by updateDishBase and
      // refreshDish read the new base.
      it.dish = base
      updateDishBase()
      refreshDish()
    }
  }

  fun updateDishBase() {
    presenterScope.launch {
      // With no selected country the region is null, and the view then receives a null currency
      // mapping beside the base.
      val region = getCurrentCountryUseCase.service.getSelectedCountry()
      val mappedDefinition = region?.let(dishMapper::mapFromEntity)
      selection?.also {
        viewState.onDishBaseChange(selectedGroupsMapper.mapFromEntity(it.dish), mappedDefinition)
      }
    }
  }

  fun refreshDish() {
    // Each call launches its own coroutine, so quick repeated calls can run several price updates
    // at the same time.
    presenterScope.launch { updateTotalPriceSuspend() }
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    // The view shows a count of one before any loading finishes.
    viewState.onChangeDishCount(1)
    // The country and dish loads are separate coroutines, so neither waits for the other to
    // finish.
    presenterScope.launch { loadCurrentCountrySuspend() }
    presenterScope.launch { loadDishSuspend() }
  }
}
