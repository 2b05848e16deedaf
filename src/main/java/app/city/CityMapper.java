/*
 * Converts city branch records between the domain Branch and the stored CityDbModel, field by
 * field in both directions. Values the model keeps as plain data are flattened on the way out and
 * rebuilt on the way in: the time zone becomes its ID string, the status enum becomes its name,
 * and the location moves between LocationEntity and Offset.
 */
package app.city;

import app.mapping.EntityMapper2;
import com.pelraro.cache.database.room.models.city.CityDbModel;

import app.geometry.Offset;

import location.LocationEntity;

import mappers.LocationMapper;

import shop.config.Branch;

import java.util.TimeZone;

public final class CityMapper extends EntityMapper2<CityDbModel, Branch> {
    public final LocationMapper provider;

    public CityMapper(LocationMapper provider) {
        this.provider = provider;
    }

    @Override
    public CityDbModel mapFromEntity(Branch branch) {
        String timeZone = branch.timeZone.getID();
        String name = branch.status.name();
        LocationEntity settings = branch.location;
        Offset location = new Offset(settings.latitude, settings.longitude);
        String id = branch.id;
        String description = branch.name;
        String retry = branch.feedbackServiceId;
        boolean isNew = branch.enabled;
        String portalUrl = branch.defaultRestaurantId;
        String code = branch.code;
        String region = branch.countryId;
        // Arguments are positional and most are Strings, so a reordering here or in CityDbModel
        // would swap fields without any compile error.
        return new CityDbModel(id, description, timeZone, name, location, retry, isNew, portalUrl, code, region);
    }

    @Override
    public Branch mapToEntity(CityDbModel model) {
        String shard = model.timeZone;
        // An unrecognised ID does not fail here, because TimeZone.getTimeZone falls back to GMT,
        // so a bad stored value comes back as GMT.
        TimeZone timeZone = TimeZone.getTimeZone(shard);
        // The stored status must match a BranchStatus constant name exactly; any other string
        // makes valueOf throw IllegalArgumentException.
        Branch.BranchStatus valueOf = Branch.BranchStatus.valueOf(model.status);
        Offset location = model.location;
        LocationEntity settings = new LocationEntity(location.latitude, location.longitude);
        String id = model.id;
        String description = model.name;
        String retry = model.feedbackServiceId;
        boolean isNew = model.active;
        String portalUrl = model.defaultRestaurantId;
        String code = model.code;
        String region = model.countryId;
        return new Branch(id, description, timeZone, valueOf, settings, retry, isNew, portalUrl, code, region);
    }
}
