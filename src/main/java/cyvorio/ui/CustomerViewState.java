/*
 * Moxy view state for CustomerView. Each method wraps its arguments in a ViewCommand, passes it to
 * beforeApply, and returns early if no view is attached. Otherwise it calls every attached view
 * and then calls afterApply. The three customer events use SkipStrategy and are not kept, while
 * showError and showErrorWithUpdate use AddToEndSingleStrategy and stay queued for views that
 * attach later.
 */
package cyvorio.ui;

import app.catalog.model.ErrorMessage;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public final class CustomerViewState extends MvpViewState<CustomerView> implements CustomerView {

    /**
     * Takes its tag and strategy from the caller. onCustomerAuthorized supplies its method name
     * and SkipStrategy.
     */
    public final class AuthorizedCommand extends ViewCommand<CustomerView> {
        public AuthorizedCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        public void apply(CustomerView customerView) {
            customerView.onCustomerAuthorized();
        }
    }

    public void onCustomerAuthorized() {
        AuthorizedCommand authorizedCommand = new AuthorizedCommand("onCustomerAuthorized", SkipStrategy.class);
        // Under SkipStrategy nothing is stored, so a call made while no view is attached is lost
        // rather than delivered later.
        viewCommands.beforeApply(authorizedCommand);
        if (hasNotView()) {
            return;
        }
        for (CustomerView customerView : views) {
            customerView.onCustomerAuthorized();
        }
        viewCommands.afterApply(authorizedCommand);
    }

    public final class NotAuthorizedCommand extends ViewCommand<CustomerView> {
        public final String title;
        public final String content;
        public final String body;
        /**
         * The code is passed through unchanged. Its meaning is left to the view.
         */
        public final int code;

        public NotAuthorizedCommand(int code, String title, String content, String body) {
            super("onCustomerNotAuthorized", SkipStrategy.class);
            this.code = code;
            this.title = title;
            this.content = content;
            this.body = body;
        }

        public void apply(CustomerView customerView) {
            customerView.onCustomerNotAuthorized(code, title, content, body);
        }
    }

    public void onCustomerNotAuthorized(int code, String title, String content, String body) {
        // All four values are copied into the command so that apply can repeat the exact call.
        NotAuthorizedCommand notAuthorizedCommand = new NotAuthorizedCommand(code, title, content, body);
        viewCommands.beforeApply(notAuthorizedCommand);
        if (hasNotView()) {
            return;
        }
        for (CustomerView customerView : views) {
            // Each attached view receives the same code, title, content and body.
            customerView.onCustomerNotAuthorized(code, title, content, body);
        }
        viewCommands.afterApply(notAuthorizedCommand);
    }

    public final class OpenOrderDetailsCommand extends ViewCommand<CustomerView> {
        public final String orderID;
        public final boolean onResultNeeded;

        public OpenOrderDetailsCommand(String orderID, boolean onResultNeeded) {
            // Because of SkipStrategy, an order-details request made with no view attached does
            // not open anything later.
            super("onOpenOrderDetailsClick", SkipStrategy.class);
            this.orderID = orderID;
            this.onResultNeeded = onResultNeeded;
        }

        public void apply(CustomerView customerScreenView) {
            customerScreenView.onOpenOrderDetailsClick(orderID, onResultNeeded);
        }
    }

    public void onOpenOrderDetailsClick(String orderID, boolean onResultNeeded) {
        // onResultNeeded is forwarded unchanged together with the order id.
        OpenOrderDetailsCommand openOrderDetailsCommand = new OpenOrderDetailsCommand(orderID, onResultNeeded);
        viewCommands.beforeApply(openOrderDetailsCommand);
        if (hasNotView()) {
            return;
        }
        for (CustomerView customerScreenView : views) {
            customerScreenView.onOpenOrderDetailsClick(orderID, onResultNeeded);
        }
        viewCommands.afterApply(openOrderDetailsCommand);
    }

    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CustomerView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // The retry callback is stored in the command, so a replayed error keeps the same retry
        // action.
        ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, function0);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CustomerView view : this.views) {
            view.showErrorWithUpdate(errorMessage, function0);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorCommand extends ViewCommand<CustomerView> {
        /**
         * Replay passes this stored message to showError.
         */
        public final ErrorMessage errorMessage;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            super("showError", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public final void apply(CustomerView view) {
            view.showError(this.errorMessage);
        }
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<CustomerView> {
        public final ErrorMessage errorMessage;
        /**
         * The command holds the retry function for as long as it stays queued.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> function0;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
            // The tag is the method name, and each new call replaces an earlier queued command of
            // this type.
            super("showErrorWithUpdate", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.function0 = function0;
        }

        @Override
        public final void apply(CustomerView view) {
            view.showErrorWithUpdate(this.errorMessage, this.function0);
        }
    }
}
