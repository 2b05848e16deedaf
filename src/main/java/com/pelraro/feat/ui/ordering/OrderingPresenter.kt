/*
 * Drives the checkout sheet. It builds its own use cases from the application component. On first
 * attach it loads bonuses, the default place, the customer, the order draft, payment types, saved
 * cards and legal documents, then validates the cart and shows totals. Later steps read fields
 * that earlier loads set (customerInfo, paymentTypes, savedCards, bonusBalance), so the load order
 * matters. Payment results branch into a card URL, a SberPay link or an immediate success that
 * clears the cart and stored order, and payment options are published through a state flow.
 */
package com.pelraro.feat.ui.ordering

import app.FeatModule
import di.BackgroundModifier
import auth.ApiHolder
import bindings.BonusSourceFactory
import bonus.AuthSession
import app.wrappers.Wrapper as CustomerPlaceService
import cart.ClearCartUseCase
import app.ordering.OrderingView as CheckoutView
import checkout.StartOrderEvent
import checkout.SuccessOrderEvent
import com.pelraro.feat.ui.base.FeatPresenter
import injection.AppComponentImpl as ApplicationComponentImpl
import country.usecase.CountryServiceHolder
import country.usecase.GetSelectedCountryCodeUseCase
import app.customer.CheckedCustomerApiHolder
import customer.Customer
import dagger.internal.DoubleCheck
import di.BonusLimitFactory
import di.OrderPaymentFactory
import di.OrderingCacheFactory
import di.OrderingCartFactory
import di.OrderingDataFactory
import di.OrderingFormFactory
import di.OrderingHistoryFactory
import di.OrderingPhoneFactory
import di.OrderingSelectionFactory
import di.OrderingSourceFactory
import di.OrderingStorageFactory
import di.OrderingTrackingFactory
import di.OrderingValidationFactory
import documents.GetLegalDocumentsUseCase
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.catalog.model.Card
import di.OrderingComponent
import delivery.DeliveryType
import app.errors.ApiFailure
import app.di.ErrorMapper
import app.catalog.model.ErrorMessage
import errors.ApiError
import errors.OrderAlert
import errors.OrderNotice
import errors.OrderWarning
import app.catalog.model.CurrencyAccount as Country
import app.catalog.model.LinkPhrase as LegalDocument
import app.catalog.model.LegalDocument as LegalDocuments
import app.catalog.model.Order
import app.catalog.model.Catalog as OrderItem
import app.catalog.model.PhoneCountry as OrderingElement
import app.catalog.model.PaymentMethod
import app.catalog.model.Playable as Place
import app.catalog.model.Price
import modules.PaymentTypesFactory
import moxy.presenterScope
import app.ordering.payment.PaymentMethodOption
import app.ordering.payment.OrderingPaymentTypesState as PaymentOptionsState
import app.state.holders.BalanceHolder
import app.state.holders.CreateOrderUseCase
import app.state.holders.EventHolder
import app.state.holders.ExchangeHolder
import app.state.holders.GetAllPaymentCardsUseCase
import app.state.holders.GetPaymentTypesOfOrderUseCase
import app.state.holders.HistoryHolder
import app.state.holders.KeyHolder
import app.state.holders.LocationHolder
import app.state.holders.OrderingValidationUseCase
import app.state.holders.PayOrderUseCase
import app.state.holders.VoucherHolder
import app.state.holders.WalletHolder
import app.state.holders.ZoneHolder
import basket.merge.ClearOrderUseCase
import basket.merge.GetSelectedPaymentCardIdUseCase
import orderstate.OnPageOpenListener
import app.model4.IntPair as Pagination
import app.checkout.Payment as PaymentResult
import payment.PaymentType
import app.zenrirel.usecase.GetDefaultCustomerPlaceUseCase
import logging.LoggerHolder as Reporter
import tracking.CartListener
import wiring.OrderingRepositoryFactory

class OrderingPresenter : FeatPresenter<CheckoutView>() {

