/*
 * Reads at most one country from the lookup query: the first cursor row, if any, becomes a
 * CountryDbModel whose phone-code columns are grouped into a PhoneCountry. With no rows it returns
 * null. The cursor is closed and the query released in every case, so an instance serves one call.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.country.PhoneCountry;

import com.pelraro.cache.database.room.models.country.CountryDbModel;

import java.util.concurrent.Callable;

/**
 * Reads the one country of CountryDaoImpl.getCountryById, or null when no row matches. The same
 * code is the default case of app.analytics2.ResultCallable, which R8 merged with Firebase code
 * that is not in the build.
 */
public final class CountryByIdCallable implements Callable<CountryDbModel> {
    public final CountryDaoImpl dao;
    public final RoomSQLiteQuery query;

    public CountryByIdCallable(CountryDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final CountryDbModel call() {
        RoomDatabase database = this.dao.db;
        Cursor cursor = DBUtil.query(database, this.query, false, null);
        try {
            // getColumnIndex returns -1 for a missing column instead of throwing, so a schema
            // mismatch does not fail here.
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "country_name");
            int currencyIndex = CursorUtil.getColumnIndex(cursor, "country_currency");
            int defaultIndex = CursorUtil.getColumnIndex(cursor, "is_default");
            int codeTypeIndex = CursorUtil.getColumnIndex(cursor, "country_code_type");
            int codeNameIndex = CursorUtil.getColumnIndex(cursor, "country_code_name");
            int phonePrefixIndex = CursorUtil.getColumnIndex(cursor, "country_code_phonePrefix");
            int isoIndex = CursorUtil.getColumnIndex(cursor, "country_code_iso");
            int phoneMaskIndex = CursorUtil.getColumnIndex(cursor, "country_code_phoneMask");
            int phoneLengthIndex = CursorUtil.getColumnIndex(cursor, "country_code_phoneLength");
            CountryDbModel countryDbModel = null;
            // Only the first row is used: any further rows are ignored, and zero rows leave the
            // result null.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                // Any nonzero is_default reads as true.
                boolean isDefault = cursor.getInt(defaultIndex) != 0;
                String codeType = cursor.isNull(codeTypeIndex) ? null : cursor.getString(codeTypeIndex);
                String codeName = cursor.isNull(codeNameIndex) ? null : cursor.getString(codeNameIndex);
                String phonePrefix = cursor.isNull(phonePrefixIndex) ? null : cursor.getString(phonePrefixIndex);
                String iso = cursor.isNull(isoIndex) ? null : cursor.getString(isoIndex);
                String phoneMask = cursor.isNull(phoneMaskIndex) ? null : cursor.getString(phoneMaskIndex);
                // The six country_code_ columns form the PhoneCountry, with phoneLength read as an
                // int without a null check; currency comes after the phone code in the
                // constructor, not in column order.
                countryDbModel = new CountryDbModel(id, name, new PhoneCountry(codeType, codeName, phonePrefix, iso, phoneMask, cursor.getInt(phoneLengthIndex)), currency, isDefault);
            }
            return countryDbModel;
        } finally {
            // Runs even when reading throws; the query goes back to Room's pool only after the
            // cursor is closed.
            cursor.close();
            this.query.release();
        }
    }
}
