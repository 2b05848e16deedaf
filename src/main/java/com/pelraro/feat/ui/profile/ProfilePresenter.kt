/*
 * Drives the profile screen: on first attach it builds its use cases from Dagger providers, then
 * starts one coroutine that loads the customer, picks the loyalty card state and builds the menu.
 * Both the card and the menu depend on getBonuses, which yields a balance only when the loyalty
 * feature is allowed and a bonus account with a balance exists. Results reach the view only
 * through viewState callbacks. Any exception during the load is logged and shown with a retry that
 * reruns loadData.
 */
package com.pelraro.feat.ui.profile

import accounts.BonusAccountFactory
import di.BackgroundModifier as App
import auth.ServiceBundle
import app.wrappers.Wrapper
import bonuses.BonusFactory
import clients.ClientFactory
import com.pelraro.feat.R
import com.pelraro.feat.ui.base.FeatPresenter
import country.usecase.AccountServiceHolder
import app.customer.CheckedCustomerApiHolder
import app.customer.CustomerApiWrapper
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as ApplicationComponentImpl
import errors.ErrorInfo
import app.di.ErrorMapper
import events.AppEvent
import factories.ApiFactory
import factories.BundleFactory
import factories.CacheFactory
import factories.DataSourceFactory
import factories.InteractorFactory
import factories.ServiceFactory
import factories.UseCaseFactory
import featureinfo.IsFeatureAllowedUseCase
import app.partner.PartnerType
import image.SaveImageUseCase
import kotlinx.coroutines.launch
import logging.LoggerHolder as AppLogger
import menu.MenuAction
import menu.MenuBadge
import menu.MenuDivider
import menu.ProfileMenuItem
import model.CustomerUiModel
import app.catalog.model.ErrorMessage
import modules.ProfileModule
import moxy.presenterScope
import profile.LoyaltyState
import profile.ProfileView
import profile.ProfileActionRunner
import usecases.UseCaseFactory as CustomerUseCaseFactory
import regions.AccountServiceFactory
import repositories.RepositoryFactory
import settings.SettingsFactory
import utils.EventsBus
import app.common.CommonUtils as LocaleUtils

class ProfilePresenter : FeatPresenter<ProfileView>() {

    /**
     * Each use case below is assigned only in onFirstViewAttach; reading one earlier throws
     * UninitializedPropertyAccessException, so loadData must not run before that.
     */
    lateinit var getCustomerUseCase: CheckedCustomerApiHolder

    lateinit var logOutUseCase: ServiceBundle

    lateinit var saveImageUseCase: SaveImageUseCase

    lateinit var saveCustomerAvatarUseCase: CustomerApiWrapper

    lateinit var getBonusAccountUseCase: Wrapper

    lateinit var isFeatureAllowedUseCase: IsFeatureAllowedUseCase

    lateinit var deleteCountryCodeUseCase: AccountServiceHolder