    /**
     * Default customer place, set by loadDefaultCustomerPlace. Its source picks the delivery type
     * and the labels of non-card payment options, and its subtitle is the id used to fetch saved
     * cards. It is null until that load runs.
     */
    var customerInfo: Place? = null
    /**
     * True only while createOrder is running; its finally block sets it back to false on every
     * exit path.
     */
    var pendingSubmit: Boolean = false
    /**
     * Order mapped from the last createOrder receipt. handlePaymentResult reports success only
     * through this value.
     */
    var pendingOrder: Order? = null
    /**
     * Set to true only after loadOrderingBonuses has stored both bonusBalance and
     * maxBonusesToSpend.
     */
    var bonusesReady: Boolean = false
    /**
     * Bonus account balance, or 0 when the account lookup returns null. It is shown beside the
     * applied bonuses and passed to the selector.
     */
    var bonusBalance: Int = 0
    /**
     * Spending limit from the maximum-bonuses use case, passed to the bonus selector together with
     * the balance.
     */
    var maxBonusesToSpend: Int = 0
    /**
     * Gates whether updatePaymentItems offers the SBERPAY option at all.
     */
    var sberPayAvailable: Boolean = false

    /**
     * Payment methods allowed for this order. loadPaymentTypes fills this list and
     * updatePaymentItems reads it.
     */
    var paymentTypes: List<PaymentMethod> = emptyList()
    /**
     * Saved cards for the customer place, mapped from the first page requested in loadSavedCards.
     * It stays empty when the place has no usable id.
     */
    var savedCards: List<Card> = emptyList()

    /**
     * Set to a fresh random UUID string in onFirstViewAttach and empty before that.
     */
    var orderUuid: String = ""

    /**
     * Mappers that turn data entities into the model types the view works with. Each one is
     * created once per presenter and reused by every load.
     */
    val orderingMapper = OrderingElement.PhoneCountryMapper()
    val customerPlaceMapper = Country.CurrencyAccountMapper()
    val paymentTypeMapper = PaymentMethod.PaymentMethodMapper()
    val savedCardMapper = Card.CardMapper()
    val orderItemMapper = OrderItem.CatalogMapper()
    val orderDraftMapper = Order.OrderMapper()

    /**
     * Carries startOrderEvent when the cart is validated and successOrderEvent when an order
     * completes without a redirect.
     */
    val eventBus: CartListener = CartListener(0)

    /**
     * Payment options for the sheet. updatePaymentItems replaces the whole list rather than
     * merging into it.
     */
    val state = MutableStateFlow(PaymentOptionsState())
    /**
     * Read-only flow over state, shared in presenterScope and started eagerly with the current
     * value, so collectors receive the options at once.
     */
    val orderingItemsFlow = state.stateIn(presenterScope, SharingStarted.Eagerly, state.value)

    /**
     * Use cases are assigned once in init from the providers below. Reading one before init
     * finishes throws UninitializedPropertyAccessException.
     */
    lateinit var getPaymentTypesOfOrderUseCase: GetPaymentTypesOfOrderUseCase
    lateinit var getOrderingDataUseCase: LocationHolder
    lateinit var setNameForOrderingUseCase: ZoneHolder
    lateinit var setPhoneForOrderingUseCase: HistoryHolder
    lateinit var getOrderingUseCase: BalanceHolder
    lateinit var getOrderUseCase: ExchangeHolder
    lateinit var updateOrderUseCase: WalletHolder
    lateinit var createOrderUseCase: CreateOrderUseCase
    lateinit var payOrderUseCase: PayOrderUseCase
    lateinit var cartValidationUseCase: OrderingValidationUseCase
    lateinit var saveOrderForTrackingUseCase: VoucherHolder
    lateinit var getOrderingBonusesUseCase: KeyHolder
    lateinit var getOrderingMaximumBonusesUseCase: AuthSession
    lateinit var getOrderingDiscountUseCase: EventHolder
    lateinit var getBonusAccountUseCase: CustomerPlaceService
    lateinit var getCustomerUseCase: CheckedCustomerApiHolder
    lateinit var clearCartUseCase: ClearCartUseCase
    lateinit var clearOrderUseCase: ClearOrderUseCase
    lateinit var getDefaultCustomerPlaceUseCase: GetDefaultCustomerPlaceUseCase
    lateinit var getDeliveryAddressUseCase: GetSelectedCountryCodeUseCase
    lateinit var getCurrentCountryUseCase: CountryServiceHolder
    lateinit var getAllPaymentCardsUseCase: GetAllPaymentCardsUseCase
    lateinit var getSelectedPaymentUseCase: OnPageOpenListener
    lateinit var getSelectedPaymentCardIdUseCase: GetSelectedPaymentCardIdUseCase
    lateinit var checkCustomerIsLoggedInUseCase: ApiHolder
    lateinit var getLegalDocumentsUseCase: GetLegalDocumentsUseCase

