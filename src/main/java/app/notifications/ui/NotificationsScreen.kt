package app.notifications.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KFunction0

/**
 * The notifications screen in the form NotificationsFragment calls it (named arguments, bound
 * references): hands on to the compiled NotificationsContentKt.NotificationsScreen, whose
 * reference classes (RetryReference, ViewModelCallReference) are what the compiler made of these
 * two references.
 */
@Composable
fun NotificationsScreen(
    state: NotificationsState,
    errorReportHandler: ErrorReportHandler,
    onLoadNextNotification: KFunction0<Unit>,
    onBackClicked: KFunction0<Unit>,
) {
    val retry = RetryReference(
        0, (onLoadNextNotification as CallableReference).boundReceiver, NotificationsViewModel::class.java,
        "loadNextNotification", "loadNextNotification()V", 0,
    )
    val back = ViewModelCallReference(
        0, (onBackClicked as CallableReference).boundReceiver, NotificationsFragment::class.java,
        "handleBack", "handleBack()V", 0,
    )
    NotificationsContentKt.NotificationsScreen(state, errorReportHandler, retry, back, J.k_2.wrap(currentComposer), 0)
}
