/*
 * Holds the parameterless statement that empties the countries table, compiled once by Room and
 * lent out through acquire and release.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CountryDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM countries";
    }

    public CountryDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
