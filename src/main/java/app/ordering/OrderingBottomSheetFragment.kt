/*
 * Shows the checkout form as a full-height bottom sheet and passes every edit and tap to
 * OrderingPresenter. The form holds customer name, phone and comment, payment choice, cash change,
 * bonuses, totals and legal links. The presenter drives the screen through the OrderingView
 * callbacks: totals, bonuses, progress, validation errors and success. The text watchers and the
 * Compose payment list set up in onViewCreated write user input back into the presenter's sources.
 * Payment continues either in a card page added to the host's back stack or in an external app
 * opened by an ACTION_VIEW intent. Bonus choices come back from a child selector that receives
 * this sheet as its listener when it attaches.
 */
package app.ordering

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentOrderingBinding
import com.pelraro.feat.ui.ordering.OrderingPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.base.BaseBottomSheetFragment
import app.common.ApplicationProvider.application
import app.common.logEvent
import app.text.LinkedTextFormatter
import app.theme.Dimens
import app.bonuses.BonusSelectorFragment
import app.paycard.PayByCardFragment
import app.checkout.UrlCheckoutResultCallback
import app.dialogs.AlertDialogs
import delivery.DeliveryType
import app.catalog.model.ErrorMessage
import app.catalog.model.LegalDocument
import app.catalog.model.PaymentMethod
import app.catalog.model.PaymentMethod.PaymentMethodMapper
import app.catalog.model.Price
import app.catalog.model.PhoneCountry
import app.catalog.model.CurrencyAccount
import app.ordering.payment.OrderingPaymentTypesState
import app.ordering.payment.PaymentOptions
import app.sberpay.SberPayLinkType
import events.AppEvent
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import moxy.presenterScope
import app.zaltaza.PayDoneFragmentFactory
import androidx.compose.ui.unit.dp

