/*
 * Maps a CityDbModel onto an INSERT OR REPLACE into cities, binding its fields to the eleven
 * parameters in column order. Room takes the SQL from createQuery and calls bind once per entity.
 * Adding a column therefore means changing the column list and the matching bind index together.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import app.geometry.Offset;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelraro.cache.database.room.models.city.CityDbModel;

public final class CityInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that collides with an existing one on a unique key overwrite it
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `cities` (`id`,`name`,`time_zone`,`status`,`feedback_service_id`,`is_default`,`default_restaurant_id`,`code`,`country_id`,`location_latitude`,`location_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    public CityInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CityDbModel cityDbModel = (CityDbModel) obj;
        // Each nullable string goes through bindNull or bindString at its own index. Every index
        // from 1 to 11 is bound on each call, so no value carries over from a previous entity on a
        // reused statement.
        String str = cityDbModel.id;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = cityDbModel.name;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = cityDbModel.timeZone;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = cityDbModel.status;
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        String str5 = cityDbModel.feedbackServiceId;
        if (str5 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str5);
        }
        // The boolean active is stored in is_default as 1 for true and 0 for false.
        statement.bindLong(6, (long) (cityDbModel.active ? 1 : 0));
        String str6 = cityDbModel.defaultRestaurantId;
        if (str6 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str6);
        }
        String str7 = cityDbModel.code;
        if (str7 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str7);
        }
        String str8 = cityDbModel.countryId;
        if (str8 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str8);
        }
        // location is read without a null check, so it must be non-null. Its latitude and
        // longitude fill positions 10 and 11 as doubles.
        Offset location = cityDbModel.location;
        statement.bindDouble(10, location.latitude);
        statement.bindDouble(11, location.longitude);
    }
}
