/*
 * Relays error calls from a presenter to attached TaskView instances. Each call wraps its
 * arguments in a ViewCommand and records it in viewCommands. If any view is attached, it then
 * calls the same method on each view directly. Recorded commands are what Moxy replays to views
 * that attach later.
 */
package app.viewstate;

import app.catalog.model.ErrorMessage;
import app.ui.base.TaskView;

import java.util.Iterator;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import moxy.viewstate.MvpViewState;

public final class ScreenViewState extends MvpViewState implements TaskView {

    public final class ShowErrorCommand extends ViewCommand<TaskView> {
        public final ErrorMessage error;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            // AddToEndSingleStrategy drops any earlier command of this class before adding the new
            // one, so only the latest plain error is kept for replay.
            super("onError", AddToEndSingleStrategy.class);
            this.error = errorMessage;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(TaskView taskView) {
            taskView.showError(this.error);
        }
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<TaskView> {
        public final ErrorMessage error;
        /**
         * Kept so a replay to a later view hands over the same callback, not a new one.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = errorMessage;
            this.retry = function0;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(TaskView taskView) {
            taskView.showErrorWithUpdate(this.error, this.retry);
        }
    }

    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
        // Recording happens before the view check, so the error is queued even with no view
        // attached.
        this.viewCommands.beforeApply(showErrorCommand);
        // With no views, returning here also skips afterApply.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((TaskView) it.next()).showError(errorMessage);
        }
        // Runs only after every attached view has been called.
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        ShowErrorWithUpdateCommand showErrorWithUpdateCommand = new ShowErrorWithUpdateCommand(errorMessage, function0);
        this.viewCommands.beforeApply(showErrorWithUpdateCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((TaskView) it.next()).showErrorWithUpdate(errorMessage, function0);
        }
        this.viewCommands.afterApply(showErrorWithUpdateCommand);
    }
}
