package app.cache.dao;

import database.Database;
import database.EntityAdapter;

public final class CountryUpdateAdapter extends EntityAdapter {
    @Override
    public final String createQuery() {
        // Eleven parameters: the ten column values, then the row's id at index 11 to select the
        // row.
        return "UPDATE OR ABORT `countries` SET `id` = ?,`country_name` = ?,`country_currency` = ?,`is_default` = ?,`country_code_type` = ?,`country_code_name` = ?,`country_code_phonePrefix` = ?,`country_code_iso` = ?,`country_code_phoneMask` = ?,`country_code_phoneLength` = ? WHERE `id` = ?";
    }

    public CountryUpdateAdapter(Database database) {
        super(database);
    }
}
