package app.paymentcards.di

import app.paymentcards.PaymentCardsViewModelFactory
import app.state.holders.CartHolder
import app.state.holders.GetAllPaymentCardsUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The Dagger factory of PaymentCardsViewModelFactory over its two use cases, under the name that
 * PaymentCardsViewModelFactoryProvider gives it (R8 reused the name of app.paymentcards.ContextProvider,
 * an unrelated factory); PaymentCardsViewModelFactoryProvider reads its two providers directly.
 */
class ContextProvider(
    @JvmField val firstProvider: Provider<GetAllPaymentCardsUseCase>,
    @JvmField val secondProvider: Provider<CartHolder>,
) : Factory<PaymentCardsViewModelFactory> {
    override fun get(): PaymentCardsViewModelFactory =
        PaymentCardsViewModelFactory(firstProvider.get(), secondProvider.get())
}
