/*
 * Converts country records in both directions between the database model and the Region model. Id,
 * name and currency are copied as they are, and the nested phone-country record goes through the
 * two private helpers. The database enabled flag and the Region active flag hold the same value in
 * both directions.
 */
package app.country.mapping;

import kotlin.jvm.internal.Intrinsics;
import com.pelraro.cache.database.room.models.country.CountryDbModel;

import app.country.PhoneCountry;
import app.country.converters.PhoneCountryMapper;
import app.mapping.EntityMapper2;
import app.model2.CountryInfo;
import app.model2.Region;

public final class CountryMapper extends EntityMapper2<CountryDbModel, Region> {

    public final PhoneCountryMapper source;

    public CountryMapper(final PhoneCountryMapper source) {
        this.source = source;
    }

    @Override
    public Region mapToEntity(CountryDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments follow the Region constructor order, and the enabled flag takes the position
        // that mapFromEntity reads back as active.
        return new Region(
            from.id,
            from.name,
            mapToBody(from.region),
            from.currency,
            from.enabled
        );
    }

    @Override
    public CountryDbModel mapFromEntity(Region from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new CountryDbModel(
            from.id,
            from.name,
            mapFromBody(from.country),
            from.currency,
            from.active
        );
    }

    /**
     * The helper copies all six phone fields one to one, so a round trip through both helpers
     * keeps type, name, prefix, ISO code, mask and length.
     */
    private CountryInfo mapToBody(PhoneCountry from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new CountryInfo(from.type, from.name, from.phonePrefix, from.iso, from.phoneMask, from.phoneLength);
    }

    private PhoneCountry mapFromBody(CountryInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new PhoneCountry(from.type, from.name, from.phonePrefix, from.iso, from.phoneMask, from.phoneLength);
    }
}
