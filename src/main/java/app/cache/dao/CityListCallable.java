/*
 * Runs the city query on the DAO's database and turns every cursor row into a CityDbModel,
 * returning them in cursor order. Each column index is looked up once before the loop and reused
 * for every row. The cursor is closed and the query released whether reading succeeds or throws,
 * so each instance can be called once.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.geometry.Offset;

import com.pelraro.cache.database.room.models.city.CityDbModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every city of CityDaoImpl.getAllCities. The same code is case 2 of
 * app.analytics2.BackgroundJob, which R8 merged with Firebase code that is not in the build.
 */
public final class CityListCallable implements Callable<List<CityDbModel>> {
    public final CityDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CityListCallable(CityDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<CityDbModel> call() {
        RoomDatabase database = this.dao.db;
        // The false argument leaves the cursor uncopied, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(database, this.query, false, null);
        try {
            // getColumnIndexOrThrow fails at once if a column is absent, so a schema mismatch
            // surfaces before any row is read, unlike the country lookup, which uses
            // getColumnIndex.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int timeZoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_zone");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int feedbackServiceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "feedback_service_id");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int defaultRestaurantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_restaurant_id");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_latitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_longitude");
            // Presized to the row count; a query with no rows returns an empty list, never null.
            ArrayList<CityDbModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String timeZone = cursor.isNull(timeZoneIndex) ? null : cursor.getString(timeZoneIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String feedbackServiceId = cursor.isNull(feedbackServiceIdIndex) ? null : cursor.getString(feedbackServiceIdIndex);
                // is_default is stored as an integer: any nonzero value reads as true, 0 as false.
                boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                String defaultRestaurantId = cursor.isNull(defaultRestaurantIdIndex) ? null : cursor.getString(defaultRestaurantIdIndex);
                String code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                String countryId = cursor.isNull(countryIdIndex) ? null : cursor.getString(countryIdIndex);
                // Unlike the string columns, the coordinates are read without a null check and
                // paired latitude first into the Offset.
                Offset location = new Offset(cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex));
                // The constructor takes location right after status, not in column order, so a new
                // column must be placed by the constructor's order.
                list.add(new CityDbModel(id, name, timeZone, status, location, feedbackServiceId, isDefault, defaultRestaurantId, code, countryId));
            }
            return list;
        } finally {
            // Closing before releasing matters: release hands the query back to Room's pool, so
            // the cursor must be finished with by then.
            cursor.close();
            this.query.release();
        }
    }
}
