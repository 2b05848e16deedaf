package app.country;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable description of one phone country. All five strings are checked with Intrinsics.checkNotNullParameter; phoneLength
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
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phonePrefix, "phonePrefix");
        Intrinsics.checkNotNullParameter(iso, "iso");
        Intrinsics.checkNotNullParameter(phoneMask, "phoneMask");
        this.type = type;
        this.name = name;
        this.phonePrefix = phonePrefix;
        this.iso = iso;
        this.phoneMask = phoneMask;
        // Any int is accepted here, including zero or a negative value.
        this.phoneLength = phoneLength;
    }
}
