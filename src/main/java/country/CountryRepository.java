package country;

import service.CountryService;

/** The profile module's country repository: it holds the country service (nothing reads more). */
public final class CountryRepository {
    public final CountryService service;

    public CountryRepository(CountryService service) {
        this.service = service;
    }
}
