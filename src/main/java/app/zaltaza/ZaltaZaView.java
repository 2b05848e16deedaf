/*
 * View contract for the order screen. It receives the loaded order, each payment outcome keyed by
 * order and transaction id, and an order-filled signal, and inherits the error methods from
 * TaskView.
 */
package app.zaltaza;

import app.catalog.model.Order;

import app.ui.base.TaskView;

public interface ZaltaZaView extends TaskView {
    void onOrderLoaded(Order order);

    void onOrderPaymentDone(String orderId, String transactionId);

    void onOrderPaymentDelayed(String orderId, String transactionId);

    void onOrderPaymentCanceled(String orderId, String transactionId);

    void onOrderFilled();
}
