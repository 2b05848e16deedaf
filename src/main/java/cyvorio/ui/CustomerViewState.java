package cyvorio.ui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy view state that forwards each call to all attached views. Commands use SkipStrategy, so
 * none are kept for replay.
 */
public final class CustomerViewState extends MvpViewState<CustomerView> implements CustomerView {

    public final class AuthorizedCommand extends ViewCommand<CustomerView> {
        /**
         * Tag and strategy come from the caller here, while the other commands fix them in their
         * constructors.
         */
        public AuthorizedCommand(String tag, Class strategy) {
            super(tag, strategy);
        }

        public void apply(CustomerView customerView) {
            customerView.onCustomerAuthorized();
        }
    }

    public void onCustomerAuthorized() {
        AuthorizedCommand authorizedCommand = new AuthorizedCommand("onCustomerAuthorized", SkipStrategy.class);
        // beforeApply comes first, so the command queue sees the call even when no view is
        // attached.
        viewCommands.beforeApply(authorizedCommand);
        // With no view attached, the call is dropped and afterApply never runs.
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

    /**
     * code, title, content and body reach every view exactly as given, in the same order.
     */
    public void onCustomerNotAuthorized(int code, String title, String content, String body) {
        NotAuthorizedCommand notAuthorizedCommand = new NotAuthorizedCommand(code, title, content, body);
        viewCommands.beforeApply(notAuthorizedCommand);
        if (hasNotView()) {
            return;
        }
        for (CustomerView customerView : views) {
            customerView.onCustomerNotAuthorized(code, title, content, body);
        }
        viewCommands.afterApply(notAuthorizedCommand);
    }

    public final class OpenOrderDetailsCommand extends ViewCommand<CustomerView> {
        public final String orderID;
        public final boolean onResultNeeded;

        /**
         * Both values are kept on the command and passed through unchanged.
         */
        public OpenOrderDetailsCommand(String orderID, boolean onResultNeeded) {
            super("onOpenOrderDetailsClick", SkipStrategy.class);
            this.orderID = orderID;
            this.onResultNeeded = onResultNeeded;
        }

        public void apply(CustomerView customerScreenView) {
            customerScreenView.onOpenOrderDetailsClick(orderID, onResultNeeded);
        }
    }

    public void onOpenOrderDetailsClick(String orderID, boolean onResultNeeded) {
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
}