    init {
        // Builds the ordering dependency graph from the application component
        val applicationComponent = BackgroundModifier.applicationComponent
        val module = FeatModule()
        // The cast requires the application component to be ApplicationComponentImpl. Any other
        // type throws ClassCastException here, before any use case is set.
        val appComponent = OrderingComponent((applicationComponent as ApplicationComponentImpl).singletonComponent)

        // Each DoubleCheck.provider creates its instance once and then returns the cached one.
        // Providers reused below (storage, cache, session source, repository, bonus source)
        // therefore hand the same object to every use case built on them.
        val cartProvider = DoubleCheck.provider(
            OrderingCartFactory(module, appComponent.cartRepositoryProvider, 0)
        )
        val orderingStorageProvider = DoubleCheck.provider(
            OrderingStorageFactory(
                module,
                appComponent.preferencesProvider,
                appComponent.featDatabaseProvider,
                appComponent.apiProvider,
                4
            )
        )
        val sessionSourceProvider = DoubleCheck.provider(
            OrderingSourceFactory(module, appComponent.sessionProvider, 0)
        )
        val orderingCacheProvider = DoubleCheck.provider(
            OrderingCacheFactory(
                module,
                appComponent.apiProvider,
                appComponent.featDatabaseProvider,
                appComponent.preferencesProvider,
                6
            )
        )
        // The repository is built on the shared storage, session source and cache providers, so it
        // and every use case using it see those same single instances.
        val orderingRepositoryProvider = DoubleCheck.provider(
            OrderingRepositoryFactory(
                module,
                orderingStorageProvider,
                appComponent.apiProvider,
                sessionSourceProvider,
                orderingCacheProvider,
                2
            )
        )
        val paymentTypesProvider = DoubleCheck.provider(
            PaymentTypesFactory(module, appComponent.orderRepositoryProvider, orderingRepositoryProvider, 2)
        )
        val orderingDataProvider = DoubleCheck.provider(
            OrderingDataFactory(module, appComponent.orderRepositoryProvider, 2)
        )
        val setNameProvider = DoubleCheck.provider(
            OrderingDataFactory(module, appComponent.orderRepositoryProvider, 4)
        )
        val setPhoneProvider = DoubleCheck.provider(
            OrderingPhoneFactory(module, appComponent.orderRepositoryProvider, 2)
        )
        val getOrderingProvider = DoubleCheck.provider(
            OrderingFormFactory(module, appComponent.orderRepositoryProvider, 2)
        )
        val getOrderProvider = DoubleCheck.provider(
            OrderingTrackingFactory(module, appComponent.orderRepositoryProvider, 4)
        )
        val updateOrderProvider = DoubleCheck.provider(
            OrderingSelectionFactory(module, appComponent.orderRepositoryProvider, 2)
        )
        val createOrderProvider = DoubleCheck.provider(
            OrderPaymentFactory(module, orderingRepositoryProvider, orderingCacheProvider, 0)
        )
        // The payment gateway source feeds only payOrderProvider, while createOrderProvider is
        // built on the ordering cache instead.
        val paymentSourceProvider = DoubleCheck.provider(
            OrderingSelectionFactory(module, appComponent.paymentGatewayProvider, 0)
        )
        val payOrderProvider = DoubleCheck.provider(
            OrderPaymentFactory(module, orderingRepositoryProvider, paymentSourceProvider, 1)
        )
        val orderFormProvider = DoubleCheck.provider(
            OrderingFormFactory(module, appComponent.orderRepositoryProvider, 1)
        )
        val cartValidationProvider = DoubleCheck.provider(
            OrderingValidationFactory(module, orderingRepositoryProvider, appComponent.orderRepositoryProvider, 0)
        )
        val trackingStorageProvider = DoubleCheck.provider(
            OrderingHistoryFactory(
                module,
                sessionSourceProvider,
                orderingRepositoryProvider,
                appComponent.featDatabaseProvider,
                5
            )
        )
        val saveOrderForTrackingProvider = DoubleCheck.provider(
            OrderingTrackingFactory(module, trackingStorageProvider, 3)
        )
        val orderingBonusesProvider = DoubleCheck.provider(
            OrderingTrackingFactory(module, appComponent.orderRepositoryProvider, 2)
        )
        // The bonus source is shared by the spending-limit and bonus-account use cases, so both
        // read through one instance.
        val bonusSourceProvider = DoubleCheck.provider(
            BonusSourceFactory(module, appComponent.apiProvider, sessionSourceProvider, 4)
        )
        val maximumBonusesProvider = DoubleCheck.provider(
            BonusLimitFactory(
                module,
                appComponent.orderRepositoryProvider,
                orderingRepositoryProvider,
                bonusSourceProvider,
                2
            )
        )
        val orderingDiscountProvider = DoubleCheck.provider(
            OrderingCartFactory(module, appComponent.orderRepositoryProvider, 1)
        )
        val bonusAccountProvider = DoubleCheck.provider(
            OrderingDataFactory(module, bonusSourceProvider, 1)
        )
        val customerSourceProvider = DoubleCheck.provider(
            OrderingSourceFactory(module, appComponent.apiProvider, 1)
        )
        val customerProvider = DoubleCheck.provider(
            OrderingPhoneFactory(module, customerSourceProvider, 0)
        )
        val clearCartProvider = DoubleCheck.provider(
            OrderingDataFactory(module, appComponent.cartRepositoryProvider, 0)
        )
        val clearOrderProvider = DoubleCheck.provider(
            OrderingFormFactory(module, appComponent.orderRepositoryProvider, 0)
        )
        val defaultPlaceProvider = DoubleCheck.provider(
            OrderingSourceFactory(module, appComponent.placesProvider, 2)
        )
        val deliveryAddressProvider = DoubleCheck.provider(
            OrderingPhoneFactory(module, orderingCacheProvider, 1)
        )
        val currentCountryProvider = DoubleCheck.provider(
            OrderingSourceFactory(module, orderingCacheProvider, 3)
        )
        val paymentCardsProvider = DoubleCheck.provider(
            OrderingTrackingFactory(module, orderingRepositoryProvider, 1)
        )
        val selectedPaymentProvider = DoubleCheck.provider(
            OrderingSourceFactory(module, appComponent.preferencesProvider, 4)
        )
        val selectedCardIdProvider = DoubleCheck.provider(
            OrderingSelectionFactory(module, appComponent.preferencesProvider, 1)
        )
        val loggedInProvider = DoubleCheck.provider(
            OrderingTrackingFactory(module, sessionSourceProvider, 0)
        )
        val legalSourceProvider = DoubleCheck.provider(
            OrderingDataFactory(module, appComponent.apiProvider, 3)
        )
        val legalDocumentsProvider = DoubleCheck.provider(
            OrderingValidationFactory(module, legalSourceProvider, appComponent.placesProvider, 1)
        )

        cartProvider.get()
        // Each get() result is cast to the field's type. A factory that produces a different type
        // fails here with ClassCastException.
        getPaymentTypesOfOrderUseCase = paymentTypesProvider.get() as GetPaymentTypesOfOrderUseCase
        getOrderingDataUseCase = orderingDataProvider.get() as LocationHolder
        setNameForOrderingUseCase = setNameProvider.get() as ZoneHolder
        setPhoneForOrderingUseCase = setPhoneProvider.get() as HistoryHolder
        getOrderingUseCase = getOrderingProvider.get() as BalanceHolder
        getOrderUseCase = getOrderProvider.get() as ExchangeHolder
        updateOrderUseCase = updateOrderProvider.get() as WalletHolder
        createOrderUseCase = createOrderProvider.get() as CreateOrderUseCase
        payOrderUseCase = payOrderProvider.get() as PayOrderUseCase
        orderFormProvider.get()
        cartValidationUseCase = cartValidationProvider.get() as OrderingValidationUseCase
        saveOrderForTrackingUseCase = saveOrderForTrackingProvider.get() as VoucherHolder
        getOrderingBonusesUseCase = orderingBonusesProvider.get() as KeyHolder
        getOrderingMaximumBonusesUseCase = maximumBonusesProvider.get() as AuthSession
        getOrderingDiscountUseCase = orderingDiscountProvider.get() as EventHolder
        getBonusAccountUseCase = bonusAccountProvider.get() as CustomerPlaceService
        getCustomerUseCase = customerProvider.get() as CheckedCustomerApiHolder
        clearCartUseCase = clearCartProvider.get() as ClearCartUseCase
        clearOrderUseCase = clearOrderProvider.get() as ClearOrderUseCase
        getDefaultCustomerPlaceUseCase = defaultPlaceProvider.get() as GetDefaultCustomerPlaceUseCase
        getDeliveryAddressUseCase = deliveryAddressProvider.get() as GetSelectedCountryCodeUseCase
        getCurrentCountryUseCase = currentCountryProvider.get() as CountryServiceHolder
        getAllPaymentCardsUseCase = paymentCardsProvider.get() as GetAllPaymentCardsUseCase
        getSelectedPaymentUseCase = selectedPaymentProvider.get() as OnPageOpenListener
        getSelectedPaymentCardIdUseCase = selectedCardIdProvider.get() as GetSelectedPaymentCardIdUseCase
        checkCustomerIsLoggedInUseCase = loggedInProvider.get() as ApiHolder
        getLegalDocumentsUseCase = legalDocumentsProvider.get() as GetLegalDocumentsUseCase

        // Asks the view to check for the SberBank app during construction, before any attach
        // happens.
        viewState.checkIsSberBankInstalled()
    }

