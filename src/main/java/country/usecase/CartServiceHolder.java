/*
 * Wraps one CountryService reference in a final field and adds no behaviour.
 */
package country.usecase;

import service.CountryService;

public final class CartServiceHolder {
    public final CountryService service;

    public CartServiceHolder(CountryService countryService) {
        this.service = countryService;
    }
}
