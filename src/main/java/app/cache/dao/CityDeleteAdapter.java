package app.cache.dao;

import database.Database;
import database.EntityAdapter;

/**
 * Removes a single city row matched by its id.
 */
public final class CityDeleteAdapter extends EntityAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `cities` WHERE `id` = ?";
    }

    public CityDeleteAdapter(Database database) {
        super(database);
    }
}
