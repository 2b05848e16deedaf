package app.cache.dao;

import database.Database;
import database.EntityAdapter;

public final class CityUpdateAdapter extends EntityAdapter {
    @Override
    public final String createQuery() {
        // Twelve parameters: the eleven column values, then the row's id at index 12.
        return "UPDATE OR ABORT `cities` SET `id` = ?,`name` = ?,`time_zone` = ?,`status` = ?,`feedback_service_id` = ?,`is_default` = ?,`default_restaurant_id` = ?,`code` = ?,`country_id` = ?,`location_latitude` = ?,`location_longitude` = ? WHERE `id` = ?";
    }

    public CityUpdateAdapter(Database database) {
        super(database);
    }
}
