/*
 * Holds one CustomerRemoteSource reference as given, with no null check.
 */
package holders;

import app.remote3.CustomerRemoteSource;

public final class AddressHolder {
    public final CustomerRemoteSource address;

    public AddressHolder(CustomerRemoteSource customerRemoteSource) {
        this.address = customerRemoteSource;
    }
}
