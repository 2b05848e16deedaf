/*
 * Converts objects in both directions between stored entities and app models, with kind choosing
 * the pair. CountryInfo and PhoneCountry copy the same six fields in the same order, and
 * LocationEntity and Offset copy latitude and longitude. Each instance serves one pair, so the
 * caller must pick the kind that matches the objects it passes.
 */
package mapping;

import kotlin.jvm.internal.Intrinsics;
import app.country.PhoneCountry;
import app.geometry.Offset;
import app.model2.CountryInfo;

// kind 0 maps countries, any other kind maps locations
public final class EntityMapper2 extends app.mapping.EntityMapper2 {
    /**
     * Fixed at construction, so one mapper never switches between pairs; an object of the other
     * pair fails at the cast with ClassCastException.
     */
    public final int kind;

    public EntityMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object mapFromEntity(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The cast runs before the null check, so a wrong type fails with
                    // ClassCastException while null passes the cast and is rejected by the check.
                    CountryInfo country = (CountryInfo) obj;
                    Intrinsics.checkNotNullParameter(country, "from");
                    return new PhoneCountry(country.type, country.name, country.phonePrefix, country.iso, country.phoneMask, country.phoneLength);
                }
            default:
                {
                    location.LocationEntity location = (location.LocationEntity) obj;
                    Intrinsics.checkNotNullParameter(location, "from");
                    return new Offset(location.latitude, location.longitude);
                }
        }
    }

    @Override
    public final Object mapToEntity(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    PhoneCountry country = (PhoneCountry) obj;
                    Intrinsics.checkNotNullParameter(country, "from");
                    // Mirrors the case above field for field, so a CountryInfo mapped out and back
                    // keeps the same six values.
                    return new CountryInfo(country.type, country.name, country.phonePrefix, country.iso, country.phoneMask, country.phoneLength);
                }
            default:
                {
                    Offset offset = (Offset) obj;
                    Intrinsics.checkNotNullParameter(offset, "from");
                    // Only latitude and longitude are carried, so the entity built here holds
                    // nothing beyond those two values.
                    return new location.LocationEntity(offset.latitude, offset.longitude);
                }
        }
    }
}
