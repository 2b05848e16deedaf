/*
 * Moxy view state for the constructor summary. Each view method wraps its arguments in a command,
 * records it in viewCommands, forwards the call to every attached view and then marks the command
 * applied. When no view is attached the command is only recorded, so a view that attaches later
 * gets it replayed. Updates and errors use AddToEndSingleStrategy, which keeps only the latest
 * command for each tag.
 */
package app.constructor;

import app.catalog.model.ErrorMessage;
import app.selection.ConstructorSelection;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ConstructorSummaryViewState extends MvpViewState<ConstructorSummaryView> implements ConstructorSummaryView {

    public final class ConstructorAddedCommand extends ViewCommand<ConstructorSummaryView> {
        /**
         * Tag and strategy come from the caller; onConstructorWasAdded passes
         * OneExecutionStateStrategy.
         */
        public ConstructorAddedCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ConstructorSummaryView constructorSummaryView) {
            constructorSummaryView.onConstructorWasAdded();
        }
    }

    public final class UpdateSelectedInfoCommand extends ViewCommand<ConstructorSummaryView> {
        public final ConstructorSelection info;

        public UpdateSelectedInfoCommand(ConstructorSelection constructorSelection) {
            // The tag matches the method name, so AddToEndSingleStrategy replaces an earlier info
            // command with this one.
            super("onUpdateSelectedConstructorInfo", AddToEndSingleStrategy.class);
            this.info = constructorSelection;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ConstructorSummaryView constructorSummaryView) {
            constructorSummaryView.onUpdateSelectedConstructorInfo(this.info);
        }
    }

    public final class UpdateSummaryCommand extends ViewCommand<ConstructorSummaryView> {
        /**
         * Holds the caller's list as given, so a list changed after the call is replayed in its
         * changed form.
         */
        public final List<? extends ConstructorSummaryViewItem> summary;

        public UpdateSummaryCommand(List list) {
            super("onUpdateSummary", AddToEndSingleStrategy.class);
            this.summary = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ConstructorSummaryView constructorSummaryView) {
            constructorSummaryView.onUpdateSummary(this.summary);
        }
    }

    @Override // app.constructor.ConstructorSummaryView
    public final void onConstructorWasAdded() {
        // With OneExecutionStateStrategy this event is removed from the queue after delivery, so it
        // is delivered only once.
        ConstructorAddedCommand constructorAddedCommand = new ConstructorAddedCommand("onConstructorWasAdded", OneExecutionStateStrategy.class);
        // beforeApply runs before the hasNotView check, so the command is queued even when no view
        // receives it now.
        this.viewCommands.beforeApply(constructorAddedCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ConstructorSummaryView) it.next()).onConstructorWasAdded();
        }
        // afterApply runs only after views were called; with no view, the return above skips it.
        this.viewCommands.afterApply(constructorAddedCommand);
    }

    @Override // app.constructor.ConstructorSummaryView
    public final void onUpdateSelectedConstructorInfo(ConstructorSelection constructorSelection) {
        UpdateSelectedInfoCommand updateSelectedInfoCommand = new UpdateSelectedInfoCommand(constructorSelection);
        this.viewCommands.beforeApply(updateSelectedInfoCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ConstructorSummaryView) it.next()).onUpdateSelectedConstructorInfo(constructorSelection);
        }
        this.viewCommands.afterApply(updateSelectedInfoCommand);
    }

    @Override // app.constructor.ConstructorSummaryView
    public final void onUpdateSummary(List<? extends ConstructorSummaryViewItem> list) {
        UpdateSummaryCommand updateSummaryCommand = new UpdateSummaryCommand(list);
        this.viewCommands.beforeApply(updateSummaryCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ConstructorSummaryView) it.next()).onUpdateSummary(list);
        }
        this.viewCommands.afterApply(updateSummaryCommand);
    }

    @Override
    public final void showError(final ErrorMessage errorMessage) {
        // The error stays queued under tag showError for views that attach later.
        final ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final ConstructorSummaryView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Replayable form of showError for views that attach later.
     */
    public final class ShowErrorCommand extends ViewCommand<ConstructorSummaryView> {
        public final ErrorMessage errorMessage;

        ShowErrorCommand(final ErrorMessage errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(final ConstructorSummaryView view) {
            view.showError(this.errorMessage);
        }
    }

    @Override
    public final void showErrorWithUpdate(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // retry is stored in the command, so a replay hands the same callback to the new view.
        final ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final ConstructorSummaryView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<ConstructorSummaryView> {
        public final ErrorMessage errorMessage;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        ShowErrorWithUpdateCommand(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.retry = retry;
        }

        @Override
        public void apply(final ConstructorSummaryView view) {
            view.showErrorWithUpdate(this.errorMessage, this.retry);
        }
    }
}