    public override fun onFirstViewAttach() {
        orderUuid = UUID.randomUUID().toString()
        // Runs the whole load chain sequentially in one coroutine. loadDefaultCustomerPlace must
        // precede loadOrderingData, loadSavedCards and updatePaymentItems, which all read
        // customerInfo. Types and cards must both be loaded before updatePaymentItems runs. An
        // exception escaping a step without its own catch (bonuses, place, payment types, cards,
        // legal documents) ends the chain, so later steps do not run.
        presenterScope.launch {
            loadOrderingBonuses()
            loadDefaultCustomerPlace()
            applyCustomer(loadCustomer())
            // The delivery address is mapped before the draft loads and is passed to the view
            // unchanged.
            loadOrderingData(OrderingElement.PhoneCountryMapper.fromEntity(getDeliveryAddressUseCase.execute()))
            loadPaymentTypes()
            loadSavedCards()
            updatePaymentItems()
            loadLegalDocuments()
            validateCartAndPay()
        }
    }

    /**
     * CARD hands the view the payment reference and SBERPAY the label; both leave the cart and
     * stored order untouched. A null reference or label for those types does nothing. Every other
     * type counts as settled at once, so the cart and order storage are cleared and success is
     * shown.
     */
    private fun handlePaymentResult(result: PaymentResult, order: Order) {
        when (result.paymentType) {
            PaymentType.CARD -> {
                val paymentUrl = result.reference
                if (paymentUrl != null) {
                    viewState.createUrlTransaction(paymentUrl, order.orderId, order.orderNumber)
                }
            }
            PaymentType.SBERPAY -> {
                val sberPayLink = result.label
                if (sberPayLink != null) {
                    viewState.createSberPayTransaction(sberPayLink)
                }
            }
            else -> try {
                // Clearing runs before the event and the success screen. If clearing throws, the
                // error is logged and no success is reported.
                clearCartUseCase.execute()
                clearOrderUseCase.orderStorage.clear()
                // Re-read from the field that createOrder set just before paying.
                val placedOrder = pendingOrder
                if (placedOrder != null) {
                    eventBus.send("successOrderEvent", SuccessOrderEvent(this, placedOrder))
                    viewState.showSuccessOrdering(placedOrder.orderNumber)
                }
            } catch (e: Exception) {
                Reporter.logger?.logError("OrderingPresenter", e)
            }
        }
    }

