package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.catalog.model.ErrorMessage
import app.common.TaskController
import app.dialogs.AlertDialogs
import app.dialogs.DefaultAlertDialogs
import app.host.ActivityHost
import com.pelraro.feat.ui.app.AppActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.MvpBottomSheetDialogFragment

/**
 * Bottom sheet dialog abstraction for common dialog functions and conventions of the app.
 * The class supposed to be used as parent for all application popup-state concrete dialogs
 */
abstract class BaseBottomSheetFragment : MvpBottomSheetDialogFragment(), TaskView {

    /**
     * Fragment tag passed to [show].
     * It is used to show the dialog.
     */
    abstract val fragmentTag: String

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, fragmentTag)
    }

    /** Shows the sheet under its [fragmentTag] (the deep-link router's name for [showDialog]). */
    fun show(fragmentManager: FragmentManager) = showDialog(fragmentManager)

    /**
     * Assigned in onCreateDialog. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var behavior: BottomSheetBehavior<FrameLayout>

    /**
     * The cast throws when the dialog is detached or shown by another activity type.
     */
    val appActivity: AppActivity get() = activity as AppActivity

    /**
     * Activity host, set when the dialog context implements [ActivityHost].
     */
    var host: ActivityHost? = null

    val alertDialogs: AlertDialogs = DefaultAlertDialogs

    /**
     * Task controller receiver object. See [TaskController] for more information.
     * It is saved and restored with the instance state.
     */
    var taskController = TaskController(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the context does not implement ActivityHost.
        host = context as? ActivityHost
        // A saved controller replaces the default. On first creation TaskController(0) is kept.
        taskController = savedInstanceState?.getParcelable<TaskController>("EXTRA_TASK_CONTROLLER") ?: taskController
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in onCreate or the controller restarts from its default.
        outState.putParcelable("EXTRA_TASK_CONTROLLER", taskController)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /* Creating a bottom sheet fragment dialog */
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The cast assumes the superclass always builds a BottomSheetDialog.
        behavior = dialog.behavior

       return dialog
    }

    /**
     * Shows the error through the host activity
     */
    override fun showError(error: ErrorMessage) { appActivity.showError(error) }

    /**
     * Shows the error with an update action through the host activity
     */
    override fun showErrorWithUpdate(error: ErrorMessage, action: () -> Unit) {
        appActivity.showErrorWithUpdate(error, action)
    }
}
