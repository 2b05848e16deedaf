/*
 * Wraps one CountryService reference in a final field and adds no behaviour.
 */
package country.usecase;

import service.CountryService;

public final class CountryServiceHolder {
    public final CountryService service;

    public CountryServiceHolder(CountryService countryService) {
        this.service = countryService;
    }
}
