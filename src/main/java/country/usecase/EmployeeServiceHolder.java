/*
 * Holds a single CountryService reference in a final field, with no behaviour of its own.
 */
package country.usecase;

import service.CountryService;

public final class EmployeeServiceHolder {
    public final CountryService service;

    public EmployeeServiceHolder(CountryService countryService) {
        this.service = countryService;
    }
}
