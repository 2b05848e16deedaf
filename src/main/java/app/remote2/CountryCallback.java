/*
 * Result sink: onSuccess receives an OrderInfo, onError the Exception.
 */
package app.remote2;

import order.model.OrderInfo;

public interface CountryCallback {
    void onSuccess(OrderInfo result);

    void onError(Exception exception);
}
