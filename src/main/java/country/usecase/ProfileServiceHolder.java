/*
 * Wraps one CountryService reference in a final field and adds no behaviour.
 */
package country.usecase;

import service.CountryService;

public final class ProfileServiceHolder {
    public final CountryService service;

    public ProfileServiceHolder(CountryService countryService) {
        this.service = countryService;
    }
}