    /**
     * Reads the bonuses already applied to the draft (the counter), the account balance and the
     * spending limit, then shows applied against balance. Nothing is caught here. Failures reach
     * the caller: loadBonuses logs them, while in onFirstViewAttach they end the chain.
     */
    private suspend fun loadOrderingBonuses() {
        val bonusesInfoOrdering = getOrderingBonusesUseCase.source.getCounter()

        // Получаем доступные бонусы пользователя
        val bonusAccount = getBonusAccountUseCase.delegate.getBonusAccount()

        // A null account counts as zero, so a user with no bonus account gets bonusBalance 0 and
        // the selector shows 0.
        bonusBalance = bonusAccount?.balance ?: 0
        maxBonusesToSpend = getOrderingMaximumBonusesUseCase.execute()
        // Set only after both numbers are stored, so readers never see the flag with stale values.
        bonusesReady = true

        viewState.updateBonuses(
            Price(bonusesInfoOrdering.toDouble()),
            Price(bonusBalance.toDouble())
        )
    }

    /**
     * Any exception becomes null. applyCustomer treats null as no customer and leaves both name
     * and phone editable.
     */
    private suspend fun loadCustomer(): Customer? = try {
        getCustomerUseCase.customerApi.getCustomer()
    } catch (e: Exception) {
        null
    }

