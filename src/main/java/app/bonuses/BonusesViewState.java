package app.bonuses;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state: each call is recorded as a command, so views attached later still receive the
 * latest bonuses.
 */
public final class BonusesViewState extends MvpViewState<BonusesView> implements BonusesView {
    @Override
    public final void showBonuses(int bonuses){
        ShowBonusesCommand showbonusescommand = new ShowBonusesCommand(bonuses);
        // Recorded before the view check, so the value is kept even when no view is attached.
        this.viewCommands.beforeApply(showbonusescommand);

        if (this.hasNotView()) return;

        Iterator<BonusesView> iterator = this.views.iterator();
        while(iterator.hasNext()) {
            BonusesView it = (BonusesView)iterator.next();
            it.showBonuses(bonuses);

        }

        this.viewCommands.afterApply(showbonusescommand);
    }

    public final class ShowBonusesCommand extends ViewCommand {
        public final int bonuses;

        @Override
        public final void apply(MvpView view) {
            ((BonusesView)view).showBonuses(this.bonuses);
        }

        public ShowBonusesCommand(final int bonuses) {
            // AddToEndSingleStrategy keeps a single showBonuses command in the queue and replaces
            // the older one.
            super("onBonusesUpdated", AddToEndSingleStrategy.class);
            this.bonuses = bonuses;
        }
    }

}
