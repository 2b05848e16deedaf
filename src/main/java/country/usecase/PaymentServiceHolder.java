/*
 * Wraps one CountryService reference in a final field and adds no behaviour.
 */
package country.usecase;

import service.CountryService;

public final class PaymentServiceHolder {
    public final CountryService service;

    public PaymentServiceHolder(CountryService countryService) {
        this.service = countryService;
    }
}
