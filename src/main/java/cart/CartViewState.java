/*
 * Moxy view state that stands between the presenter and any attached CartView. Each call wraps its
 * arguments in a ViewCommand and passes it to viewCommands.beforeApply, so the command's strategy
 * can record it. The call is then forwarded to every attached view, and afterApply runs only when
 * at least one view was present. Commands with AddToEndSingleStrategy replace the previous command
 * of the same type and are replayed to views that attach later, so a recreated screen gets the
 * latest list, prices, place name, validation state and errors. SkipStrategy commands reach only
 * the views present at call time.
 */
package cart;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.catalog.model.CardInfo;
import app.catalog.model.CurrencyAccount;
import app.catalog.model.ErrorMessage;
import app.catalog.model.OrderType;
import app.catalog.model.Price;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class CartViewState extends MvpViewState<CartView> implements CartView {
    @Override
    public void updatePlaceName(String placeName) {
        CartViewState.UpdatePlaceNameCommand updatePlaceNameCommand = new CartViewState.UpdatePlaceNameCommand(placeName);
        // Recording comes before the view check, so an AddToEndSingle command is stored even when
        // no view is attached, and the next view to attach receives it.
        viewCommands.beforeApply(updatePlaceNameCommand);
        // hasNotView is true when no view is attached; the method then ends after recording, and
        // afterApply is not run.
        if (!hasNotView()) {
            for (CartView onUpdatePlaceName : this.views) {
                onUpdatePlaceName.updatePlaceName(placeName);
            }
            viewCommands.afterApply(updatePlaceNameCommand);
        }
    }

    @Override
    public void updateOrderType(OrderType orderType, boolean isChangeable) {
        CartViewState.UpdateOrderTypeCommand updateOrderTypeCommand = new CartViewState.UpdateOrderTypeCommand(orderType, isChangeable);
        viewCommands.beforeApply(updateOrderTypeCommand);
        if (!hasNotView()) {
            for (CartView onUpdateOrderType : this.views) {
                onUpdateOrderType.updateOrderType(orderType, isChangeable);
            }
            viewCommands.afterApply(updateOrderTypeCommand);
        }
    }

    @Override
    public void updateOrderTime(Date date, boolean isAsap, int dateIndex) {
        CartViewState.UpdateOrderTimeCommand updateOrderTimeCommand = new CartViewState.UpdateOrderTimeCommand(date, isAsap, dateIndex);
        viewCommands.beforeApply(updateOrderTimeCommand);
        if (!hasNotView()) {
            for (CartView onUpdateOrderTime : this.views) {
                onUpdateOrderTime.updateOrderTime(date, isAsap, dateIndex);
            }
            viewCommands.afterApply(updateOrderTimeCommand);
        }
    }

    @Override
    public void orderNotAvailable(String title, String commentary, String responseMessage) {
        CartViewState.OrderNotAvailableCommand orderNotAvailableCommand = new CartViewState.OrderNotAvailableCommand(title, commentary, responseMessage);
        viewCommands.beforeApply(orderNotAvailableCommand);
        if (!hasNotView()) {
            for (CartView orderNotAvailable : this.views) {
                orderNotAvailable.orderNotAvailable(title, commentary, responseMessage);
            }
            viewCommands.afterApply(orderNotAvailableCommand);
        }
    }

    @Override
    public void showPromocode(String promocode) {
        CartViewState.ShowPromocodeCommand showPromocodeCommand = new CartViewState.ShowPromocodeCommand(promocode);
        viewCommands.beforeApply(showPromocodeCommand);
        if (!hasNotView()) {
            for (CartView showPromocode : this.views) {
                showPromocode.showPromocode(promocode);
            }
            viewCommands.afterApply(showPromocodeCommand);
        }
    }

    @Override
    public void updateList(List<? extends CartItem> items, CurrencyAccount currency) {
        CartViewState.UpdateListCommand updateListCommand = new CartViewState.UpdateListCommand(items, currency);
        viewCommands.beforeApply(updateListCommand);
        if (!hasNotView()) {
            for (CartView updateList : this.views) {
                updateList.updateList(items, currency);
            }
            viewCommands.afterApply(updateListCommand);
        }
    }

    @Override
    public void updateTotalPrice(Price subtotal, Price total, CurrencyAccount currency) {
        CartViewState.UpdateTotalPriceCommand updateTotalPriceCommand = new CartViewState.UpdateTotalPriceCommand(subtotal, total, currency);
        viewCommands.beforeApply(updateTotalPriceCommand);
        if (!hasNotView()) {
            for (CartView updateTotalPrice : this.views) {
                updateTotalPrice.updateTotalPrice(subtotal, total, currency);
            }
            viewCommands.afterApply(updateTotalPriceCommand);
        }
    }

    @Override
    public void updateValidationProblems(ArrayList<CardInfo> problems, boolean goToStart) {
        CartViewState.UpdateValidationProblemsCommand updateValidationProblemsCommand = new CartViewState.UpdateValidationProblemsCommand(problems, goToStart);
        viewCommands.beforeApply(updateValidationProblemsCommand);
        if (!hasNotView()) {
            for (CartView updateValidationProblems : this.views) {
                updateValidationProblems.updateValidationProblems(problems, goToStart);
            }
            viewCommands.afterApply(updateValidationProblemsCommand);
        }
    }

    @Override
    public void showValidationProgress(boolean isLoading) {
        CartViewState.ShowValidationProgressCommand showValidationProgressCommand = new CartViewState.ShowValidationProgressCommand(isLoading);
        viewCommands.beforeApply(showValidationProgressCommand);
        if (!hasNotView()) {
            for (CartView showValidationProgress : this.views) {
                showValidationProgress.showValidationProgress(isLoading);
            }
            viewCommands.afterApply(showValidationProgressCommand);
        }
    }

    @Override
    public void showErrorWithUpdate(ErrorMessage responseMessage, Function0<Unit> onComplete) {
        CartViewState.ErrorWithUpdateCommand errorWithUpdateCommand = new CartViewState.ErrorWithUpdateCommand(responseMessage, onComplete);
        viewCommands.beforeApply(errorWithUpdateCommand);
        if (!hasNotView()) {
            for (CartView showErrorWithUpdate : this.views) {
                showErrorWithUpdate.showErrorWithUpdate(responseMessage, onComplete);
            }
            viewCommands.afterApply(errorWithUpdateCommand);
        }
    }

    @Override
    public void connectionError(String title, String commentary) {
        CartViewState.ConnectionErrorCommand connectionErrorCommand = new CartViewState.ConnectionErrorCommand(title, commentary);
        viewCommands.beforeApply(connectionErrorCommand);
        if (!hasNotView()) {
            for (CartView connectionError : this.views) {
                connectionError.connectionError(title, commentary);
            }
            viewCommands.afterApply(connectionErrorCommand);
        }
    }

    @Override
    public void unhandledError(String title, String commentary) {
        CartViewState.UnhandledErrorCommand unhandledErrorCommand = new CartViewState.UnhandledErrorCommand(title, commentary);
        viewCommands.beforeApply(unhandledErrorCommand);
        if (!hasNotView()) {
            for (CartView unhandledError : this.views) {
                unhandledError.unhandledError(title, commentary);
            }
            viewCommands.afterApply(unhandledErrorCommand);
        }
    }

    @Override
    public void openMap() {
        CartViewState.OpenMapCommand openMapCommand = new CartViewState.OpenMapCommand("onOpenMap", SkipStrategy.class);
        viewCommands.beforeApply(openMapCommand);
        if (!hasNotView()) {
            for (CartView openMap : this.views) {
                openMap.openMap();
            }
            viewCommands.afterApply(openMapCommand);
        }
    }

    @Override
    public void showPromotionMessage(String message) {
        CartViewState.ShowPromotionMessageCommand showPromotionMessageCommand = new CartViewState.ShowPromotionMessageCommand(message);
        viewCommands.beforeApply(showPromotionMessageCommand);
        if (!hasNotView()) {
            for (CartView showPromotionMessage : this.views) {
                showPromotionMessage.showPromotionMessage(message);
            }
            viewCommands.afterApply(showPromotionMessageCommand);
        }
    }

    @Override
    public void emptyCart() {
        CartViewState.EmptyCartCommand emptyCartCommand = new CartViewState.EmptyCartCommand("onEmptyCart", SkipStrategy.class);
        viewCommands.beforeApply(emptyCartCommand);
        if (!hasNotView()) {
            for (CartView emptyCart : this.views) {
                emptyCart.emptyCart();
            }
            viewCommands.afterApply(emptyCartCommand);
        }
    }

    /**
     * Carries no data; apply calls emptyCart on the view it is given.
     */
    public final class EmptyCartCommand extends ViewCommand<CartView> {
        public EmptyCartCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public void apply(CartView viewState) {
            viewState.emptyCart();
        }
    }

    /**
     * The only command here that carries a function; the error and the callback are kept together
     * until replay.
     */
    public final class ErrorWithUpdateCommand extends ViewCommand<CartView> {
        public final ErrorMessage error;
        public final Function0<Unit> onComplete;

        public ErrorWithUpdateCommand(ErrorMessage error, Function0 onComplete) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = error;
            this.onComplete = onComplete;
        }

        @Override
        public void apply(CartView viewState) {
            viewState.showErrorWithUpdate(this.error, this.onComplete);
        }
    }

    public final class OpenMapCommand extends ViewCommand<CartView> {
        public OpenMapCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }

        @Override
        public void apply(CartView cartView) {
            cartView.openMap();
        }
    }

    /**
     * Keeps the title, commentary and response message as passed, and apply hands them back to
     * orderNotAvailable in that order.
     */
    public final class OrderNotAvailableCommand extends ViewCommand<CartView> {
        public final String commentary;
        public final String responseMessage;
        public final String title;

        public OrderNotAvailableCommand(String title, String commentary, String responseMessage) {
            super("onOrderNotAvailable", SkipStrategy.class);
            this.title = title;
            this.commentary = commentary;
            this.responseMessage = responseMessage;
        }

        @Override
        public void apply(CartView viewState) {
            viewState.orderNotAvailable(this.title, this.commentary, this.responseMessage);
        }
    }

    public final class ShowPromocodeCommand extends ViewCommand<CartView> {
        public final String promocode;

        public ShowPromocodeCommand(String promocode) {
            super("onShowPromocode", SkipStrategy.class);
            this.promocode = promocode;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.showPromocode(this.promocode);
        }
    }

    public final class ShowPromotionMessageCommand extends ViewCommand<CartView> {
        public final String message;

        public ShowPromotionMessageCommand(String message) {
            super("onShowPromotionMessage", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.showPromotionMessage(this.message);
        }
    }

    public final class ShowValidationProgressCommand extends ViewCommand<CartView> {
        public final boolean show;

        public ShowValidationProgressCommand(boolean show) {
            super("onShowValidationProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.showValidationProgress(this.show);
        }
    }

    public final class ConnectionErrorCommand extends ViewCommand<CartView> {
        public final String commentary;
        public final String title;

        public ConnectionErrorCommand(String title, String commentary) {
            super("onConnectionError", SkipStrategy.class);
            this.title = title;
            this.commentary = commentary;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.connectionError(this.title, this.commentary);
        }
    }

    public final class UnhandledErrorCommand extends ViewCommand<CartView> {
        public final String commentary;
        public final String title;

        public UnhandledErrorCommand(String title, String commentary) {
            super("onUnhandledError", SkipStrategy.class);
            this.title = title;
            this.commentary = commentary;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.unhandledError(this.title, this.commentary);
        }
    }

    /**
     * Holds the caller's problems list itself rather than a copy, with the goToStart flag sent
     * alongside it.
     */
    public final class UpdateValidationProblemsCommand extends ViewCommand<CartView> {
        public final boolean goToStart;
        public final ArrayList<CardInfo> problems;

        public UpdateValidationProblemsCommand(ArrayList<CardInfo> problems, boolean goToStart) {
            super("onUpdateValidationProblems", AddToEndSingleStrategy.class);
            this.problems = problems;
            this.goToStart = goToStart;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.updateValidationProblems(this.problems, this.goToStart);
        }
    }

    public final class UpdateTotalPriceCommand extends ViewCommand<CartView> {
        public final CurrencyAccount currency;
        public final Price subtotal;
        public final Price total;

        public UpdateTotalPriceCommand(Price subtotal, Price total, CurrencyAccount currency) {
            super("onUpdateTotalPrice", AddToEndSingleStrategy.class);
            this.subtotal = subtotal;
            this.total = total;
            this.currency = currency;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.updateTotalPrice(this.subtotal, this.total, this.currency);
        }
    }

    /**
     * The stored list keeps its wildcard type, so replay hands the view exactly the list reference
     * that was sent.
     */
    public final class UpdateListCommand extends ViewCommand<CartView> {
        public final CurrencyAccount currency;
        public final List<? extends CartItem> items;

        public UpdateListCommand(List<? extends CartItem> items, CurrencyAccount currency) {
            super("onUpdateList", AddToEndSingleStrategy.class);
            this.items = items;
            this.currency = currency;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.updateList(this.items, this.currency);
        }
    }

    public final class UpdateOrderTypeCommand extends ViewCommand<CartView> {
        public final boolean isChangeable;
        public final OrderType orderType;

        public UpdateOrderTypeCommand(OrderType orderType, boolean isChangeable) {
            super("onUpdateOrderType", SkipStrategy.class);
            this.orderType = orderType;
            this.isChangeable = isChangeable;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.updateOrderType(this.orderType, this.isChangeable);
        }
    }

    public final class UpdateOrderTimeCommand extends ViewCommand<CartView> {
        public final Date date;
        public final int dateIndex;
        public final boolean isAsap;

        public UpdateOrderTimeCommand(Date date, boolean isAsap, int dateIndex) {
            super("onUpdateOrderTime", SkipStrategy.class);
            this.date = date;
            this.isAsap = isAsap;
            this.dateIndex = dateIndex;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.updateOrderTime(this.date, this.isAsap, this.dateIndex);
        }
    }

    public final class UpdatePlaceNameCommand extends ViewCommand<CartView> {
        public final String placeName;

        public UpdatePlaceNameCommand(String placeName) {
            super("onUpdatePlaceName", AddToEndSingleStrategy.class);
            this.placeName = placeName;
        }

        @Override
        public void apply(CartView cartView) {
            cartView.updatePlaceName(this.placeName);
        }
    }

    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (CartView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * Tagged onError with AddToEndSingleStrategy, so a newer error replaces the previous one in
     * the replay queue, and a reattached view sees only the latest error.
     */
    public final class ShowErrorCommand extends ViewCommand<CartView> {
        public final ErrorMessage error;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            super("onError", AddToEndSingleStrategy.class);
            this.error = errorMessage;
        }

        @Override
        public final void apply(CartView view) {
            view.showError(this.error);
        }
    }
}
