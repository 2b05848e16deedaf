/*
 * Moxy view state for the card payment screen. Each view call is wrapped in a command and queued
 * through viewCommands. If views are attached, it is also forwarded to each of them directly.
 * Queued commands are replayed through their apply method to views that attach later. Under
 * AddToEndSingleStrategy, queuing a command drops any earlier command of the same type. Only the
 * latest payment start, error, result or retryable error is therefore kept.
 */
package app.paycard;

import app.catalog.model.ErrorMessage;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class PayByCardViewState extends MvpViewState<PayByCardView> implements PayByCardView {

    /**
     * Replays showError with the stored message on a view that attaches later.
     */
    public final class ErrorCommand extends ViewCommand {
        public final ErrorMessage error;

        public ErrorCommand(ErrorMessage errorMessage) {
            // The tag names the command. The strategy decides how it replaces earlier queued
            // commands.
            super("onError", AddToEndSingleStrategy.class);
            this.error = errorMessage;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PayByCardView) mvpView).showError(this.error);
        }
    }

    /**
     * Keeps the payment data so a re-attached view can start the same payment again.
     */
    public final class StartPaymentCommand extends ViewCommand {
        public final String paymentData;

        public StartPaymentCommand(String paymentData) {
            super("onStartPayment", AddToEndSingleStrategy.class);
            this.paymentData = paymentData;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PayByCardView) mvpView).startPayment(this.paymentData);
        }
    }

    public final class TransactionResultCommand extends ViewCommand {
        public final boolean success;
        public final String transactionId;

        /**
         * The success flag and id are stored so a replay shows the same outcome.
         */
        public TransactionResultCommand(String transactionId, boolean success) {
            super("onTransactionResultLoad", AddToEndSingleStrategy.class);
            this.success = success;
            this.transactionId = transactionId;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((PayByCardView) mvpView).showTransactionResult(this.transactionId, this.success);
        }
    }

    @Override
    public final void startPayment(String paymentData) {
        StartPaymentCommand startPaymentCommand = new StartPaymentCommand(paymentData);
        this.viewCommands.beforeApply(startPaymentCommand);
        // With no view attached, the command stays queued for replay, and afterApply is skipped.
        if (this.hasNotView()) {
            return;
        }
        // Every attached view gets the call directly, not through the command's apply.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PayByCardView) it.next()).startPayment(paymentData);
        }
        // afterApply runs only after every attached view has received the call.
        this.viewCommands.afterApply(startPaymentCommand);
    }

    @Override
    public final void showError(ErrorMessage errorMessage) {
        ErrorCommand errorCommand = new ErrorCommand(errorMessage);
        this.viewCommands.beforeApply(errorCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PayByCardView) it.next()).showError(errorMessage);
        }
        this.viewCommands.afterApply(errorCommand);
    }

    @Override
    public final void showTransactionResult(String transactionId, boolean success) {
        TransactionResultCommand transactionResultCommand = new TransactionResultCommand(transactionId, success);
        // As in the other methods, queuing comes before delivery, so the command is kept even when
        // no view is present.
        this.viewCommands.beforeApply(transactionResultCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((PayByCardView) it.next()).showTransactionResult(transactionId, success);
        }
        this.viewCommands.afterApply(transactionResultCommand);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        ShowErrorWithUpdateCommand showErrorWithUpdateCommand = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(showErrorWithUpdateCommand);
        if (hasNotView()) {
            return;
        }
        // Iterates the typed view collection directly; the other methods use a raw iterator and
        // cast.
        for (PayByCardView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(showErrorWithUpdateCommand);
    }

    /**
     * Unlike the other commands, this one is typed to PayByCardView, so apply receives the view
     * without a cast.
     */
    public final class ShowErrorWithUpdateCommand extends ViewCommand<PayByCardView> {
        public final ErrorMessage error;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = errorMessage;
            // The retry callback is stored with the command, so a replayed error offers the same
            // retry action.
            this.retry = retry;
        }

        @Override
        public final void apply(PayByCardView view) {
            // Used when the queue replays to a newly attached view.
            view.showErrorWithUpdate(this.error, this.retry);
        }
    }
}
