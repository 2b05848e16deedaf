/*
 * Moxy view state for BonusesView. Each call wraps its arguments in a command, records it in the
 * command queue, then forwards the call to every attached view. Recording happens before the
 * no-view check, so a call made while no view is attached is still kept and can be replayed later
 * through the command's apply method. All three commands use AddToEndSingleStrategy, which keeps
 * only the newest queued command of the same class.
 */
package app.bonuses;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import app.catalog.model.ErrorMessage;

public final class BonusesViewState extends MvpViewState<BonusesView> implements BonusesView {
    @Override
    public final void showBonuses(int bonuses){
        ShowBonusesCommand showbonusescommand = new ShowBonusesCommand(bonuses);
        // Must run before the early return below; otherwise a value set while detached would be
        // lost instead of being replayed when a view attaches.
        this.viewCommands.beforeApply(showbonusescommand);

        if (this.hasNotView()) return;

        Iterator<BonusesView> iterator = this.views.iterator();
        while(iterator.hasNext()) {
            BonusesView it = (BonusesView)iterator.next();
            it.showBonuses(bonuses);

        }

        // Reached only after delivery to views, so the strategy's after-apply step never runs when
        // no view was attached.
        this.viewCommands.afterApply(showbonusescommand);
    }

    /**
     * Replay form of showBonuses. apply casts the view to BonusesView, so it may only be applied
     * to views of that type.
     */
    public final class ShowBonusesCommand extends ViewCommand {
        public final int bonuses;

        @Override
        public final void apply(MvpView view) {
            ((BonusesView)view).showBonuses(this.bonuses);
        }

        public ShowBonusesCommand(final int bonuses) {
            super("onBonusesUpdated", AddToEndSingleStrategy.class);
            this.bonuses = bonuses;
        }
    }

    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (BonusesView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // The retry callback is stored in the command with the message, so a replay hands the same
        // callback to a newly attached view.
        ShowErrorWithUpdateCommand showErrorWithUpdateCommand = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(showErrorWithUpdateCommand);
        if (hasNotView()) {
            return;
        }
        for (BonusesView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(showErrorWithUpdateCommand);
    }

    public final class ShowErrorCommand extends ViewCommand<BonusesView> {
        public final ErrorMessage error;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            super("onError", AddToEndSingleStrategy.class);
            this.error = errorMessage;
        }

        @Override
        public final void apply(BonusesView view) {
            view.showError(this.error);
        }
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<BonusesView> {
        public final ErrorMessage error;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = errorMessage;
            this.retry = retry;
        }

        @Override
        public final void apply(BonusesView view) {
            view.showErrorWithUpdate(this.error, this.retry);
        }
    }
}
