package app.cache.dao;

import database.Database;
import database.EntityAdapter;

/**
 * Removes a single country row matched by its id.
 */
public final class CountryDeleteAdapter extends EntityAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `countries` WHERE `id` = ?";
    }

    public CountryDeleteAdapter(Database database) {
        super(database);
    }
}