    private suspend fun loadDefaultCustomerPlace() {
        customerInfo = Place.PlayableMapper.toPlayable(getDefaultCustomerPlaceUseCase.execute())
    }

    /**
     * Sends the draft's fields to the view. The delivery type comes from the place source by enum
     * name and falls back to ADDRESS when there is no place or source. If valueOf finds no
     * matching DeliveryType it throws; that error, like any load failure, is only logged and the
     * view gets no customer data.
     */
    private suspend fun loadOrderingData(ordering: OrderingElement?) {
        try {
            val orderingEntity = getOrderingDataUseCase.source.loadOrder()
            // May be null; passed to the view as it is. createOrder applies its own empty-string
            // fallback.
            val selectedCardId = getSelectedPaymentCardIdUseCase()

            viewState.setCustomerData(
                orderingEntity.id,
                orderingEntity.code,
                orderingEntity.name,
                orderingEntity.status?.let { paymentTypeMapper.mapFromEntity(it) },
                orderingEntity.quantity,
                customerInfo?.source?.let { DeliveryType.valueOf(it.name) } ?: DeliveryType.ADDRESS,
                ordering,
                selectedCardId
            )
        } catch (e: Exception) {
            Reporter.logger?.logError("OrderingPresenter", e)
        }
    }

    /**
     * Only replaces paymentTypes. The sheet changes only after updatePaymentItems runs afterwards.
     */
    private suspend fun loadPaymentTypes() {
        val types = getPaymentTypesOfOrderUseCase.execute()
        paymentTypes = types.map { type -> paymentTypeMapper.mapFromEntity(type) }
    }

    private suspend fun loadSavedCards() {
        // Returns early when there is no place, no subtitle or a blank one. savedCards then keeps
        // its previous value, which is empty on the first load.
        val placeId = customerInfo?.subtitle ?: return
        if (placeId.isBlank()) return

        val cards = getAllPaymentCardsUseCase.getAllPaymentCardsUC(
            placeId,
            Pagination(20, 0)
        )
        savedCards = cards.map { card ->
            savedCardMapper.mapFromEntity(card)
        }
    }

