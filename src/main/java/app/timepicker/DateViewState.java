package app.timepicker;

import app.catalog.model.TimeSlots;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Queues showDate and showProgress so a view attaching later gets the newest of each replayed.
 */
public final class DateViewState extends MvpViewState<DateView> implements DateView{

    public final class ShowDateCommand extends ViewCommand<DateView> {

        public final TimeSlots date;

        public final boolean visible;

        public ShowDateCommand(TimeSlots date, boolean visible) {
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
        // Recorded before the view check so the call survives while no view is attached.
        this.viewCommands.beforeApply(command);

        if(hasNotView()) {
            return;
        }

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

}
