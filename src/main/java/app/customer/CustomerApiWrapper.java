/*
 * Wraps one CustomerApi in a final field, with no null check on construction.
 */
package app.customer;

import customerapi.CustomerApi;

public final class CustomerApiWrapper {
    public final CustomerApi customerApi;

    public CustomerApiWrapper(CustomerApi customerApi) {
        this.customerApi = customerApi;
    }
}