internal class OrderingBottomSheetFragment :
    BaseBottomSheetFragment(), OrderingView, View.OnClickListener, FragmentOnAttachListener,
    BonusSelectorFragment.BonusChangeListener {

    /**
     * Called after the sheet is dismissed from a tap on the country flag or the chevron.
     */
    var listener: OrderingListener? = null
    /**
     * Returned as fragmentTag.
     */
    private val screenTag = "OrderingBottomSheetDialogFragment"

    override val fragmentTag: String get() = screenTag

    val presenter by moxyPresenter { OrderingPresenter() }

    private val binding: FragmentOrderingBinding by viewBinding(FragmentOrderingBinding::bind)

    override fun showPaymentTypeInvalid() = Unit

    /**
     * The tag lookup keeps repeated calls from stacking selectors; while one is attached under
     * that tag, nothing new is shown. The three counts travel as arguments, and the chosen value
     * returns through onBonusChanged.
     */
    override fun openBonusesSelector(customerBonuses: Int, maximumBonuses: Int, currentBonuses: Int) {
        val existingFragment = childFragmentManager.findFragmentByTag("BonusSelectorBottomSheetDialogFragment")
        if (existingFragment == null) {
            val orderingBonusesFragment = BonusSelectorFragment()
            val args = Bundle()
            args.putInt("EXTRA_CUSTOMER_BONUSES", customerBonuses)
            args.putInt("EXTRA_MAXIMUM_BONUSES", maximumBonuses)
            args.putInt("EXTRA_CURRENT_BONUSES", currentBonuses)
            orderingBonusesFragment.arguments = args
            orderingBonusesFragment.showDialog(childFragmentManager)
        }
    }

    override fun showInsufficientFundsError() {
        showError(
            ErrorMessage(
                title = getString(R.string.error_insufficient_funds_title),
                message = getString(R.string.error_insufficient_funds_message),
                iconRes = R.drawable.ic_claim_refund
            )
        )
    }

    override fun setCustomerPhoneEditable(isEditable: Boolean) {
        binding.phoneInput.apply {
            // Sub-views are nullable, so any that are absent are skipped.
            etPhone?.isEnabled = isEditable
            tvCountryFlag?.isEnabled = isEditable
            vChevron?.isEnabled = isEditable
        }
    }

    /**
     * Checks twice that the package is installed. The first check shows an error card with an
     * extra image when the package is missing. The second check returns silently before
     * startActivity.
     */
    override fun createSberPayTransaction(bankInvoiceId: String) {
        val context = requireContext()
        val isSberPayInstalled = try {
            context.packageManager.getPackageInfo("ru.sberbankmobile", 0)
            true
        } catch (e: Throwable) {
            false
        }
        if (!isSberPayInstalled) {
            showError(
                ErrorMessage(
                    title = getString(R.string.error_sber_pay_not_found_title),
                    message = getString(R.string.error_sber_pay_not_found_message),
                    iconRes = R.drawable.ic_claim_refund
                ).apply { imageRes = R.drawable.ic_sber_pay }
            )
            return
        }
        val context2 = requireContext()
        val linkType = SberPayLinkType.DEEPLINK
        val intent = Intent(Intent.ACTION_VIEW)
        val (scheme, authority, path) = when (linkType) {
            SberPayLinkType.DEEPLINK -> Triple("sberpay", "invoicing", "v2")
            SberPayLinkType.UNIVERSAL_LINK -> Triple("https", "online.sberbank.ru", "app/sberpay/v2")
            SberPayLinkType.UNIVERSAL_ROOT_LINK -> Triple("https", "sberbank.ru", "app/sberpay/v2")
            SberPayLinkType.ANDROID_APP_LINK -> Triple("android-app", "ru.sberbankmobile", "sberpay/v2")
        }
        intent.data = Uri.Builder()
            .scheme(scheme)
            .authority(authority)
            .path(path)
            .appendQueryParameter("operationType", "app2App")
            .appendQueryParameter("bankInvoiceId", bankInvoiceId)
            .build()
        try {
            context2.packageManager.getPackageInfo("ru.sberbankmobile", 0)
        } catch (e: Throwable) {
            return
        }
        context2.startActivity(intent)
    }

    override fun loadCartTotal(
        cartItemsPrice: Price,
        deliveryPrice: Price,
        discountPrice: Price,
        total: Price,
        currencyAccount: CurrencyAccount?
    ) {
        binding.run {
            cartPriceText.text = cartItemsPrice.formatWithCurrency(currencyAccount?.currency)
            discountText.text = discountPrice.formatWithCurrency(currencyAccount?.currency)
            deliveryPriceText.text = deliveryPrice.formatWithCurrency(currencyAccount?.currency)
            totalPriceText.text = total.formatWithCurrency(currencyAccount?.currency)
            // The content block appears only once the first totals arrive.
            llOrderingContent.isVisible = true
        }
    }

    override fun hideBonuses() {
        binding.run { clOrderingBonuses.isVisible = false }
    }

    override fun showProgress(show: Boolean) {
        binding.pbOrderingProgress.isVisible = show
    }

    override fun showValidationProgress(show: Boolean) {
        binding.run {
            pbOrderingValidationProgress.isVisible = show
            // Details and the validation spinner swap, so only one is on screen at a time.
            llOrderingDetails.isVisible = !show
        }
    }

    override fun showSuccessOrdering(number: String) {
        // With no host, nothing is shown, but the sheet is still dismissed.
        host?.showFragment(PayDoneFragmentFactory.create(number))
        dismiss()
    }

    override fun setLegalDocuments(legalDocument: LegalDocument?) {
        if (legalDocument != null) {
            val legalText = LinkedTextFormatter.joinErrorItems(legalDocument)
            // Opens each tapped link in whatever app handles ACTION_VIEW for that Uri.
            val valueClick = { link: String ->
                val urlValue = Uri.encode(link, "UTF-8")
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(Uri.decode(urlValue))
                requireContext().startActivity(i)
            }

            val linkifySpan = LinkedTextFormatter.linkify(
                legalText,
                legalDocument,
                valueClick,
                ContextCompat.getColor(application, R.color.primaryText)
            )

            binding.run {
                llOrderingLawDocBlock.isVisible = true
                // LinkMovementMethod lets the clickable spans in the text receive taps.
                lawDocText.movementMethod = LinkMovementMethod.getInstance()
                lawDocText.setText(linkifySpan, TextView.BufferType.SPANNABLE)
            }
        } else binding.llOrderingLawDocBlock.isVisible = false
    }

    /**
     * Reached through the listener that onAttachFragment gives to BonusSelectorFragment.
     */
    override fun onBonusChanged(bonus: Int) {
        presenter.presenterScope.launch { presenter.selectBonuses(bonus) }
    }

    override fun setCustomerData(
        name: String?,
        phone: String?,
        comment: String?,
        paymentType: PaymentMethod?,
        changeFrom: Int?,
        placeType: DeliveryType,
        selectedCountryCode: PhoneCountry,
        cardId: String?
    ) {
        // Each field is set only when its text differs. setText fires the afterTextChanged
        // watchers from onViewCreated, so rewriting equal text would push the same value back into
        // the presenter. A null name never equals the field's text, so it clears the field.
        binding.run {
            // Имя пользователя
            if (name != etOrderingName.text.toString()) {
                etOrderingName.setText(name)
            }

            // Комментарий
            if (comment != etOrderingComment.text.toString()) {
                etOrderingComment.setText(comment)
            }

            // Телефон
            if (phone != phoneInput.etPhone?.text.toString()) {
                // Autocomplete is off only while the new number is written, then switched back on.
                phoneInput.setPhoneMaskAutocomplete(false)
                phoneInput.etPhone?.setText(phone)
                phoneInput.setPhoneMaskAutocomplete(true)
            }

            // Runs before the mask is set, and on every call, even when the payment type is
            // unchanged.
            updatePaymentType(paymentType, cardId)

            // Сдача с
            changeFrom?.let { etOrderingChangeFrom.setText(changeFrom.toString()) } ?: etOrderingChangeFrom.setText(null)

            // Выставляем телефон и маску телефона
            phoneInput.run {
                // The mask and flag follow selectedCountryCode on every call, after the number
                // text is set.
                setPhoneMask(selectedCountryCode.phoneMask, selectedCountryCode.phonePrefix, phone)
                setCountryFlag(selectedCountryCode.iso)
            }
        }
    }

    override fun showNameInvalid() {
        binding.nameLayout.error = requireContext().getString(R.string.profile_err_invalid_name)
        binding.nameLayout.isErrorEnabled = true
    }

    /**
     * Called from setCustomerData and from the Compose list's onSelect. The presenter state must
     * be an OrderingPaymentTypesState, or the cast throws. Exactly the options that match are
     * expanded and all others collapse.
     */
    fun updatePaymentType(paymentType: PaymentMethod?, cardId: String?) {
        presenter.getSelectedPaymentCardIdUseCase.repository.saveSelectedCardId(cardId)
        binding.run {
            val paymentTypesState = (presenter.state.value as OrderingPaymentTypesState).paymentTypes
            when (paymentType) {
                // Saved cards share one payment type, so they are told apart by card id. With
                // cardId "c1", only the option whose paymentCardId is "c1" expands.
                PaymentMethod.SAVED -> {
                    paymentTypesState.forEach { option ->
                        option.expandedState.value = option.paymentCardId == cardId
                    }
                }

                else -> {
                    // Any other choice matches on type. For CASH, only the cash option expands;
                    // for null, only options with a null type expand.
                    paymentTypesState.forEach { option ->
                        option.expandedState.value = option.paymentType == paymentType
                    }
                }
            }

            // The mapper is applied only to a non-null type; null is saved as null.
            presenter.updateOrderUseCase.source.saveDish(
                paymentType?.let { PaymentMethodMapper().mapToEntity(it) }
            )

            // The change-from field is shown only for cash.
            tilOrderingChangeFrom.isVisible = paymentType == PaymentMethod.CASH
            // A null payment type gives the create-order label; any chosen type gives the do-order
            // label.
            submitButton.text = when (paymentType == null) {
                true -> getString(R.string.btn_create_order)
                false -> getString(R.string.btn_do_order)
            }
        }
    }

    override fun setCustomerNameEditable(isEnabled: Boolean) {
        binding.etOrderingName.isEnabled = isEnabled
    }

    override fun showPhoneNumberInvalid() {
        binding.phoneInput.apply {
            setErrorEnabled(true)
            setErrorText(requireContext().getString(R.string.profile_err_invalid_phone))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, before a restored child selector attaches, so even a restored
        // selector is given its listener.
        childFragmentManager.addFragmentOnAttachListener(this)
    }

    override fun onClick(view: View): Unit = binding.run {
        when (view.id) {
            closeButton.id -> {
                dismissAllowingStateLoss()
            }

            submitButton.id -> {
                // A tap while pendingSubmit is true does nothing, so a second createOrder is not
                // launched.
                if (!presenter.pendingSubmit) {
                    logEvent(AppEvent.AddressEvent("create_order"))
                    presenter.presenterScope.launch { presenter.createOrder() }
                }
            }

            clOrderingBonuses.id -> {
                // Once the bonuses are ready, the selector opens at once. Otherwise the presenter
                // loads them, starting from the current counter.
                val bonuses = presenter.getOrderingBonusesUseCase.source.getCounter()
                if (presenter.bonusesReady) {
                    presenter.viewState.openBonusesSelector(
                        presenter.bonusBalance,
                        presenter.maxBonusesToSpend,
                        bonuses
                    )
                } else {
                    presenter.presenterScope.launch { presenter.loadBonuses(bonuses) }
                }
            }

            // A null id matches no view, so a missing sub-view disables its branch.
            phoneInput.tvCountryFlag?.id, phoneInput.vChevron?.id -> {
                dismiss()
                listener?.onCloseRequested()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every creation of the fragment, recreation included.
        val screenName = getString(R.string.ordering_screen_name)
        logEvent(AppEvent.OpenScreenEvent(screenName))
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_NoInsetsBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_ordering, container, false)

    override fun onStart() {
        super.onStart()
        (view?.parent as? ViewGroup)?.layoutParams?.run {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With skipCollapsed, dragging down hides the sheet instead of leaving a collapsed strip.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Each watcher pushes its field into the presenter on every edit, and the name and phone
        // watchers also clear that field's error. The name is trimmed, so "ab " is stored as "ab".
        // The change amount is parsed with toIntOrNull, so "5a" or an empty field stores null.
        binding.run {
            closeButton.setOnClickListener(this@OrderingBottomSheetFragment)
            submitButton.setOnClickListener(this@OrderingBottomSheetFragment)
            clOrderingBonuses.setOnClickListener(this@OrderingBottomSheetFragment)
            phoneInput.run {
                tvCountryFlag?.setOnClickListener(this@OrderingBottomSheetFragment)
                vChevron?.setOnClickListener(this@OrderingBottomSheetFragment)
            }
            /** Имя */
            etOrderingName.addTextChangedListener(
                afterTextChanged = {
                    nameLayout.setErrorEnabled(false)
                    presenter.setNameForOrderingUseCase.source.setLogin(it?.toString()?.trim()?.toString())
                }
            )
            /** Телефон */
            phoneInput.etPhone?.addTextChangedListener(
                afterTextChanged = {
                    phoneInput.setErrorEnabled(false)
                    presenter.setPhoneForOrderingUseCase.source.setEmail(it?.toString())
                }
            )
            /** Комментарий */
            etOrderingComment.addTextChangedListener(
                afterTextChanged = {
                    presenter.getOrderUseCase.source.setToken(it?.toString())
                }
            )
            /** Сдача с */
            etOrderingChangeFrom.addTextChangedListener(
                afterTextChanged = {
                    presenter.getOrderingUseCase.source.setCashAmount(it?.toString()?.toIntOrNull())
                }
            )

            // Hidden until updateBonuses reports bonuses in use.
            llOrderingBonuses.isVisible = false

            // Recomposes whenever orderingItemsFlow emits; each value must be an
            // OrderingPaymentTypesState.
            composeView.setContent {
                val state = presenter.orderingItemsFlow.collectAsState().value as OrderingPaymentTypesState
                PaymentOptions(
                    modifier = Modifier.padding(top = Dimens.SixteenDp.dp, bottom = Dimens.TwelveDp.dp),
                    paymentOptions = state.paymentTypes,
                    onSelect = { option ->
                        updatePaymentType(paymentType = option.paymentType, cardId = option.paymentCardId)
                    }
                )
            }

            // Registered on the activity's manager with this sheet as lifecycle owner, so the
            // listener goes away once this sheet is destroyed.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_PAY_BY_CARD",
                this@OrderingBottomSheetFragment,
                UrlCheckoutResultCallback(1, this@OrderingBottomSheetFragment)
            )
        }
    }

    @SuppressLint("StringFormatInvalid")
    override fun updateBonuses(currentBonuses: Price, availableBonuses: Price) {
        binding.run {
            availableBonuses.amount.toInt().let { bonusCount ->
                if (bonusCount > 0) {
                    clOrderingBonuses.isVisible = true
                    val currentBonusesInt = currentBonuses.amount.toInt()
                    if (currentBonusesInt == 0) {
                        bonusesText.text = requireContext().getString(R.string.ordering_bonuses_available, bonusCount)
                        llOrderingBonuses.isVisible = false
                    } else {
                        bonusesText.text = requireContext().getString(R.string.ordering_current_bonuses, currentBonusesInt)
                        bonusAmountText.text = currentBonusesInt.toString()
                        llOrderingBonuses.isVisible = true
                    }
                } else {
                    clOrderingBonuses.isVisible = false
                }
            }
        }
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Only the bonus selector is wired here; other child fragments get nothing.
        when (fragment) {
            is BonusSelectorFragment -> fragment.listener = this@OrderingBottomSheetFragment
        }
    }

    override fun createUrlTransaction(url: String, orderId: String, orderNumber: String) {
        // The url, order id and order number travel to the card page as arguments.
        val payByCardFragment = PayByCardFragment()
        val args = Bundle()
        args.putString("EXTRA_URL", url)
        args.putString("EXTRA_ORDER_ID", orderId)
        args.putString("EXTRA_NUMBER", orderNumber)
        payByCardFragment.arguments = args
        // Added to the back stack, so Back returns to this sheet: the sheet, a dialog over the
        // activity, steps aside each time the page starts (its own start shows it again) and
        // comes back when the page goes.
        payByCardFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) dialog?.hide()
            else if (event == Lifecycle.Event.ON_DESTROY && !isRemoving) dialog?.show()
        })
        // With no host, the page is never added. The !isRemoving check keeps the dialog hidden
        // when this sheet is itself being removed.
        host?.addFragment(payByCardFragment, addToBackStack = true)
    }

    override fun showCreateOrderProgress(show: Boolean) {
        // Only the submit button's progress state changes; the rest of the form stays as it is.
        binding.submitButton.updateProgressState(show)
    }

    override fun checkIsSberBankInstalled() {
        val context = requireContext()
        // Stores the result on the presenter instead of returning it; getPackageInfo throwing
        // means the package is not installed.
        presenter.sberPayAvailable = try {
            context.packageManager.getPackageInfo("ru.sberbankmobile", 0)
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Implemented by whoever sets listener to learn that the sheet closed from the phone country
     * controls.
     */
    interface OrderingListener {
        fun onCloseRequested()
    }
}
