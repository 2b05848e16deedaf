/*
 * Moxy view state for DateView: each call on this object is wrapped in a command, recorded in the
 * command queue, then forwarded to every attached view. A view that attaches later gets the
 * recorded commands replayed through their apply methods, so it catches up on the last date,
 * progress and error state. Every command uses AddToEndSingleStrategy, which keeps only the newest
 * command of each class and moves it to the queue end, so replay shows the latest value of each
 * kind in the order they last changed.
 */
package app.timepicker;

import app.catalog.model.TimeSlots;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import app.catalog.model.ErrorMessage;

public final class DateViewState extends MvpViewState<DateView> implements DateView{

    public final class ShowDateCommand extends ViewCommand<DateView> {

        public final TimeSlots date;

        public final boolean visible;

        public ShowDateCommand(TimeSlots date, boolean visible) {
            // AddToEndSingleStrategy matches earlier commands by class, not by this tag string,
            // when deciding which one to drop.
            super("onDateShow", AddToEndSingleStrategy.class);
            this.date = date;
            this.visible = visible;
        }

        @Override
        public void apply(DateView viewState) {
            viewState.showDate(this.date, this.visible);
        }
    }

    public final class ShowProgressCommand extends ViewCommand<DateView> {

        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("onShowProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(DateView viewState) {
            viewState.showProgress(this.visible);
        }
    }

    @Override
    public void showDate(TimeSlots date, boolean visible) {
        ShowDateCommand command = new ShowDateCommand(date, visible);
        // Recording happens before the no-view check, so the command is kept even with no view
        // attached and is replayed on attach.
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        // Views are called directly rather than through command.apply; afterApply is reached only
        // when a view was attached.
        for(DateView viewState : views) {
            viewState.showDate(date, visible);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand command = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(DateView viewState : views) {
            viewState.showProgress(visible);
        }

        this.viewCommands.afterApply(command);
    }

    /**
     * Implements the error method DateView inherits from TaskView, queued the same way so a view
     * that attaches later still shows the last error.
     */
    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (DateView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // The retry callback is stored in the command, so the queue keeps it reachable until a
        // newer ShowErrorWithUpdateCommand replaces it.
        ShowErrorWithUpdateCommand showErrorWithUpdateCommand = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(showErrorWithUpdateCommand);
        if (hasNotView()) {
            return;
        }
        for (DateView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(showErrorWithUpdateCommand);
    }

    public final class ShowErrorCommand extends ViewCommand<DateView> {
        public final ErrorMessage error;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            super("onError", AddToEndSingleStrategy.class);
            this.error = errorMessage;
        }

        @Override
        public final void apply(DateView view) {
            view.showError(this.error);
        }
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<DateView> {
        public final ErrorMessage error;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = errorMessage;
            this.retry = retry;
        }

        @Override
        public final void apply(DateView view) {
            view.showErrorWithUpdate(this.error, this.retry);
        }
    }
}
