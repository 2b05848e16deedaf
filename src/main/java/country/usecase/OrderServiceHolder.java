/*
 * Wraps one CountryService reference in a final field and adds no behaviour.
 */
package country.usecase;

import service.CountryService;

public final class OrderServiceHolder {
    public final CountryService service;

    public OrderServiceHolder(CountryService countryService) {
        this.service = countryService;
    }
}
