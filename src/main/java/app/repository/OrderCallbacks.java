/*
 * Callback contract for reacting when a receipt is selected or updated. Each method hands a
 * Receipt to a caller-supplied OrderCallback.
 */
package app.repository;


import order.Receipt;

public interface OrderCallbacks {
    public static interface OrderCallback {
        void run(Receipt orderData);
    }

    void onOrderSelected(Receipt orderData, OrderCallback callback);

    void onOrderUpdated(Receipt orderData, OrderCallback callback);
}
