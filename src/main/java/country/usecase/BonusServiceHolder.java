/*
 * Wraps one CountryService reference in a final field and adds no behaviour.
 */
package country.usecase;

import service.CountryService;

public final class BonusServiceHolder {
    public final CountryService service;

    public BonusServiceHolder(CountryService countryService) {
        this.service = countryService;
    }
}
