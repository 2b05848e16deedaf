/*
 * Moxy view-state proxy for SelectorView. Each call is wrapped in a command, queued through
 * viewCommands with AddToEndSingleStrategy, and forwarded to every attached view. Queued commands
 * are replayed through their apply methods to views that attach later, so a new view gets the
 * latest list, price and error without the presenter calling again. Every public method follows
 * the same order: build the command, call beforeApply, stop if no view is attached, forward to
 * each view, then call afterApply.
 */
package ui.selector;

import app.catalog.model.ErrorMessage;
import app.catalog.model.Price;

import java.util.ArrayList;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class SelectorViewState extends MvpViewState<SelectorView> implements SelectorView
{
    /**
     * Replays showSelectorList. It keeps the very list it was given, so later changes to that list
     * appear when the command is replayed.
     */
    public final class ShowSelectorListCommand extends ViewCommand<SelectorView>{
        public final List<SelectorItemRow> items;
        public ShowSelectorListCommand(ArrayList arrayList) {
            // AddToEndSingleStrategy removes any queued command of this class and adds the new one
            // at the end, so only the newest survives.
            super("onUpdateSelectorList", AddToEndSingleStrategy.class);
            this.items = arrayList;
        }
        @Override
        public final void apply(SelectorView selectorView) {
            selectorView.showSelectorList((ArrayList<SelectorItemRow>) this.items);
        }
    }
    
    public final class ShowTotalPriceCommand extends ViewCommand<SelectorView> {
        public final Price totalPrice;

        public ShowTotalPriceCommand(Price price) {
            super("onUpdateTotalPrice", AddToEndSingleStrategy.class);
            this.totalPrice = price;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(SelectorView selectorView) {
            selectorView.showTotalPrice(this.totalPrice);
        }
    }

    @Override // ui.selector.SelectorView
    public final void showSelectorList(ArrayList<SelectorItemRow> arrayList) {
        SelectorViewState.ShowSelectorListCommand showSelectorListCommand = new SelectorViewState.ShowSelectorListCommand(arrayList);
        // beforeApply must run first, so that the command is queued even when no view is attached
        // and can be replayed later.
        this.viewCommands.beforeApply(showSelectorListCommand);
        // With no view attached the method returns here, and afterApply is skipped.
        if (this.hasNotView()) {
            return;
        }
        for (SelectorView selectorView : views) {
            selectorView.showSelectorList(arrayList);
        }
        // afterApply runs only after every current view has been updated.
        this.viewCommands.afterApply(showSelectorListCommand);
    }

    @Override // ui.selector.SelectorView
    public final void showTotalPrice(Price price) {
        SelectorViewState.ShowTotalPriceCommand showTotalPriceCommand = new SelectorViewState.ShowTotalPriceCommand(price);
        this.viewCommands.beforeApply(showTotalPriceCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SelectorView selectorView : views) {
            selectorView.showTotalPrice(price);
        }
        this.viewCommands.afterApply(showTotalPriceCommand);
    }

    @Override
    public final void showError(final ErrorMessage errorMessage) {
        final ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final SelectorView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Follows the same queueing rule, so only the newest plain error stays queued. It is kept
     * separate from the error-with-retry command.
     */
    public final class ShowErrorCommand extends ViewCommand<SelectorView> {
        public final ErrorMessage errorMessage;

        ShowErrorCommand(final ErrorMessage errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(final SelectorView view) {
            view.showError(this.errorMessage);
        }
    }

    /**
     * The retry function is stored in the command along with the message, so a view that attaches
     * later receives the same retry function on replay.
     */
    @Override
    public final void showErrorWithUpdate(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        final ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final SelectorView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<SelectorView> {
        public final ErrorMessage errorMessage;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        ShowErrorWithUpdateCommand(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.retry = retry;
        }

        @Override
        public void apply(final SelectorView view) {
            view.showErrorWithUpdate(this.errorMessage, this.retry);
        }
    }
}
