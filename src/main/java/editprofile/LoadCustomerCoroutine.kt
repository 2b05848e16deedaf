/*
 * Loads the selected phone country and the customer in the presenter's scope, replaces formState,
 * then hands both to the view. Failures are logged and shown with a retry that runs the whole load
 * again, and the progress indicator is hidden on every exit.
 */
package editprofile

import com.pelraro.feat.ui.profileedit.EditProfilePresenter
import app.di.ErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import logging.LoggerHolder
import app.catalog.model.Appointment
import app.catalog.model.ErrorMessage
import app.catalog.model.PhoneCountry
import app.catalog.model.UserProfile
import moxy.presenterScope

internal fun EditProfilePresenter.loadCustomer() {
    presenterScope.launch {
        try {
            viewState.showProgress(true)

            val domain = getSelectedCountryCodeUseCase.execute()
            val selectedCountry = phoneCountryMapper.mapFromEntity(domain) as PhoneCountry

            val customer = Appointment.AppointmentMapper.toAppointment(getCustomerUseCase.customerApi.getCustomer())
            // formState must be replaced before showCustomerLoad, whose setText calls make the
            // fragment's watchers write into whatever formState is current.
            formState = UserProfile(customer)
            viewState.showCustomerLoad(customer, selectedCountry)
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so it ends the coroutine instead of being shown as an
            // error.
            throw exception
        } catch (exception: Exception) {
            LoggerHolder.logger?.error("EditProfilePresenter", exception)

            val failure = ErrorMapper.mapToFailure(exception)
            viewState.showErrorWithUpdate(ErrorMessage(failure.title, failure.message)) { loadCustomer() }
        } finally {
            viewState.showProgress(false)
        }
    }
}