    /**
     * With a customer, writes the first name and phone into the draft and locks the phone field.
     * The name stays editable only when the first name is null or empty. With no customer, both
     * fields stay editable. Example: a customer whose fullName is null gets a locked phone but an
     * editable name.
     */
    private fun applyCustomer(customer: Customer?) {
        if (customer != null) {
            setNameForOrderingUseCase.source.setLogin(customer.fullName?.firstName)
            setPhoneForOrderingUseCase.source.setEmail(customer.phone)
            viewState.setCustomerPhoneEditable(false)
        } else {
            viewState.setCustomerPhoneEditable(true)
        }
        val firstName = customer?.fullName?.firstName ?: ""
        viewState.setCustomerNameEditable(firstName.isEmpty())
    }

    /**
     * Authorized users are sent null. Everyone else gets each document's name and link wrapped
     * into one LegalDocuments value.
     */
    private suspend fun loadLegalDocuments() {
        if (checkCustomerIsLoggedInUseCase.client.isAuthorized()) {
            viewState.setLegalDocuments(null)
            return
        }

        val documents = getLegalDocumentsUseCase.execute()
        viewState.setLegalDocuments(LegalDocuments(
            documents.map { legalDocument -> LegalDocument(legalDocument.name, legalDocument.link) }
        ))
    }

    /**
     * Adds one option per saved card for SAVED, labelled with the last four digits. CASH, TERMINAL
     * and CARD each get one option, and SBERPAY only when sberPayAvailable is true. Any other
     * method is dropped. Non-card labels come from the place source and are null without a place.
     * Example: [CARD, SAVED] with two saved cards yields three options.
     */
    private fun updatePaymentItems() {
        val items = mutableListOf<PaymentMethodOption>()

        paymentTypes.forEach { paymentType ->
            when (paymentType) {
                PaymentMethod.SAVED -> {
                    // Добавляем сохранённые карты, если есть
                    savedCards.forEach { card ->
                        items.add(
                            PaymentMethodOption(
                                "**** ${card.lastFour}",
                                card.type.iconRes,
                                PaymentMethod.SAVED,
                                card.id
                            )
                        )
                    }
                }
                PaymentMethod.CASH, PaymentMethod.TERMINAL, PaymentMethod.CARD -> {
                    val placeType = customerInfo?.source

                    items.add(
                        PaymentMethodOption(
                            placeType?.let { paymentType.getNameByPlaceType(it) },
                            paymentType.iconRes,
                            paymentType,
                            null
                        )
                    )
                }
                PaymentMethod.SBERPAY -> {
                    if (sberPayAvailable) {
                        val placeType = customerInfo?.source

                        items.add(
                            PaymentMethodOption(
                                placeType?.let { paymentType.getNameByPlaceType(it) },
                                paymentType.iconRes,
                                paymentType,
                                null
                            )
                        )
                    }
                }
                else -> {}
            }
        }

        // The lambda ignores currentState and replaces the whole list. Items are sorted by label
        // first, with null labels first. A stable second sort by whether paymentType is null keeps
        // that label order within each group, e.g. labels B, A become A, B.
        state.update { currentState ->
            items.sortBy { it.label }
            items.sortBy { it.paymentType == null }
            PaymentOptionsState(items)
        }
    }

    /**
     * Validates the cart, sends startOrderEvent and shows the totals; no payment is made here. The
     * spinner is hidden in finally even when validation fails. Errors are logged and never
     * rethrown, so callers continue after a failure.
     */
    private suspend fun validateCartAndPay() {
        try {
            viewState.showProgress(true)
            // Получаем готовые значения из валидированной корзины
            val result = cartValidationUseCase.execute()
            // The last total shown is this value minus the applied bonuses. For example, 1500 with
            // 200 bonuses applied shows 1300.
            val total = Price(result.totals.left.toDouble())
            val bonusesAmount = Price(getOrderingBonusesUseCase.source.getCounter().toDouble())
            // Null when no country is selected; the view then receives null.
            val placeCountry = getCurrentCountryUseCase.service.getSelectedCountry()?.let {
                customerPlaceMapper.mapFromEntity(it)
            }

            eventBus.send("startOrderEvent", StartOrderEvent(this, result))
            viewState.loadCartTotal(
                Price(result.totals.top.toDouble()),
                Price(result.totals.right.toDouble()),
                Price(result.totals.bottom.toDouble()),
                Price(total.amount - bonusesAmount.amount),
                placeCountry
            )
        } catch (e: Exception) {
            Reporter.logger?.logError("OrderingPresenter", e)
        } finally {
            viewState.showProgress(false)
        }
    }

