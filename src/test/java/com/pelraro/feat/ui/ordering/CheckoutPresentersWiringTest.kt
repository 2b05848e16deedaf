package com.pelraro.feat.ui.ordering

import com.pelraro.feat.ui.zaltaza.ZaltaZaPresenter
import di.BackgroundModifier
import injection.AppComponentImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The checkout and the payment wait build their use cases from the started Application's
 * component: the sheet's holders all reach the one order draft, the wait screen the one cart.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutPresentersWiringTest {

    private val component get() = (BackgroundModifier.applicationComponent as AppComponentImpl).applicationComponentImpl

    @Test
    fun theCheckoutWritesTheOneOrderDraft() {
        val presenter = OrderingPresenter()
        val draft = component.orderStorageProvider.get()
        // Name, phone, comment, change and payment type: each holder the sheet writes through.
        listOf(
            presenter.setNameForOrderingUseCase.source, presenter.setPhoneForOrderingUseCase.source,
            presenter.getOrderUseCase.source, presenter.getOrderingUseCase.source,
            presenter.updateOrderUseCase.source, presenter.getOrderingBonusesUseCase.source,
            presenter.getOrderingDataUseCase.source, presenter.clearOrderUseCase.orderStorage,
        ).forEach { assertSame(draft, it) }

        presenter.getOrderingBonusesUseCase.source.setCounter(120)
        assertTrue(draft.counter == 120)
    }

    @Test
    fun thePaymentWaitClearsTheOneCart() {
        val presenter = ZaltaZaPresenter("order-1")
        assertSame(component.cartRepositoryProvider.get(), presenter.cartRepository)
        assertSame(component.orderStorageProvider.get(), presenter.clearOrderUseCase.orderStorage)
    }
}
