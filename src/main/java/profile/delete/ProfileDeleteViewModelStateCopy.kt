package profile.delete

import app.catalog.model.ErrorMessage

/**
 * The data-class copy of the Java state, with the defaults Kotlin callers name.
 */
fun ProfileDeleteViewModelState.copy(
    errorMessages: List<ErrorMessage> = this.errorMessages,
    isLoading: Boolean = this.isLoading,
    reason: String? = this.reason,
) = ProfileDeleteViewModelState(errorMessages, isLoading, reason)
