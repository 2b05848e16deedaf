/*
 * Wraps one CountryService reference in a final field and adds no behaviour.
 */
package country.usecase;

import service.CountryService;

public final class AccountServiceHolder {
    public final CountryService service;

    public AccountServiceHolder(CountryService countryService) {
        this.service = countryService;
    }
}
