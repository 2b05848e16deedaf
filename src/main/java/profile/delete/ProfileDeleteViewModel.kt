/*
 * Keeps the delete-profile screen's state in one MutableStateFlow and exposes it as a mapped
 * uiState that always has a value. Text edits update only the reason. A delete request runs in
 * viewModelScope and calls the customer API with the trimmed reason. On success it invokes the
 * caller's callback; on an exception it logs the error and replaces the error messages with a
 * single mapped entry.
 */
package profile.delete

import app.customer.CustomerApiHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.model.ErrorMessage
import app.di.ErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.LoggerHolder

class ProfileDeleteViewModel(
    private val deleteCustomerProfileUseCase: CustomerApiHolder
) : ViewModel() {

    private val state = MutableStateFlow(ProfileDeleteViewModelState())

    /** The state under the name the compiled reason handler reads it by. */
    @JvmField
    val viewModelState: MutableStateFlow<ProfileDeleteViewModelState> = state
    /**
     * SharingStarted.Eagerly starts mapping at construction and keeps it running until
     * viewModelScope is cancelled.
     */
    val uiState: StateFlow<ProfileDeleteUiState> = state
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toUiState())

    fun updateReason(value: String) {
        // update retries its compare-and-set, so concurrent edits cannot overwrite each other's
        // copy.
        state.update { it.copy(reason = value) }
    }

    fun deleteCustomerProfile(onDeleted: () -> Unit = {}) {
        viewModelScope.launch {
            try {
                // A blank reason is sent as null.
                val reason = state.value.reason?.trim()?.takeIf { it.isNotBlank() }

                deleteCustomerProfileUseCase.customerApi.deleteCustomerReason(reason)
                // Runs only if the API call returned without throwing.
                onDeleted()
            } catch (error: Exception) {
                error.message
                LoggerHolder.logger?.logError("DeleteProfileViewModel", error)

                val failure = ErrorMapper.mapToFailure(error)

                // Replaces any earlier errors rather than appending, so at most one message is
                // shown after a failure.
                state.update { currentState ->
                    currentState.copy(
                        errorMessages = listOf(
                            ErrorMessage(
                                failure.title as String,
                                failure.message as String
                            )
                        )
                    )
                }

            }
        }
    }
}
