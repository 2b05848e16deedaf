/*
 * Moxy view state for ConstructorSelectView: every call, including the two error methods from
 * TaskView, becomes a command that is recorded in the queue first and then sent to each attached
 * view. A view attaching later receives the recorded commands through their apply methods, so it
 * rebuilds pages, button state, current page, constructor info and error state. Every command uses
 * AddToEndSingleStrategy, which keeps one command per class and moves the newest to the queue end,
 * so replay reflects the last value of each kind in the order they last changed.
 */
package ui.constructor.select;

import app.catalog.model.ErrorMessage;
import app.catalog.model.CurrencyAccount;
import app.catalog.model.MenuItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ConstructorSelectViewState extends MvpViewState<ConstructorSelectView> implements ConstructorSelectView{

    public final class UpdatePagesCommand extends ViewCommand<ConstructorSelectView> {

        public final List<ConstructorSelectVPItem> pages;

        public final boolean isValid;

        public final CurrencyAccount pageInfo;

        /**
         * Takes a raw List and assigns it to the typed field unchecked; callers are expected to
         * pass only ConstructorSelectVPItem elements, since nothing checks them here.
         */
        public UpdatePagesCommand(List pages, boolean isValid, CurrencyAccount pageInfo) {
            super("onUpdatePages", AddToEndSingleStrategy.class);
            // The page list reference is kept, not copied, so replay hands the view whatever the
            // list holds at replay time.
            this.pages = pages;
            this.isValid = isValid;
            this.pageInfo = pageInfo;
        }

        @Override
        public void apply(ConstructorSelectView viewState) {
            viewState.updatePages(this.pages, this.isValid, this.pageInfo);
        }
    }

    public final class SetBtnIsEnabledCommand extends ViewCommand<ConstructorSelectView> {

        public final boolean enabled;

        public final boolean valid;

        public SetBtnIsEnabledCommand(boolean enabled, boolean valid) {
            super("onSetBtnIsEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
            this.valid = valid;
        }

        @Override
        public void apply(ConstructorSelectView viewState) {
            viewState.setBtnIsEnabled(this.enabled, this.valid);
        }
    }

    public final class SetPageForReselectCommand extends ViewCommand<ConstructorSelectView> {

        public final int page;

        public final boolean smooth;

        public SetPageForReselectCommand(int page, boolean smooth) {
            // Only the newest page request survives in the queue, so a reattached view jumps to
            // the last requested page, using the smooth flag given with it.
            super("onSetPageForReselect", AddToEndSingleStrategy.class);
            this.page = page;
            this.smooth = smooth;
        }

        @Override
        public void apply(ConstructorSelectView viewState) {
            viewState.setPageForReselect(this.page, this.smooth);
        }
    }

    public final class UpdateConstructorInfoCommand extends ViewCommand<ConstructorSelectView> {

        public final MenuItem constructorInfo;

        public UpdateConstructorInfoCommand(MenuItem constructorInfo) {
            super("onUpdateConstructorInfo", AddToEndSingleStrategy.class);
            this.constructorInfo = constructorInfo;
        }

        @Override
        public void apply(ConstructorSelectView viewState) {
            viewState.updateConstructorInfo(this.constructorInfo);
        }
    }

    @Override
    public void updatePages(List<ConstructorSelectVPItem> pages, boolean isValid, CurrencyAccount pageInfo) {
        UpdatePagesCommand command = new UpdatePagesCommand(pages, isValid, pageInfo);
        // Recording before the no-view check keeps the command for replay even when no view is
        // attached; afterApply is reached only when a view was.
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        // Views are called directly with the arguments, not through command.apply, so live and
        // replayed delivery use the same values.
        for(ConstructorSelectView viewState : views) {
            viewState.updatePages(pages, isValid, pageInfo);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setBtnIsEnabled(boolean enabled, boolean valid) {
        SetBtnIsEnabledCommand command = new SetBtnIsEnabledCommand(enabled, valid);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(ConstructorSelectView viewState : views) {
            viewState.setBtnIsEnabled(enabled, valid);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void setPageForReselect(int page, boolean smooth) {
        SetPageForReselectCommand command = new SetPageForReselectCommand(page, smooth);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(ConstructorSelectView viewState : views) {
            viewState.setPageForReselect(page, smooth);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void updateConstructorInfo(MenuItem constructorInfo) {
        // Only the latest constructor info stays queued, so replay shows the most recent one.
        UpdateConstructorInfoCommand command = new UpdateConstructorInfoCommand(constructorInfo);
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

        for(ConstructorSelectView viewState : views) {
            viewState.updateConstructorInfo(constructorInfo);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showError(final ErrorMessage errorMessage) {
        final ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final ConstructorSelectView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorCommand extends ViewCommand<ConstructorSelectView> {
        public final ErrorMessage errorMessage;

        /**
         * Package-private constructor, unlike the other commands here, so only code in this
         * package can build it.
         */
        ShowErrorCommand(final ErrorMessage errorMessage) {
            // AddToEndSingleStrategy matches commands by class, so this tag does not decide which
            // earlier error command is dropped.
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(final ConstructorSelectView view) {
            view.showError(this.errorMessage);
        }
    }

    @Override
    public final void showErrorWithUpdate(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // The retry callback goes into the command, so the queue keeps it reachable and a
        // reattached view gets the same callback until a newer call replaces it.
        final ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final ConstructorSelectView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<ConstructorSelectView> {
        public final ErrorMessage errorMessage;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        ShowErrorWithUpdateCommand(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.retry = retry;
        }

        @Override
        public void apply(final ConstructorSelectView view) {
            view.showErrorWithUpdate(this.errorMessage, this.retry);
        }
    }
}
