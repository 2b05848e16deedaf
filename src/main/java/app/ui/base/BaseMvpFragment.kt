package app.ui.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import app.catalog.model.ErrorMessage
import app.common.TaskController
import app.dialogs.AlertDialogs
import app.dialogs.DefaultAlertDialogs
import app.host.ActivityHost
import app.navigation.redirect.DeepLinkRouter
import app.navigation.redirect.LinkHandler
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity
import moxy.MvpAppCompatFragment

/**
 * Fragment abstraction for common fragment functions and conventions of the app.
 * The class supposed to be used as parent for all application fragments
 */
abstract class BaseMvpFragment(@LayoutRes contentLayoutId: Int) : MvpAppCompatFragment(contentLayoutId), TaskView {

    /**
     * Fragment tag used when the fragment is added through a fragment transaction.
     */
    abstract val fragmentTag: String

    open fun createRouter(): LinkHandler? {
        // Null when no ActivityHost is attached, so callers must handle the absence of a router.
        return host?.let { DeepLinkRouter(requireContext(), alertDialogs, it, childFragmentManager) }
    }

    fun addChildFragment(fragment: BaseMvpFragment) {
        with(childFragmentManager.beginTransaction()) {
            // This needs a container with id child in this fragment's layout, otherwise the
            // transaction fails.
            add(R.id.child, fragment, fragment.fragmentTag)
            // The transaction goes on the back stack, so back navigation removes the child again.
            addToBackStack(null)
            commit()
        }
    }

    /**
     * The cast throws when the fragment is detached or hosted by another activity type.
     */
    val appActivity: AppActivity get() = activity as AppActivity

    /** The host activity (the splash's name for [appActivity]). */
    fun requireBaseActivity(): AppActivity = appActivity

    /**
     * Fragment back-navigation method for overriding by derived classes for a custom back navigation scenario
     */
    open fun handleBack() { appActivity.onBackPressedDispatcher.onBackPressed() }

    /**
     * Activity host, set when the attached context implements [ActivityHost].
     */
    var host: ActivityHost? = null

    val alertDialogs: AlertDialogs = DefaultAlertDialogs

    /**
     * Task controller receiver object. See [TaskController] for more information.
     * It is saved and restored with the instance state.
     */
    var taskController = TaskController(0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach, so host is already known when onCreate and createRouter run.
        host = context as? ActivityHost
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, so it needs an attached AppActivity. Overrides change the bar
        // colors for one screen.
        configureStatusBar()
        taskController = when {
            // From API 33 the class-typed getParcelable is used. Older versions use the untyped
            // form. Without saved state the default controller stays.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> savedInstanceState?.getParcelable(
                "EXTRA_TASK_CONTROLLER", TaskController::class.java
            )
            else -> savedInstanceState?.getParcelable<TaskController>("EXTRA_TASK_CONTROLLER")
        } ?: taskController
    }

    open fun configureStatusBar() {
        appActivity.setLightStatusBar(true)
        // 2131099686 is the color resource for the status and navigation bars
        appActivity.setStatusBarColor(2131099686)
        appActivity.applyNavigationBarColor(2131099686)
    }

    /**
     * Navigates back through [handleBack].
     */
    open fun goBack() { handleBack() }

    /**
     * Final, so subclasses cannot drop the controller from the saved state.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read in onCreate.
        outState.putParcelable("EXTRA_TASK_CONTROLLER", taskController)
        super.onSaveInstanceState(outState)
    }

    /**
     * Shows the error through the host activity
     */
    final override fun showError(error: ErrorMessage) { appActivity.showError(error) }

    /**
     * Shows the error with an update action through the host activity
     */
    final override fun showErrorWithUpdate(error: ErrorMessage, action: () -> Unit) {
        appActivity.showErrorWithUpdate(error, action)
    }
}
