/*
 * Drives the edit-profile screen. On first attach it wires its use cases from the application
 * component and starts loading the customer. Later, saveCustomer turns the form held in formState
 * into a saved record. A save first compares the form with the customer fetched from the API and
 * logs one analytics event for each field that differs. It then validates and saves, sending field
 * errors, other failures and progress to the Moxy view state.
 */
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
import api.client.ApiClientProvider as DelegatingFactory
import factories.InteractorFactory
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import mappings.MappingFactory
import app.catalog.model.CustomerInfo
import app.catalog.model.Gender
import app.catalog.model.PhoneCountry
import app.catalog.model.UserProfile
import modules.ProfileModule
import moxy.presenterScope
import profile.delete.DeleteProfileViewModelFactoryProvider as ProfileFactoryImpl
import providers.RepositoryFactory
import sources.SourceFactory
import storage.DatabaseFactory
import usecases.UseCaseFactory
import app.catalog.model.Appointment
import app.catalog.model.ErrorMessage
import app.di.ErrorMapper
import editprofile.loadCustomer
import errors.ApiError
import errors.InvalidEmail
import errors.MissingPassword
import errors.MissingSettings
import errors.MissingUpdatedAt
import errors.OrderWarning
import logging.LoggerHolder

class EditProfilePresenter : FeatPresenter<EditProfileView>() {

    /**
     * Assigned in onFirstViewAttach, like the other two lateinit use cases; reading any of them
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var getCustomerUseCase: CheckedCustomerApiHolder
    lateinit var saveCustomerInfoUseCaseUseCase: CustomerRegistration
    lateinit var getSelectedCountryCodeUseCase: GetSelectedCountryCodeUseCase
    var isLoading = false
    /**
     * The form being edited, which starts as an empty UserProfile; saveCustomer maps this object,
     * so edits must be stored here before a save starts.
     */
    @JvmField var formState = UserProfile()
    val phoneCountryMapper = PhoneCountry.PhoneCountryMapper()

    override fun onFirstViewAttach() {
        // Builds this screen's dependencies on top of the application component
        val appComponent = BackgroundModifier.applicationComponent
        val module = ProfileModule()
        val component = (appComponent as AppComponentImpl).component
        // DoubleCheck caches the first instance, so the get-customer, save and profile use case
        // providers below all share this one repository.
        val customerRepository = DoubleCheck.provider(RepositoryFactory(module, 9, component.apiServiceProvider))
        val getCustomerUseCaseProvider = DoubleCheck.provider(BindingFactory(15, module, customerRepository, false))
        val saveCustomerInfoProvider = DoubleCheck.provider(MappingFactory(module, customerRepository, 6))
        // This one storage feeds both the country repository provider and the country-code
        // provider.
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
        // Each get() builds its instance once; the cast fails with ClassCastException if the
        // runtime type differs.
        getCustomerUseCase = getCustomerUseCaseProvider.get() as CheckedCustomerApiHolder
        saveCustomerInfoUseCaseUseCase = saveCustomerInfoProvider.get() as CustomerRegistration
        val countryRepository = countryRepositoryProvider.get() as CountryRepository
        getSelectedCountryCodeUseCase = countryCodeProvider.get() as GetSelectedCountryCodeUseCase
        // Loading starts only after the use cases above are set, and runs in presenterScope, so it
        // is cancelled with the presenter.
        presenterScope.launch {
            loadCustomer()
        }
    }

    // Reports an analytics event for every field that differs from the stored customer
    private suspend fun emitChangeEvents(profile: UserProfile) {
        // The stored customer is fetched again on every call and mapped to a UserProfile, so both
        // sides can be compared field by field.
        val customer = getCustomerUseCase.customerApi.getCustomer()
        Appointment.AppointmentMapper()
        val info = UserProfile(Appointment.AppointmentMapper.toAppointment(customer))

        val name = info.fullName
        // A missing stored name gives null here, so any non-null first or last name in the form
        // counts as a change.
        val firstName = name?.firstName
        val lastName = name?.lastName
        // A null stored sex is read as Gender.NOT_SET, so a form still at NOT_SET logs no sex
        // event.
        val sex = info.sex ?: Gender.NOT_SET
        // Rebuilt as a java.util.Date from its time value before the comparison below; a null
        // birthday stays null.
        val birthday = info.birthday?.let { Date(it.time) }

        if (profile.fullName.firstName != firstName) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditName("profile_edit_name"))
        }

        if (profile.fullName.lastName != lastName) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditSurname("profile_edit_surname"))
        }

        if (profile.name != info.name) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditEmail("profile_edit_email"))
        }

        if (profile.sex != sex) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditSex("profile_edit_sex"))
        }

        if (profile.birthday != birthday) {
            ProfileModule.logEvent(AnalyticsEvent.ProfileEditBirthday("profile_edit_birthday"))
        }
    }
    /** True while a save runs: the save button starts no second one. */
    var isSaving = false

    /**
     * Saves the form: the changed fields are reported, then the use case checks every field
     * (ApiError lists each failed one, shown on its field) and sends the customer; on success the
     * view closes with the saved result.
     */
    suspend fun saveCustomer() {
        // Set before the first suspension and cleared in finally, so it is false again after
        // success, failure or cancellation.
        isSaving = true
        try {
            viewState.showProgress(true)
            // The changed fields are compared with the stored customer before it is replaced.
            emitChangeEvents(formState)
            val record = UserProfile.UserProfileMapper.toEntity(formState)
            saveCustomerInfoUseCaseUseCase.validateAndSave(record)
            viewState.showCustomerDataSaved()
        } catch (error: ApiError) {
            // One ApiError can carry several field errors, so several fields may be marked at
            // once; MissingSettings and InvalidEmail both mark email, and any other type marks
            // nothing.
            for (fieldError in error.errors) {
                when (fieldError) {
                    is OrderWarning -> viewState.showNameInvalid()
                    is MissingPassword -> viewState.showLastNameInvalid()
                    is MissingSettings, is InvalidEmail -> viewState.showEmailInvalid()
                    is MissingUpdatedAt -> viewState.showBirthdayDateInvalid()
                }
            }
        } catch (cancellation: CancellationException) {
            // This catch must come before the generic Exception catch, because
            // CancellationException is an Exception; rethrowing it lets presenterScope cancel
            // without the cancel being shown as an error.
            throw cancellation
        } catch (exception: Exception) {
            LoggerHolder.logger?.logError("EditProfilePresenter", exception)
            val failure = ErrorMapper.mapToFailure(exception)
            viewState.showError(ErrorMessage(failure.title, failure.message))
        } finally {
            isSaving = false
            viewState.showProgress(false)
        }
    }
}
