package app.ui.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.TaskController
import app.dialogs.AlertDialogs
import app.dialogs.DefaultAlertDialogs
import app.host.ActivityHost
import com.pelraro.feat.R
import com.pelraro.feat.ui.app.AppActivity

/**
 * Fragment abstraction for common fragment functions and conventions of the app.
 * The class supposed to be used as parent for all application simple fragment.
 */
abstract class AppBaseFragment : Fragment(R.layout.fragment_container) {

    /**
     * Fragment tag of the concrete fragment.
     */
    abstract val fragmentTag: String

    /**
     * Activity host, set when the attached context implements [ActivityHost].
     */
    var host: ActivityHost? = null

    private val alertDialogs: AlertDialogs = DefaultAlertDialogs

    /**
     * Task controller receiver object. See [TaskController] for more information.
     * It is saved and restored with the instance state.
     */
    var taskController = TaskController(0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as? ActivityHost
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (requireActivity() as AppActivity).apply {
            // requireActivity throws when detached, and the cast throws outside AppActivity.
            setLightStatusBar(true)
            // 2131099686 is the color resource for the status and navigation bars
            setStatusBarColor(2131099686)
            applyNavigationBarColor(2131099686)
        }
                 
        // From API 33 the class-typed getParcelable is used. Without saved state TaskController(0)
        // is kept.
        taskController = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> savedInstanceState?.getParcelable(
                "EXTRA_TASK_CONTROLLER", TaskController::class.java
            )
            else -> savedInstanceState?.getParcelable<TaskController>("EXTRA_TASK_CONTROLLER")
        } ?: taskController
    }

    /**
     * Final, so the controller is always saved. The key matches the one read in onCreate.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("EXTRA_TASK_CONTROLLER", taskController)
    }
}
