/*
 * Base dialog fragment that keeps a TaskController across recreation. The constructor installs a
 * fresh controller. onCreate replaces it with the parcelable saved under EXTRA_TASK_CONTROLLER
 * when the saved bundle holds one, and onSaveInstanceState writes the current controller back
 * under the same key.
 */
package app.ui.base;

import android.os.Bundle;

import app.common.TaskController;

import moxy.MvpAppCompatDialogFragment;

import shared.SharedComponent;

import shared.SharedComponents;

public abstract class TaskDialogFragment extends MvpAppCompatDialogFragment {

    public TaskController taskController;

    public TaskDialogFragment() {
        SharedComponent component = SharedComponents.current;
        this.taskController = new TaskController(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        TaskController taskController;
        super.onCreate(bundle);
        if (bundle != null) {
            taskController = (TaskController) bundle.getParcelable("EXTRA_TASK_CONTROLLER");
        } else {
            taskController = null;
        }
        // A missing or null entry keeps the controller made in the constructor, so the field is
        // not left null.
        if (taskController != null) {
            this.taskController = taskController;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outState, "outState");
        // The key must match the one read in onCreate, or the controller is lost when the dialog
        // is recreated.
        outState.putParcelable("EXTRA_TASK_CONTROLLER", this.taskController);
        super.onSaveInstanceState(outState);
    }
}
