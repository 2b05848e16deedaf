/*
 * Holds a single CountryService reference in a final field, with no behaviour of its own.
 */
package country.usecase;

import service.CountryService;

public final class DeliveryServiceHolder {
    public final CountryService service;

    public DeliveryServiceHolder(CountryService countryService) {
        this.service = countryService;
    }
}
