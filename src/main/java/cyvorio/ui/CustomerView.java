/*
 * View contract for customer authorization results and for opening order details. Every method
 * here uses SkipStrategy, so it reaches only views attached at call time and is never replayed.
 */
package cyvorio.ui;

import app.ui.base.TaskView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CustomerView extends TaskView {
    @StateStrategyType(SkipStrategy.class)
    void onCustomerAuthorized();

    @StateStrategyType(SkipStrategy.class)
    void onCustomerNotAuthorized(int code, String title, String content, String body);

    @StateStrategyType(SkipStrategy.class)
    void onOpenOrderDetailsClick(String orderID, boolean onResultNeeded);
}
