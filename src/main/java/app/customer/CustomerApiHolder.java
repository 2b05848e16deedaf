/*
 * Holds one CustomerApi reference in a final field; a null argument is stored unchecked.
 */
package app.customer;

import customerapi.CustomerApi;

public final class CustomerApiHolder {
    public final CustomerApi customerApi;

    public CustomerApiHolder(CustomerApi customerApi) {
        this.customerApi = customerApi;
    }
}
