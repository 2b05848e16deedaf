package app.country;

import util.collections.l_2;

/**
 * Immutable description of one phone country. All five strings are checked with l_2.f; phoneLength
 * is stored as given, with no range check.
 */
public final class PhoneCountry {
    public final String type;
    public final String name;
    public final String phonePrefix;
    public final String iso;
    public final String phoneMask;
    public final int phoneLength;

    public PhoneCountry(String type, String name, String phonePrefix, String iso, String phoneMask, int phoneLength) {
        l_2.f(type, "type");
        l_2.f(name, "name");
        l_2.f(phonePrefix, "phonePrefix");
        l_2.f(iso, "iso");
        l_2.f(phoneMask, "phoneMask");
        this.type = type;
        this.name = name;
        this.phonePrefix = phonePrefix;
        this.iso = iso;
        this.phoneMask = phoneMask;
        // Any int is accepted here, including zero or a negative value.
        this.phoneLength = phoneLength;
    }
}
