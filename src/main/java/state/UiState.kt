package state

import app.catalog.model.ErrorMessage

/** What a screen shows while its data loads: loading, the data, or an error to show. */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()

    class Success<out T>(@JvmField val data: T) : UiState<T>()

    class Error(@JvmField val error: ErrorMessage) : UiState<Nothing>()
}
