package profile.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The delete-profile screen in the form ProfileDeleteFragment calls it (named arguments): hands on
 * to the compiled one in ProfileDeleteScreensKt, which takes the compiled action classes.
 */
@Composable
fun DeleteProfileContent(
    uiState: ProfileDeleteUiState,
    onBackPressed: RetryAction,
    onReasonChanged: ReasonChangeHandler,
    onDeleteClicked: ConfirmDeleteAction,
) {
    ProfileDeleteScreensKt.DeleteProfileContent(uiState, onBackPressed, onReasonChanged, onDeleteClicked, J.k_2.wrap(currentComposer), 0)
}
