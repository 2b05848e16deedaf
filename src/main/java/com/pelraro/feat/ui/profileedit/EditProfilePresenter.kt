package com.pelraro.feat.ui.profileedit

import analytics.AnalyticsEvent
import bindings.BindingFactory
import com.pelraro.feat.ui.base.FeatPresenter
import di.BackgroundModifier
import country.CountryRepository
import country.usecase.GetSelectedCountryCodeUseCase
import app.customer.CheckedCustomerApiHolder
import app.customer.CustomerRegistration
import dagger.internal.DoubleCheck
import injection.AppComponentImpl
import editprofile.EditProfileView
import factories.DelegatingFactory
import factories.InteractorFactory
import java.util.Date
import kotlinx.coroutines.launch
import mappings.MappingFactory
import app.catalog.model.CustomerInfo
import app.catalog.model.Gender
import app.catalog.model.PhoneCountry
import app.catalog.model.UserProfile
import modules.ProfileModule
import moxy.presenterScope
import profile.ProfileFactoryImpl
import providers.RepositoryFactory
import sources.SourceFactory
import storage.DatabaseFactory
import usecases.UseCaseFactory

/**
 * Presenter for the profile edit screen. The lateinit fields below are assigned only in
 * onFirstViewAttach, so reading them earlier throws UninitializedPropertyAccessException.
 */
class EditProfilePresenter : FeatPresenter<EditProfileView>() {

    lateinit var getCustomerUseCase: CheckedCustomerApiHolder
    lateinit var saveCustomerInfoUseCaseUseCase: CustomerRegistration
    lateinit var profileRepository: GetSelectedCountryCodeUseCase
    var isLoading = false
    var formState = UserProfile()
    val stateBuilder = PhoneCountry.PhoneCountryMapper()

    override fun onFirstViewAttach() {
        // Builds this screen's dependencies on top of the application component
        val appComponent = BackgroundModifier.applicationComponent
        val module = ProfileModule()
        val component = (appComponent as AppComponentImpl).component
        // DoubleCheck.provider builds its object on the first get() and returns that same instance
        // afterwards, so this one repository is shared by the get, save and profile use cases
        // below.
        val customerRepository = DoubleCheck.provider(RepositoryFactory(module, 9, component.apiServiceProvider))
        val getCustomerUseCaseProvider = DoubleCheck.provider(BindingFactory(15, module, customerRepository, false))
        val saveCustomerInfoProvider = DoubleCheck.provider(MappingFactory(module, customerRepository, 6))
        val countryStorage = DoubleCheck.provider(
            DatabaseFactory(
                module,
                component.apiServiceProvider,
                component.featDatabaseProvider,
                component.settingsProvider,
                4
            )
        )
        val countryRepositoryProvider = DoubleCheck.provider(SourceFactory(module, 12, countryStorage))
        val countryCodeProvider = DoubleCheck.provider(InteractorFactory(module, 11, countryStorage))
        val profileUseCase = DoubleCheck.provider(UseCaseFactory(module, 10, customerRepository))
        val delegatingFactory = DelegatingFactory(profileUseCase)
        DelegatingFactory.create(ProfileFactoryImpl(delegatingFactory))
        getCustomerUseCase = getCustomerUseCaseProvider.get() as CheckedCustomerApiHolder
        saveCustomerInfoUseCaseUseCase = saveCustomerInfoProvider.get() as CustomerRegistration
        val countryRepository = countryRepositoryProvider.get() as CountryRepository
        profileRepository = countryCodeProvider.get() as GetSelectedCountryCodeUseCase
        // Runs in presenterScope, so the customer request is cancelled if the presenter is
        // destroyed before it returns.
        presenterScope.launch {
            val info = CustomerInfo.Factory.from(getCustomerUseCase.repository.getCustomer())
            viewState.showCustomer(info)
        }
    }

    // Reports an analytics event for every field that differs from the stored customer
    private suspend fun emitChangeEvents(profile: UserProfile) {
        val customer = getCustomerUseCase.repository.getCustomer()
        CustomerInfo.Factory()
        val info = CustomerInfo.Factory.from(customer)

        val name = info.profile
        val firstName = name?.firstName
        val lastName = name?.lastName
        // A missing sex is treated as NOT_SET, so a form still at NOT_SET does not count as an
        // edit.
        val sex = info.sex ?: Gender.NOT_SET
        // Date.equals compares millisecond values, so only the instant matters when this is
        // compared with profile.birthday.
        val birthday = info.birthday?.let { Date(it.time) }

        // Each field is checked on its own, so changing both names logs two events. A null stored
        // name differs from any non-null form value, so filling in an empty name counts as an
        // edit.
        if (profile.name.firstName != firstName) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditName("profile_edit_name"))
        }

        if (profile.name.lastName != lastName) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditSurname("profile_edit_surname"))
        }

        if (profile.email != info.email) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditEmail("profile_edit_email"))
        }

        if (profile.sex != sex) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditSex("profile_edit_sex"))
        }

        if (profile.birthday != birthday) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditBirthday("profile_edit_birthday"))
        }
    }
}
