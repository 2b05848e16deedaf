package app.cache.dao;

import androidx.room.RoomDatabase;
import com.pelraro.cache.database.room.models.country.CountryDbModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class CountryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        // Eleven parameters: the ten column values, then the row's id at index 11 to select the
        // row.
        return "UPDATE OR ABORT `countries` SET `id` = ?,`country_name` = ?,`country_currency` = ?,`is_default` = ?,`country_code_type` = ?,`country_code_name` = ?,`country_code_phonePrefix` = ?,`country_code_iso` = ?,`country_code_phoneMask` = ?,`country_code_phoneLength` = ? WHERE `id` = ?";
    }

    // Binds the column values for bind() below.
    private final CountryInsertionAdapter columns;

    public CountryUpdateAdapter(RoomDatabase database) {
        super(database);
        this.columns = new CountryInsertionAdapter(database, 1);
    }

    // Written by hand in the pattern Room generates; R8 dropped it because nothing calls handle().
    // The ten column values are bound as the insertion adapter binds them, then the key at 11.
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        this.columns.bind(statement, obj);
        String id = ((CountryDbModel) obj).id;
        if (id == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, id);
        }
    }
}
