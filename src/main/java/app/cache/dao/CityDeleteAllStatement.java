package app.cache.dao;

import database.Database;
import database.SharedStatement;

/**
 * Reusable statement that empties the cities table. Every acquire needs a release.
 */
public final class CityDeleteAllStatement extends SharedStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM cities";
    }

    public CityDeleteAllStatement(Database database) {
        super(database);
    }
}
