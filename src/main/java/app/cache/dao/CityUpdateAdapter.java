package app.cache.dao;

import androidx.room.RoomDatabase;
import com.pelraro.cache.database.room.models.city.CityDbModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class CityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // Twelve parameters: the eleven column values, then the row's id at index 12.
        return "UPDATE OR ABORT `cities` SET `id` = ?,`name` = ?,`time_zone` = ?,`status` = ?,`feedback_service_id` = ?,`is_default` = ?,`default_restaurant_id` = ?,`code` = ?,`country_id` = ?,`location_latitude` = ?,`location_longitude` = ? WHERE `id` = ?";
    }

    // Binds the column values for bind() below.
    private final CityInsertionAdapter columns;

    public CityUpdateAdapter(RoomDatabase database) {
        super(database);
        this.columns = new CityInsertionAdapter(database, 1);
    }

    // Written by hand in the pattern Room generates; R8 dropped it because nothing calls handle().
    // The eleven column values are bound as the insertion adapter binds them, then the key at 12.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        this.columns.bind(statement, obj);
        String id = ((CityDbModel) obj).id;
        if (id == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, id);
        }
    }
}
