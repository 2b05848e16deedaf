/*
 * Maps a CountryDbModel onto an INSERT OR REPLACE into countries. The model's own fields fill
 * positions 1 to 4, and its nested PhoneCountry fills positions 5 to 10, flattened into the
 * country_code_ columns. Room takes the SQL from createQuery and calls bind for each entity, so
 * the column list and the bind indexes must change in step.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import app.country.PhoneCountry;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelraro.cache.database.room.models.country.CountryDbModel;

public final class CountryInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert that collides with an existing row on a unique key overwrite
        // that row rather than fail.
        return "INSERT OR REPLACE INTO `countries` (`id`,`country_name`,`country_currency`,`is_default`,`country_code_type`,`country_code_name`,`country_code_phonePrefix`,`country_code_iso`,`country_code_phoneMask`,`country_code_phoneLength`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public CountryInsertionAdapter(RoomDatabase database, int i) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CountryDbModel countryDbModel = (CountryDbModel) obj;
        // Each index from 1 to 10 is bound on every call, either with the value or with bindNull,
        // so a reused statement never keeps a value from the previous entity.
        String str = countryDbModel.id;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = countryDbModel.name;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = countryDbModel.currency;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        // The boolean enabled is stored in is_default as 1 for true and 0 for false.
        statement.bindLong(4, (long) (countryDbModel.enabled ? 1 : 0));
        // region is dereferenced without a null check, so every model must carry a PhoneCountry.
        PhoneCountry phoneCountry = countryDbModel.region;
        String str4 = phoneCountry.type;
        if (str4 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str4);
        }
        String str5 = phoneCountry.name;
        if (str5 == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, str5);
        }
        String str6 = phoneCountry.phonePrefix;
        if (str6 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str6);
        }
        String str7 = phoneCountry.iso;
        if (str7 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str7);
        }
        String str8 = phoneCountry.phoneMask;
        if (str8 == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, str8);
        }
        // phoneLength is bound as an integer with no null case, and it fills the last of the ten
        // parameters.
        statement.bindLong(10, phoneCountry.phoneLength);
    }
}
