package app.cache.dao;

import database.Database;
import database.SharedStatement;

/**
 * Reusable statement that empties the countries table. Every acquire needs a release.
 */
public final class CountryDeleteAllStatement extends SharedStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM countries";
    }

    public CountryDeleteAllStatement(Database database) {
        super(database);
    }
}
