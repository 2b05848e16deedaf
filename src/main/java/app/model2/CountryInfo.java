/*
 * Immutable description of a country: type, name, phone prefix, ISO code, phone mask and phone
 * length. The constructor stores each value exactly as given, with no checks.
 */
package app.model2;

public final class CountryInfo {

    public final String type;

    public final String name;

    public final String phonePrefix;

    public final String iso;

    public final String phoneMask;

    public final int phoneLength;


    public CountryInfo(
            String type,
            String name,
            String phonePrefix,
            String iso,
            String phoneMask,
            int phoneLength
    ) {
        this.type = type;
        this.name = name;
        this.phonePrefix = phonePrefix;
        this.iso = iso;
        this.phoneMask = phoneMask;
        this.phoneLength = phoneLength;
    }
}
