/*
 * Screen contract for the cart, covering list rows with their currency, place name, prices, order
 * time and type, promocode, validation problems and progress, errors, the map and the empty state.
 * Methods marked with SkipStrategy reach only the views attached at call time and are not
 * replayed. CartViewState keeps the other methods' latest calls and replays them to views that
 * attach later.
 */
package cart;

import app.catalog.model.CardInfo;
import app.catalog.model.CurrencyAccount;
import app.catalog.model.OrderType;
import app.catalog.model.Price;
import app.ui.base.TaskView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CartView extends TaskView {

    /**
     * Items and currency travel in one call, so a replayed list always comes with the currency it
     * was sent with.
     */
    void updateList(List<? extends CartItem> items, CurrencyAccount currency);

    void updatePlaceName(String placeName);

    void updateTotalPrice(Price subtotal, Price total, CurrencyAccount currency);

    @StateStrategyType(SkipStrategy.class)
    void updateOrderTime(Date date, boolean isAsap, int dateIndex);

    @StateStrategyType(SkipStrategy.class)
    void updateOrderType(OrderType orderType, boolean changeable);

    @StateStrategyType(SkipStrategy.class)
    void showPromocode(String promocode);

    void updateValidationProblems(ArrayList<CardInfo> problems, boolean goToStart);

    void showValidationProgress(boolean isLoading);

    @StateStrategyType(SkipStrategy.class)
    void connectionError(String title, String commentary);

    @StateStrategyType(SkipStrategy.class)
    void unhandledError(String title, String commentary);

    @StateStrategyType(SkipStrategy.class)
    void openMap();

    @StateStrategyType(SkipStrategy.class)
    void showPromotionMessage(String message);

    @StateStrategyType(SkipStrategy.class)
    void emptyCart();

    @StateStrategyType(SkipStrategy.class)
    void orderNotAvailable(String title, String commentary, String orderNotAvailableErrorType);

}
