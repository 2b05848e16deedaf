/*
 * Gives Room a delete-by-id statement for the countries table and binds a CountryDbModel's id into
 * its single parameter.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import com.pelraro.cache.database.room.models.country.CountryDbModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class CountryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `countries` WHERE `id` = ?";
    }

    public CountryDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    // Written by hand in the pattern Room generates; R8 dropped it because nothing calls handle().
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // A null id binds SQL NULL, and because `id = NULL` never matches in SQL, deleting such a
        // model removes nothing.
        String id = ((CountryDbModel) obj).id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
    }
}