    override fun onFirstViewAttach() {
        // Builds the screen's dependencies from the application component
        val applicationComponent = App.applicationComponent
        val module = ProfileModule()
        // Hard cast: any other component implementation fails here with ClassCastException before
        // any provider is built.
        val component = (applicationComponent as ApplicationComponentImpl).componentImpl

        // DoubleCheck makes each provider build its instance on the first get() and return that
        // same instance afterwards, so providers passed into later factories are shared; for
        // example, clientProvider feeds four later factories but yields one client within this
        // call.
        val customerApiProvider = DoubleCheck.provider(ApiFactory(module, component.apiClientProvider, 0))
        val getCustomerUseCaseProvider = DoubleCheck.provider(CustomerUseCaseFactory(module, 17, customerApiProvider))
        val clientProvider = DoubleCheck.provider(
            ClientFactory(module, component.apiClientProvider, component.uploadClientProvider, 6),
        )
        val settingsProvider = DoubleCheck.provider(SettingsFactory(module, 17, component.settingsModule))
        val bonusUseCaseProvider = DoubleCheck.provider(BundleFactory(module, clientProvider, settingsProvider, 4))
        val uploadApiProvider = DoubleCheck.provider(ApiFactory(module, component.uploadClientProvider, 1))
        val cartUseCaseProvider = DoubleCheck.provider(ApiFactory(module, uploadApiProvider, 2))
        val paymentUseCaseProvider = DoubleCheck.provider(UseCaseFactory(module, customerApiProvider, 1))
        val bonusRepositoryProvider = DoubleCheck.provider(
            BonusFactory(module, component.apiClientProvider, clientProvider, 3),
        )
        val getBonusAccountUseCaseProvider = DoubleCheck.provider(BonusAccountFactory(module, 15, bonusRepositoryProvider))
        val isFeatureAllowedUseCaseProvider = DoubleCheck.provider(
            ErrorInfo(module, component.featureStoreProvider, component.partnerProvider, 5),
        )
        val dataSourceProvider = DoubleCheck.provider(
            DataSourceFactory(module, component.preferencesProvider, component.databaseProvider, component.apiClientProvider, 6),
        )
        val cacheProvider = DoubleCheck.provider(
            CacheFactory(module, component.apiClientProvider, component.databaseProvider, component.preferencesProvider, 9),
        )
        val repositoryProvider = DoubleCheck.provider(
            RepositoryFactory(module, dataSourceProvider, component.apiClientProvider, clientProvider, cacheProvider, 2),
        )
        val interactorProvider = DoubleCheck.provider(
            InteractorFactory(module, clientProvider, repositoryProvider, component.databaseProvider, 7),
        )
        val interactorUseCaseProvider = DoubleCheck.provider(UseCaseFactory(module, interactorProvider, 0))
        val serviceApiProvider = DoubleCheck.provider(ServiceFactory(module, component.apiClientProvider, 1))
        val serviceProvider = DoubleCheck.provider(ServiceFactory(module, serviceApiProvider, 0))
        val featureUseCaseProvider = DoubleCheck.provider(AccountServiceFactory(module, cacheProvider, 12))

        // A provider returning a different type fails here with ClassCastException; every field is
        // set before loadData below reads them.
        getCustomerUseCase = getCustomerUseCaseProvider.get() as CheckedCustomerApiHolder
        logOutUseCase = bonusUseCaseProvider.get() as ServiceBundle
        saveImageUseCase = cartUseCaseProvider.get() as SaveImageUseCase
        saveCustomerAvatarUseCase = paymentUseCaseProvider.get() as CustomerApiWrapper
        getBonusAccountUseCase = getBonusAccountUseCaseProvider.get() as Wrapper
        isFeatureAllowedUseCase = isFeatureAllowedUseCaseProvider.get() as IsFeatureAllowedUseCase
        interactorUseCaseProvider.get()
        serviceProvider.get()
        deleteCountryCodeUseCase = featureUseCaseProvider.get() as AccountServiceHolder

        // loadData only launches a coroutine and returns at once, so the event below is sent
        // without waiting for the profile to load.
        loadData()

        EventsBus.send(AppEvent.CityEvent("profile"))
    }

    /**
     * listOfNotNull drops the bonuses badge when bonuses is null, so null gives six entries and
     * 120 gives seven, with a badge showing 120; a balance of 0 still shows the badge. Each lambda
     * runs later, on tap.
     */
    private fun menuDecoder(bonuses: Int?): List<ProfileMenuItem> =
        listOfNotNull(
            MenuAction(
                text = LocaleUtils.getLocalizedString(R.string.menu_my_orders),
                lambda = { viewState.onOpenOrderHistory() },
            ),
            bonuses?.let { bonuses ->
                MenuBadge(
                    text = LocaleUtils.getLocalizedString(R.string.menu_my_bonuses),
                    badgeValue = bonuses,
                    lambda = { viewState.onOpenLoyaltyProgram() },
                )
            },
            MenuAction(
                text = LocaleUtils.getLocalizedString(R.string.menu_my_favorites),
                lambda = { viewState.onOpenNotification() },
            ),
            MenuAction(
                text = LocaleUtils.getLocalizedString(R.string.menu_my_add),
                lambda = { viewState.onOpenChat() },
            ),
            MenuAction(
                text = LocaleUtils.getLocalizedString(R.string.menu_my_settings),
                lambda = { viewState.openEditProfile() },
            ),
            MenuDivider(),
            MenuAction(
                text = LocaleUtils.getLocalizedString(R.string.action_exit),
                lambda = { ProfileActionRunner(this, 1).invoke() },
            ),
        )

