/*
 * Holds the parameterless statement that empties the cities table, which Room compiles once and
 * hands out through acquire and release.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CityDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM cities";
    }

    public CityDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
