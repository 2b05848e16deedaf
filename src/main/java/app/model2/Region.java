/*
 * Immutable region record that ties an id and name to a CountryInfo, a currency and an active
 * flag; the values are stored unchecked.
 */
package app.model2;

public final class Region {

    public final String id;

    public final String name;

    public final CountryInfo country;

    public final String currency;

    public final boolean active;


    public Region(
            String id,
            String name,
            CountryInfo country,
            String currency,
            boolean active
    ) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.currency = currency;
        this.active = active;
    }
}
