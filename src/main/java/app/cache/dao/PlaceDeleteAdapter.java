/*
 * Deletes a `places` row by its `id`: createQuery holds one placeholder and bind fills it from the
 * entity's id.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel;
import androidx.room.EntityDeletionOrUpdateAdapter;
public final class PlaceDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public PlaceDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `places` WHERE `id` = ?";
    }

    // Written by hand in the pattern Room generates; R8 dropped it because nothing calls handle().
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String id = ((CustomerPlaceDbModel) obj).getId();
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
    }
}
