/*
 * Stands between the presenter and the order history views. Each call wraps its arguments in a
 * command and hands it to viewCommands.beforeApply. It then forwards the call to every attached
 * view and finally calls afterApply. With no view attached, the method returns after beforeApply,
 * so only the command queue keeps the call, and the queue can later replay it through the
 * command's apply. Each command names the strategy that decides how it is kept: AddToEndSingle for
 * most of them and Skip for the repeat event.
 */
package app.orders.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.catalog.model.CurrencyAccount;
import app.catalog.model.ErrorMessage;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class OrdersHistoryViewState extends MvpViewState<OrdersHistoryView> implements OrdersHistoryView {

    @Override
    public void onShowInitProgress(boolean progress) {
        ShowInitProgressCommand command = new ShowInitProgressCommand(progress);
        // beforeApply runs first so the strategy can record the command even when no view is
        // attached.
        viewCommands.beforeApply(command);

        // When no view is attached, this returns and afterApply is not called for this command.
        if (this.hasNotView()) return;

        // Every attached view receives the same progress value.
        for (final OrdersHistoryView view : views) {
            view.onShowInitProgress(progress);
        }

        viewCommands.afterApply(command);
    }

    public final class ShowInitProgressCommand extends ViewCommand<OrdersHistoryView> {
        public final boolean progress;

        public ShowInitProgressCommand(boolean progress) {
            // AddToEndSingle keeps only the latest command with this tag, so a view that attaches
            // later sees only the last progress state.
            super("onShowInitProgress", AddToEndSingleStrategy.class);
            this.progress = progress;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.onShowInitProgress(progress);
        }
    }

    @Override
    public void showErrorWithUpdate(ErrorMessage errorBody, Function0<Unit> onRetry) {
        // The retry callback is stored inside the command and is passed again each time the
        // command is replayed.
        ErrorWithUpdateCommand command = new ErrorWithUpdateCommand(errorBody, onRetry);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (final OrdersHistoryView view : views) {
            view.showErrorWithUpdate(errorBody, onRetry);
        }

        viewCommands.afterApply(command);
    }

    public final class ErrorWithUpdateCommand extends ViewCommand<OrdersHistoryView> {
        public final ErrorMessage error;
        public final Function0<Unit> retryAction;

        public ErrorWithUpdateCommand(ErrorMessage error, Function0<Unit> retryAction) {
            // The tag differs from the method name, but apply still calls showErrorWithUpdate.
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = error;
            this.retryAction = retryAction;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showErrorWithUpdate(error, retryAction);
        }
    }

    @Override
    public void onOrderRepeat() {
        // Uses SkipStrategy, unlike the other commands here.
        OrderRepeatCommand command = new OrderRepeatCommand("onOrderRepeat", SkipStrategy.class);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (final OrdersHistoryView view : views) {
            view.onOrderRepeat();
        }

        viewCommands.afterApply(command);
    }

    public final class OrderRepeatCommand extends ViewCommand<OrdersHistoryView> {
        public OrderRepeatCommand(String tag, Class<? extends StateStrategy> strategyType) {
            super(tag, strategyType);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.onOrderRepeat();
        }
    }

    @Override
    public void onStopRefresh() {
        // With AddToEndSingle, a view that attaches later receives at most one stop-refresh call.
        StopRefreshCommand command = new StopRefreshCommand("onStopRefresh", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (final OrdersHistoryView view : views) {
            view.onStopRefresh();
        }

        viewCommands.afterApply(command);
    }

    public final class StopRefreshCommand extends ViewCommand<OrdersHistoryView> {
        public StopRefreshCommand(String tag, Class<? extends StateStrategy> strategyType) {
            super(tag, strategyType);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.onStopRefresh();
        }
    }

    @Override
    public void onOrdersLoad(ArrayList<OrderItem> ordersList, CurrencyAccount currencyAccount) {
        // The command keeps the same list object, so changes made to ordersList afterwards also
        // appear on replay.
        OrdersLoadCommand command = new OrdersLoadCommand(ordersList, currencyAccount);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (final OrdersHistoryView view : views) {
            view.onOrdersLoad(ordersList, currencyAccount);
        }

        viewCommands.afterApply(command);
    }

    public final class OrdersLoadCommand extends ViewCommand<OrdersHistoryView> {
        public final List<OrderItem> orders;
        /**
         * Holds the CurrencyAccount given to onOrdersLoad.
         */
        public final CurrencyAccount orderFilter;

        public OrdersLoadCommand(ArrayList<OrderItem> orders, CurrencyAccount orderFilter) {
            super("onOrdersLoad", AddToEndSingleStrategy.class);
            this.orders = orders;
            this.orderFilter = orderFilter;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            // The stored List is cast back to ArrayList; this holds because the constructor
            // accepts only an ArrayList.
            mvpView.onOrdersLoad((ArrayList<OrderItem>) orders, orderFilter);
        }
    }

    @Override
    public void showError(ErrorMessage errorMessage) {
        ErrorCommand command = new ErrorCommand(errorMessage);
        viewCommands.beforeApply(command);

        if (this.hasNotView()) return;

        for (final OrdersHistoryView view : views) {
            view.showError(errorMessage);
        }

        viewCommands.afterApply(command);
    }

    public final class ErrorCommand extends ViewCommand<OrdersHistoryView> {
        public final ErrorMessage error;

        public ErrorCommand(ErrorMessage error) {
            // With AddToEndSingle under the tag showError, a new error replaces the one stored
            // earlier.
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showError(error);
        }
    }
}
