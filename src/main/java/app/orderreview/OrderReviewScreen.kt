package app.orderreview

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.options.ReactionOption
import app.options.TagOption
import app.order.DismissableDialog

/*
 * The order review's screen under the names its fragment calls it by, over the compiled sheet
 * (SheetComposablesKt.DisabledMicrophoneDialog takes the same twelve values, as handler objects).
 */

/** Back from the sheet. */
interface SheetCloseHandler : () -> Unit

/** A reaction tapped. */
interface SheetHeaderContent : (ReactionOption) -> Unit

/** A reason tag tapped. */
interface SheetItemsContent : (TagOption) -> Unit

/** The review sent. */
interface SheetFooterContent : () -> Unit

/** Copies a text (the order number) to the clipboard. */
interface ClipboardCopier : (String) -> Unit

/** The order number copied. */
interface SheetActionHandler : ClipboardCopier

/** The support chat opened. */
interface SheetDismissHandler : () -> Unit

/** The microphone dialog's open-settings action. */
interface SheetItemAction : () -> Unit

/**
 * The review screen: the order's sheet over the map (sheetContent is the map's content), its
 * handlers, the voice-note bar, and the disabled-microphone dialog, which is shown here (from the
 * fragment's own dialog content) while [microphoneDeniedPermanently] is set; the sheet's own copy
 * of that dialog is therefore handed a flag that stays down.
 */
@Composable
fun OrderReviewScreen(
    uiState: OrderState,
    isCourierEnabled: Boolean,
    openMapPressed: () -> Any,
    onBackPressed: () -> Unit,
    optionSelected: (ReactionOption) -> Unit,
    tagSelected: (TagOption) -> Unit,
    onPrimaryClicked: () -> Any?,
    onCopyPressed: (String) -> Unit,
    onSupportPressed: () -> Unit,
    recordingBar: Any,
    microphoneDialog: @Composable () -> Unit,
    microphoneDeniedPermanently: MutableState<Boolean>,
) {
    val sheetDialogShown = remember { J.StateOf.of<Boolean>(mutableStateOf(false)) }
    SheetComposablesKt.DisabledMicrophoneDialog(
        uiState,
        isCourierEnabled,
        R.a_2.of(openMapPressed()),
        object : SheetCloseHandler { override fun invoke() = onBackPressed() },
        object : SheetHeaderContent { override fun invoke(option: ReactionOption) = optionSelected(option) },
        object : SheetItemsContent { override fun invoke(tag: TagOption) = tagSelected(tag) },
        object : SheetFooterContent { override fun invoke() { onPrimaryClicked() } },
        object : SheetActionHandler { override fun invoke(number: String) = onCopyPressed(number) },
        object : SheetDismissHandler { override fun invoke() = onSupportPressed() },
        object : SheetItemAction { override fun invoke() {} },
        R.a_2.of(recordingBar),
        sheetDialogShown,
        J.k_2.wrap(currentComposer),
        0,
        0,
    )
    if (microphoneDeniedPermanently.value) {
        microphoneDialog()
    }
}

/** The microphone-denied dialog: open the app's settings, or dismiss. */
@Composable
fun DisabledMicrophoneDialog(
    @Suppress("UNUSED_PARAMETER") context: Context,
    openSettingsPressed: () -> Any?,
    dismissPressed: () -> Unit,
) {
    DismissableDialog(dismissPressed, { openSettingsPressed() }, J.k_2.wrap(currentComposer), 0)
}
