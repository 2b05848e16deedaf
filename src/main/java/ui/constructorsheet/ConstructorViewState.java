/*
 * Moxy's view state for the constructor sheet, standing between its presenter and the attached
 * views. Each of the three view methods builds a command holding its arguments, passes it to
 * viewCommands.beforeApply, delivers the call to every attached view, and ends with afterApply.
 * The nested command classes replay the same call through apply on a view attached later.
 */
package ui.constructorsheet;

import app.catalog.model.CurrencyAccount;
import app.catalog.model.ErrorMessage;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Each view call is recorded as a Moxy command before delivery, so a sheet attached later gets the
 * latest state replayed.
 */
public final class ConstructorViewState extends MvpViewState<ConstructorView> implements ConstructorView {

    /**
     * Holds a showGroupSelector call; a null account is stored and replayed as null.
     */
    public final class ShowGroupSelectorCommand extends ViewCommand<ConstructorView> {
        public final CurrencyAccount account;

        ShowGroupSelectorCommand(CurrencyAccount account) {
            // The tag names the view method; under AddToEndSingleStrategy a newer command of this
            // kind replaces the queued one, so replay shows only the latest.
            super("showGroupSelector", AddToEndSingleStrategy.class);
            this.account = account;
        }

        @Override
        public final void apply(ConstructorView view) {
            // Moxy calls this when restoring a view, with the argument stored at creation.
            view.showGroupSelector(this.account);
        }
    }

    public final class ShowErrorCommand extends ViewCommand<ConstructorView> {
        public final ErrorMessage errorMessage;

        ShowErrorCommand(ErrorMessage errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public final void apply(ConstructorView view) {
            view.showError(this.errorMessage);
        }
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<ConstructorView> {
        public final ErrorMessage errorMessage;
        /**
         * The retry callback is kept with the message, so a replayed error still runs the same
         * retry.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.retry = retry;
        }

        @Override
        public final void apply(ConstructorView view) {
            view.showErrorWithUpdate(this.errorMessage, this.retry);
        }
    }

    @Override
    public final void showGroupSelector(CurrencyAccount account) {
        ShowGroupSelectorCommand command = new ShowGroupSelectorCommand(account);
        // beforeApply lets the strategy drop an older showGroupSelector from the queue before this
        // one is added.
        this.viewCommands.beforeApply(command);
        // With no view attached, the command stays queued for replay and afterApply is skipped.
        if (hasNotView()) {
            return;
        }
        Iterator<ConstructorView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showGroupSelector(account);
        }
        // Reached only after every attached view got the call; this strategy leaves the command
        // queued.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Same steps as showGroupSelector, with a for-each loop over the attached views.
        for (ConstructorView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ConstructorView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(command);
    }
}
