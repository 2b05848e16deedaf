/*
 * Moxy view state for ZaltaZaView that forwards each call to attached views and keeps it for
 * replay. Every method follows one order: wrap the arguments in a ViewCommand, record it with
 * beforeApply, return if no view is attached, call every attached view directly, then call
 * afterApply. All commands use AddToEndSingleStrategy. Under that strategy a new command removes
 * any queued command of the same type, so a view attaching later is replayed only the newest call
 * of each kind.
 */
package app.zaltaza;

import app.catalog.model.ErrorMessage;
import app.catalog.model.Order;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class ZaltaZaViewState extends MvpViewState<ZaltaZaView> implements ZaltaZaView {
    /**
     * Unlike the other commands, this one takes its tag and strategy from the caller.
     * onOrderFilled passes its method name and AddToEndSingleStrategy, matching the rest.
     */
    public final class OrderFilledCommand extends ViewCommand<ZaltaZaView> {
        public OrderFilledCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        @Override
        public final void apply(ZaltaZaView zaltaZaView) {
            ((ZaltaZaView) zaltaZaView).onOrderFilled();
        }
    }

    public final void onOrderFilled() {
        OrderFilledCommand orderFilledCommand = new OrderFilledCommand("onOrderFilled", AddToEndSingleStrategy.class);
        // beforeApply runs before the attachment check, so the command is recorded even when no
        // view is attached.
        viewCommands.beforeApply(orderFilledCommand);
        if (hasNotView()) {
            // Returning here skips afterApply. The recorded command stays queued and is applied to
            // a view when it attaches.
            return;
        }
        // Views that are already attached are called directly. Such a view only receives the
        // command object again through Moxy's replay.
        for (ZaltaZaView zaltaZaView : views) {
            zaltaZaView.onOrderFilled();
        }
        viewCommands.afterApply(orderFilledCommand);
    }

    public final class OrderLoadedCommand extends ViewCommand<ZaltaZaView> {
        /**
         * The same Order reference given to onOrderLoaded is kept and handed to the view on
         * replay.
         */
        public final Order order;

        public OrderLoadedCommand(Order order) {
            super("onOrderLoaded", AddToEndSingleStrategy.class);
            this.order = order;
        }

        @Override
        public final void apply(ZaltaZaView zaltaZaView) {
            ((ZaltaZaView) zaltaZaView).onOrderLoaded(order);
        }
    }

    @Override
    public final void onOrderLoaded(Order order) {
        OrderLoadedCommand orderLoadedCommand = new OrderLoadedCommand(order);
        viewCommands.beforeApply(orderLoadedCommand);
        if (hasNotView()) {
            return;
        }
        for (ZaltaZaView zaltaZaView : views) {
            // Only the latest loaded order survives for replay. Loading A and then B leaves only B
            // queued.
            zaltaZaView.onOrderLoaded(order);
        }
        viewCommands.afterApply(orderLoadedCommand);
    }

    public final class OrderPaymentCanceledCommand extends ViewCommand<ZaltaZaView> {
        /**
         * Both ids are stored so that a replay reports the same order and transaction as the live
         * call.
         */
        public final String orderId;
        public final String transactionId;

        public OrderPaymentCanceledCommand(String orderId, String transactionId) {
            super("onOrderPaymentCanceled", AddToEndSingleStrategy.class);
            this.orderId = orderId;
            this.transactionId = transactionId;
        }

        @Override
        public final void apply(ZaltaZaView zaltaZaView) {
            ((ZaltaZaView) zaltaZaView).onOrderPaymentCanceled(orderId, transactionId);
        }
    }

    public final void onOrderPaymentCanceled(String orderId, String transactionId) {
        // Canceled, delayed and done are separate command types. A done call followed by a
        // canceled call therefore leaves both queued, but a second cancel replaces the first.
        OrderPaymentCanceledCommand orderPaymentCanceledCommand = new OrderPaymentCanceledCommand(orderId, transactionId);
        viewCommands.beforeApply(orderPaymentCanceledCommand);
        if (hasNotView()) {
            return;
        }
        for (ZaltaZaView zaltaZaView : views) {
            zaltaZaView.onOrderPaymentCanceled(orderId, transactionId);
        }
        viewCommands.afterApply(orderPaymentCanceledCommand);
    }

    public final class OrderPaymentDelayedCommand extends ViewCommand<ZaltaZaView> {
        public final String orderId;
        public final String transactionId;

        public OrderPaymentDelayedCommand(String orderId, String transactionId) {
            super("onOrderPaymentDelayed", AddToEndSingleStrategy.class);
            this.orderId = orderId;
            this.transactionId = transactionId;
        }

        @Override
        public final void apply(ZaltaZaView zaltaZaView) {
            ((ZaltaZaView) zaltaZaView).onOrderPaymentDelayed(orderId, transactionId);
        }
    }

    public final void onOrderPaymentDelayed(String orderId, String transactionId) {
        // Two delayed calls, (A,t1) and then (B,t2), leave only (B,t2) for replay.
        OrderPaymentDelayedCommand orderPaymentDelayedCommand = new OrderPaymentDelayedCommand(orderId, transactionId);
        viewCommands.beforeApply(orderPaymentDelayedCommand);
        if (hasNotView()) {
            return;
        }
        for (ZaltaZaView zaltaZaView : views) {
            zaltaZaView.onOrderPaymentDelayed(orderId, transactionId);
        }
        viewCommands.afterApply(orderPaymentDelayedCommand);
    }

    public final class OrderPaymentDoneCommand extends ViewCommand<ZaltaZaView> {
        public final String orderId;
        public final String transactionId;

        public OrderPaymentDoneCommand(String orderId, String transactionId) {
            super("onOrderPaymentDone", AddToEndSingleStrategy.class);
            this.orderId = orderId;
            this.transactionId = transactionId;
        }

        @Override
        public final void apply(ZaltaZaView zaltaZaView) {
            ((ZaltaZaView) zaltaZaView).onOrderPaymentDone(orderId, transactionId);
        }
    }

    public final void onOrderPaymentDone(String orderId, String transactionId) {
        // A view attaching after payment completes still receives this outcome, because the
        // command remains queued.
        OrderPaymentDoneCommand orderPaymentDoneCommand = new OrderPaymentDoneCommand(orderId, transactionId);
        viewCommands.beforeApply(orderPaymentDoneCommand);
        if (hasNotView()) {
            return;
        }
        for (ZaltaZaView zaltaZaView : views) {
            zaltaZaView.onOrderPaymentDone(orderId, transactionId);
        }
        viewCommands.afterApply(orderPaymentDoneCommand);
    }

    public final class ErrorCommand extends ViewCommand<ZaltaZaView> {
        /**
         * On replay the stored message is passed to showError.
         */
        public final ErrorMessage error;

        public ErrorCommand(ErrorMessage errorMessage) {
            super("onError", AddToEndSingleStrategy.class);
            this.error = errorMessage;
        }

        @Override
        public final void apply(ZaltaZaView zaltaZaView) {
            ((ZaltaZaView) zaltaZaView).showError(error);
        }
    }

    @Override
    public final void showError(ErrorMessage error) {
        // Only the most recent plain error stays queued, independent of any queued
        // showErrorWithUpdate command.
        ErrorCommand errorCommand = new ErrorCommand(error);
        viewCommands.beforeApply(errorCommand);
        if (hasNotView()) {
            return;
        }
        for (ZaltaZaView zaltaZaView : views) {
            zaltaZaView.showError(error);
        }
        viewCommands.afterApply(errorCommand);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // The retry function travels inside the command, so a replayed error still gives the view
        // the same callback to call.
        ShowErrorWithUpdateCommand showErrorWithUpdateCommand = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(showErrorWithUpdateCommand);
        if (hasNotView()) {
            return;
        }
        for (ZaltaZaView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(showErrorWithUpdateCommand);
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<ZaltaZaView> {
        public final ErrorMessage error;
        /**
         * The command holds the retry function for as long as it stays queued.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = errorMessage;
            this.retry = retry;
        }

        @Override
        public final void apply(ZaltaZaView view) {
            view.showErrorWithUpdate(this.error, this.retry);
        }
    }
}