    /**
     * The customer and the bonus balance are both fetched before the view is touched, so a failure
     * in either leaves the customer unshown.
     */
    private suspend fun loadLoyaltyStatus() {
        val customer = getCustomerUseCase.customerApi.getCustomer()
        val bonus = getBonuses()

        viewState.onCustomerLoad(CustomerUiModel.mapToUi(customer))

        val loyaltyEnabled = isFeatureAllowedUseCase.execute(partnerType = PartnerType.LOYALTY_PROGRAM)

        // Branch order matters: getBonuses also returns null when the program is disabled, so that
        // case is checked first. Example: enabled with balance 0 gives CUSTOMER_IN_LOYALTY_PROGRAM
        // and a count of 0; enabled with no account gives CUSTOMER_IS_NOT_IN_LOYALTY_PROGRAM.
        when {
            loyaltyEnabled.not() -> viewState.onQRCardStateUpdate(
                state = LoyaltyState.NO_LOYALTY_PROGRAM,
                onClickCard = { viewState.onOpenOrderHistory() },
            )

            bonus != null -> {
                viewState.onQRCardStateUpdate(
                    state = LoyaltyState.CUSTOMER_IN_LOYALTY_PROGRAM,
                    onClickCard = { viewState.onOpenPaymentCards() },
                )
                viewState.onBonusCountUpdate(bonus)
            }

            else -> viewState.onQRCardStateUpdate(
                state = LoyaltyState.CUSTOMER_IS_NOT_IN_LOYALTY_PROGRAM,
                onClickCard = { viewState.openQRDetails() },
            )
        }
    }

    /**
     * getBonuses is called again here rather than reusing the value from loadLoyaltyStatus, so the
     * feature check and account request run a second time.
     */
    private suspend fun showMenu() {
        val bonus = getBonuses()
        viewState.setupMenuRVList(ArrayList(menuDecoder(bonus)))
    }

    /**
     * Returns null when the loyalty feature is not allowed (no account request is made), when
     * there is no bonus account, or when the account has no balance; otherwise returns the
     * balance, which may be 0.
     */
    suspend fun getBonuses(): Int? {
        val loyaltyEnabled = isFeatureAllowedUseCase.execute(partnerType = PartnerType.LOYALTY_PROGRAM)
        if (loyaltyEnabled.not()) return null

        val bonusAccount = getBonusAccountUseCase.repository.getBonusAccount()

        return bonusAccount?.balance
    }

    /**
     * Public so the error retry can rerun it; each call launches a new coroutine in
     * presenterScope, which Moxy cancels when the presenter is destroyed.
     */
    fun loadData() {
        presenterScope.launch {
            try {
                viewState.onShowProgress(true)

                // If this throws, showMenu is skipped and control goes straight to the catch.
                loadLoyaltyStatus()

                showMenu()
            } catch (error: Exception) {
                // The exception is mapped to a title and message for the view; the retry lambda
                // calls loadData again, starting a fresh load with progress shown.
                val bonusError = ErrorMapper.mapToFailure(error)
                AppLogger.logger?.logError("ProfilePresenter", error)
                viewState.onErrorWithUpdate(
                    ErrorMessage(
                        bonusError.title,
                        bonusError.message,
                    ),
                ) { loadData() }
            } finally {
                // Runs after success and failure alike, so the progress indicator is hidden even
                // while the error is shown.
                viewState.onShowProgress(false)
            }
        }
    }
}
