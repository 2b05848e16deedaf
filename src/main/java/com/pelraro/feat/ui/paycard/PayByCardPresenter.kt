/*
 * Drives the card payment screen for one order. On first attach it tells the view to start paying
 * for orderId, and afterwards it reacts to transaction updates that arrive through
 * TransactionsListener. An update counts as approved when any mapped transaction is DONE. Approval
 * clears the cart and the stored order before the view hears the outcome for cartId, and either
 * outcome ends by detaching the listener under subscriptionId. The init block sets all four
 * use-case fields at construction, before any callback can read them, and onDestroy detaches the
 * listener again.
 */
package com.pelraro.feat.ui.paycard

import application.ApplicationModule
import di.BackgroundModifier
import binding.ModuleBindingFactory
import cart.ClearCartUseCase
import cartprovision.CartModuleFactory
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as ApplicationComponentImpl
import app.payment.PaymentInfo
import app.catalog.model.Payment
import app.catalog.model.PaymentStatus
import moxy.InjectViewState
import orderprovision.OrderModuleFactory
import basket.merge.ClearOrderUseCase
import app.paycard.PayByCardView
import provision.ModuleUseCaseFactory
import transactions.TransactionsListener
import transactionusecase.SubscribeTransactionsUseCase
import transactionusecase.UnsubscribeTransactionsUseCase
import java.util.UUID
import app.paycard.OnSuccessResultCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import moxy.presenterScope

@InjectViewState
class PayByCardPresenter(
    private val orderId: String,
    private val subscriptionId: String,
    @JvmField val cartId: String,

) : FeatPresenter<PayByCardView>(), TransactionsListener {


    lateinit var clearCartUseCase: ClearCartUseCase


    lateinit var clearOrderUseCase: ClearOrderUseCase

    lateinit var subscribeTransactionsUseCase: SubscribeTransactionsUseCase


    lateinit var unsubscribeTransactionsUseCase: UnsubscribeTransactionsUseCase


    init {
        // Builds the presenter's dependencies from the application component
        val component = BackgroundModifier.applicationComponent
        val module = ApplicationModule()
        val componentImpl = (component as ApplicationComponentImpl).applicationComponentImpl
        // DoubleCheck wraps each factory so that get() builds its object once and returns that
        // same instance afterwards. The providers are local, so the instances belong to this
        // presenter alone.
        val clearCartProvider =
            DoubleCheck.provider(CartModuleFactory(module, 15, componentImpl.cartStorageProvider))
        val clearOrderProvider =
            DoubleCheck.provider(OrderModuleFactory(module, componentImpl.orderStorageProvider, 9))
        val subscribeProvider =
            DoubleCheck.provider(ModuleBindingFactory(module, 12, componentImpl.transactionsManagerProvider))
        val unsubscribeProvider =
            DoubleCheck.provider(ModuleUseCaseFactory(module, 14, componentImpl.transactionsManagerProvider))
        // Each get() result is cast to its field's type. A provider that yields another type
        // throws ClassCastException here, and the presenter is not created.
        clearCartUseCase = clearCartProvider.get() as ClearCartUseCase
        clearOrderUseCase = clearOrderProvider.get() as ClearOrderUseCase
        subscribeTransactionsUseCase = subscribeProvider.get() as SubscribeTransactionsUseCase
        unsubscribeTransactionsUseCase = unsubscribeProvider.get() as UnsubscribeTransactionsUseCase
    }


    private val transactionMapper = Payment.PaymentMapper()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val transactionId = UUID.randomUUID().toString()
        viewState.startPayment(orderId)
    }

    override fun onTransactionsUpdated(transactions: List<PaymentInfo>) {
        val transactionInfoList = transactions.map{ transactionMapper.mapFromEntity(it) }
        // For example, mapped statuses [CANCELED, DONE] give true. An empty list gives false, and
        // the view then gets a failed result for cartId.
        val isApproved = transactionInfoList.isNotEmpty() && transactionInfoList.any{it.status == PaymentStatus.DONE}
        if (isApproved) {
            // The cart and the stored order are cleared before showTransactionResult, so both
            // clear calls have returned by the time the view is told of success.
            clearCartUseCase.execute()
            clearOrderUseCase.orderStorage.clear()
            viewState.showTransactionResult(cartId, true)
        } else {
            viewState.showTransactionResult(cartId, false)
        }
        unsubscribeTransactionsUseCase.unsubscribe(subscriptionId, this)
    }

    /** The card page reported success: the cart and the stored order are cleared, then the view hears of it. */
    fun onSuccessResult() {
        // The coroutine object is built with a null continuation and cast to a suspend block so
        // that presenterScope.launch can start it. The work is then tied to presenterScope.
        @Suppress("UNCHECKED_CAST")
        presenterScope.launch(block = OnSuccessResultCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        unsubscribeTransactionsUseCase.unsubscribe(subscriptionId, this)
        super.onDestroy()
    }

}
