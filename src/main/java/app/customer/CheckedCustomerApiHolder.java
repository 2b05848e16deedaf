/*
 * Holds one CustomerApi reference; unlike the unchecked holders, its constructor rejects a null
 * argument through Kotlin's parameter check.
 */
package app.customer;

import customerapi.CustomerApi;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedCustomerApiHolder {
    public final CustomerApi customerApi;

    public CheckedCustomerApiHolder(CustomerApi customerApi) {
        Intrinsics.checkNotNullParameter(customerApi, "customerApi");
        this.customerApi = customerApi;
    }
}
