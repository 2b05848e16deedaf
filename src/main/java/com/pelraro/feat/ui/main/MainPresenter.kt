/*
 * Builds the cart use cases for the main screen from the application component and, once a view
 * first attaches, tells it to open its first screen. The init block wraps AppModule factories in
 * DoubleCheck providers, so getCurrentCartUseCase and cartItemsUseCase are resolved once per
 * presenter, before any method can run. getCartItemCount reads the current cart through the use
 * case on every call.
 */
package com.pelraro.feat.ui.main

import cart.GetCurrentCartUseCase
import app.sign.FetchAndSaveAppSignUseCase as CartItemsUseCase
import com.pelraro.feat.ui.base.FeatPresenter
import injection.AppComponentImpl as ApplicationComponentImpl
import dagger.internal.DoubleCheck
import di.AppModule
import di.BackgroundModifier
import errors.ValueHolder
import java.util.Stack
import ui.main.ScreenView
import provision.IndexedFactory
import wiring.ScopedFactory

internal class MainPresenter : FeatPresenter<ScreenView>() {

    lateinit var getCurrentCartUseCase: GetCurrentCartUseCase

    val cartItemsUseCase: CartItemsUseCase

    var isEnabled: Boolean = false

    val backStack = Stack<String>()

    init {
        // Собираем зависимости из компонента приложения
        val applicationComponent = BackgroundModifier.applicationComponent
        val module = AppModule()
        // The cast throws ClassCastException if the application component is any other
        // implementation.
        val component = (applicationComponent as ApplicationComponentImpl).applicationComponentImpl
        val getCurrentCartUseCaseProvider =
                DoubleCheck.provider(IndexedFactory(module, 9, component.cartRepositoryProvider))
        val cartItemsSourceProvider =
                DoubleCheck.provider(ValueHolder(module, component.apiProvider, component.authProvider, 3))
        val cartItemsUseCaseProvider =
                DoubleCheck.provider(ScopedFactory(module, cartItemsSourceProvider, 7))
        getCurrentCartUseCase = getCurrentCartUseCaseProvider.get() as GetCurrentCartUseCase
        cartItemsUseCase = cartItemsUseCaseProvider.get() as CartItemsUseCase
    }

    fun getCartItemCount(): Int {
        // Sums quantities, not entries: cart lines with quantities 2 and 3 give 5, and an empty
        // cart gives 0.
        return getCurrentCartUseCase.execute().sumOf { it.quantity }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.openFirstScreen()
    }

}
