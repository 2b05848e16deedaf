/*
 * Declares the screen callbacks a presenter drives for the order history: the loaded orders with
 * their currency account, the end of a refresh, an order repeat and the initial progress flag.
 */
package app.orders.ui;

import app.ui.base.TaskView;
import java.util.ArrayList;
import app.catalog.model.CurrencyAccount;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface OrdersHistoryView extends TaskView {
    /**
     * Устанавливает список заказов
     *
     * @param ordersList - список заказов
     */
    void onOrdersLoad(ArrayList<OrderItem> ordersList, CurrencyAccount currencyAccount);

    /**
     * Останавливаем обновление списка заказов
     */
    void onStopRefresh();

    /**
     * With SkipStrategy the repeat event reaches only views that are attached now and is not
     * replayed later.
     */
    @StateStrategyType(SkipStrategy.class)
    void onOrderRepeat();

    void onShowInitProgress(boolean progress);
}