    // The members the checkout sheet (app.ordering.OrderingBottomSheetFragment) calls.

    /**
     * Creates the order from the draft, pays it and keeps it for tracking. Missing name, phone or
     * payment type mark those fields invalid; a refused payment shows the insufficient-funds
     * error; any other failure is shown as an error.
     */
    suspend fun createOrder() {
        // Set before the try so the finally block clears it on every exit path.
        pendingSubmit = true
        try {
            viewState.showCreateOrderProgress(true)
            // The same draft entity goes to both the create call and the pay call.
            val order = getOrderingDataUseCase.source.loadOrder()
            val receipt = createOrderUseCase.execute(order)
            // No selected card becomes an empty id rather than null.
            val paymentCardId = getSelectedPaymentCardIdUseCase() ?: ""
            // Set before paying, so it still holds the created order if payment then fails.
            pendingOrder = orderDraftMapper.mapFromEntity(receipt)
            val payment = payOrderUseCase.execute(order, receipt, paymentCardId)
            // Tracking is saved only after payment returns, so a payment exception skips it.
            saveOrderForTrackingUseCase.source.updateOrder(receipt)
            pendingOrder?.let { handlePaymentResult(payment, it) }
        } catch (apiError: ApiError) {
            // One error can mark several fields invalid at once.
            if (apiError.filterIsInstance<OrderWarning>().isNotEmpty()) {
                viewState.showNameInvalid()
            }
            if (apiError.filterIsInstance<OrderNotice>().isNotEmpty()) {
                viewState.showPhoneNumberInvalid()
            }
            if (apiError.filterIsInstance<OrderAlert>().isNotEmpty()) {
                viewState.showPaymentTypeInvalid()
            }
        } catch (apiFailure: ApiFailure) {
            viewState.showInsufficientFundsError()
        } catch (e: Exception) {
            Reporter.logger?.logError("OrderingPresenter", e)
            // The title and message become null when they are not Strings.
            val failure = ErrorMapper.mapToFailure(e)
            viewState.showError(ErrorMessage(failure.title as? String, failure.message as? String))
        } finally {
            pendingSubmit = false
            viewState.showCreateOrderProgress(false)
        }
    }

    /**
     * Loads the bonus balance and the spending limit, then opens the selector at
     * [currentBonuses]. Failures are only logged.
     */
    suspend fun loadBonuses(currentBonuses: Int) {
        try {
            // Reloads the numbers every time, so the selector opens with current values. If
            // loading fails, the selector does not open.
            loadOrderingBonuses()
            viewState.openBonusesSelector(bonusBalance, maxBonusesToSpend, currentBonuses)
        } catch (e: Exception) {
            Reporter.logger?.logError("OrderingPresenter", e)
        }
    }

    /**
     * Applies the bonuses picked in the selector to the draft, shows them against the balance
     * and validates the cart again. Failures are only logged.
     */
    suspend fun selectBonuses(bonuses: Int) {
        try {
            // The counter is read back after being set, so the view shows what the source stored
            // rather than the value passed in.
            getOrderingBonusesUseCase.source.setCounter(bonuses)
            viewState.updateBonuses(
                Price(getOrderingBonusesUseCase.source.getCounter().toDouble()),
                Price(bonusBalance.toDouble())
            )
            // Revalidation recomputes the payable total with the new bonus amount. Its own errors
            // are caught inside it and never reach the catch below.
            validateCartAndPay()
        } catch (e: Exception) {
            Reporter.logger?.logError("OrderingPresenter", e)
        }
    }
}
