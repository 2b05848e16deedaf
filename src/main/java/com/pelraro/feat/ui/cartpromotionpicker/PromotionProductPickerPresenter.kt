/*
 * Presents promotion products that can be picked from checkout lines. The constructor builds a
 * promotion loader and a product picker from core component providers, so the application
 * component must exist before the presenter is created. On first view attach, a coroutine runs
 * LoadPromotionProductFromValidationResult with this presenter. showProducts turns checkout lines
 * into view items and sends them to the view state.
 */
package com.pelraro.feat.ui.cartpromotionpicker

import di.BackgroundModifier
import app.catalog.model.Image
import app.checkout.Checkout
import clients.ClientFactory as ServiceFactory
import factories.InteractorFactory as HolderFactory
import app.di.providers.DatabaseServicesFactory
import storage.DatabaseFactory as LazyServiceProvider
import assembly.QuadFactory as OrderingValidationFactory
import orders.OrderFactory as UseCaseFactory
import injection.AppComponentImpl as AppComponent
import app.state.holders.GiftHolder
import app.state.holders.OrderingValidationUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import app.ui.cartpromotionpicker.LoadPromotionProductFromValidationResult
import dagger.internal.DoubleCheck
import kotlinx.coroutines.launch
import moxy.presenterScope

class PromotionProductPickerPresenter : FeatPresenter<PromotionProductPickerView>(
) {

    companion object {

        /**
         * Maps lines one to one and keeps their order. An empty list still reaches the view as an
         * empty list.
         */
        fun showProducts(presenter: PromotionProductPickerPresenter, lines: ArrayList<Checkout.Line>) {
            val products = mutableListOf<PromotionProduct>()
            products.addAll(
                lines.map {
                    // A line whose code is null gets no image. Otherwise its code is wrapped in an
                    // Image.
                    PromotionProduct(
                        image = if (it.code == null) null else Image(it.code!!),
                        id = it.id,
                        title = it.name,
                        description = it.description
                    )
                }
            )

            // The view receives a new ArrayList, not the mutable list built above.
            presenter.viewState.showPromotionProducts(ArrayList(products))
        }
    }

    /**
     * Assigned once in init from the provider chain below.
     */
    val promotionLoader: OrderingValidationUseCase
    val productPicker: GiftHolder

    init {
        // Requires applicationComponent to be an AppComponent, because of the cast on the next
        // line.
        val serviceApi = BackgroundModifier.applicationComponent
        // Wires the promotion dependencies from the application component's providers
        val module = BackgroundModifier
        val core = (serviceApi as AppComponent).coreComponent
        // DoubleCheck caches the first get of each provider. The earlier providers are passed into
        // later factories, so the order of these declarations matters.
        val databaseServices = DoubleCheck.provider(
            DatabaseServicesFactory(module, core.preferencesProvider, core.databaseProvider, core.apiProvider, 10)
        )
        val services = DoubleCheck.provider(
            ServiceFactory(module, core.apiProvider, core.sessionStateProvider, 6)
        )
        val lazyServices = DoubleCheck.provider(
            LazyServiceProvider(module, core.apiProvider, core.databaseProvider, core.preferencesProvider, 7)
        )
        val orderingValidation = DoubleCheck.provider(
            OrderingValidationFactory(module, databaseServices, core.apiProvider, services, lazyServices, 2)
        )
        val promotionLoaderProvider = DoubleCheck.provider(
            UseCaseFactory(module, core.orderStorageProvider, orderingValidation, 7)
        )
        val productPickerProvider = DoubleCheck.provider(
            HolderFactory(module, 16, core.orderStorageProvider)
        )
        // The first get here builds the chain behind promotionLoader, and the result is cast to
        // the field's type.
        promotionLoader = promotionLoaderProvider.get() as OrderingValidationUseCase
        productPicker = productPickerProvider.get() as GiftHolder
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, in presenterScope, so the load is cancelled together with the
        // presenter.
        presenterScope.launch { LoadPromotionProductFromValidationResult(this@PromotionProductPickerPresenter)() }
    }
}
