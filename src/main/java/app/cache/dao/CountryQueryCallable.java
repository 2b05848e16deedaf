/*
 * Runs a countries query and turns every cursor row into a CountryDbModel with its nested
 * PhoneCountry. CountryDaoImpl builds it with a pooled RoomSQLiteQuery. call() reads all the rows
 * and then, in its finally block, closes the cursor and releases that query, so each instance
 * serves a single call.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.country.PhoneCountry;

import com.pelraro.cache.database.room.models.country.CountryDbModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CountryQueryCallable implements Callable<List<CountryDbModel>> {
    public final CountryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public CountryQueryCallable(CountryDaoImpl countryDaoImpl, RoomSQLiteQuery sqlQuery) {
        this.dao = countryDaoImpl;
        this.statement = sqlQuery;
    }

    @Override
    public final List<CountryDbModel> call() {
        RoomDatabase db = this.dao.db;
        RoomSQLiteQuery query = this.statement;
        // DBUtil.query runs the bound query against the DAO's database and returns the cursor that
        // the loop below consumes.
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList arrayList;
        try {
            // Columns are looked up by name once before the loop, so the mapping does not depend
            // on the order in which the SELECT returns them.
            int idColumn = CursorUtil.getColumnIndex(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndex(cursor, "country_name");
            int currencyColumn = CursorUtil.getColumnIndex(cursor, "country_currency");
            int isDefaultColumn = CursorUtil.getColumnIndex(cursor, "is_default");
            int typeColumn = CursorUtil.getColumnIndex(cursor, "country_code_type");
            int codeNameColumn = CursorUtil.getColumnIndex(cursor, "country_code_name");
            int phonePrefixColumn = CursorUtil.getColumnIndex(cursor, "country_code_phonePrefix");
            int isoColumn = CursorUtil.getColumnIndex(cursor, "country_code_iso");
            int phoneMaskColumn = CursorUtil.getColumnIndex(cursor, "country_code_phoneMask");
            int phoneLengthColumn = CursorUtil.getColumnIndex(cursor, "country_code_phoneLength");
            // The list is sized to the row count up front. A query that matches nothing yields an
            // empty list.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String str;
                String str2;
                String str3;
                String str4;
                String str5;
                String str6;
                String str7;
                String str8;
                // Each text column is tested with isNull first, so a SQL NULL becomes a null
                // field.
                if (cursor.isNull(idColumn)) {
                    str = null;
                } else {
                    str = cursor.getString(idColumn);
                }
                if (cursor.isNull(nameColumn)) {
                    str2 = null;
                } else {
                    str2 = cursor.getString(nameColumn);
                }
                if (cursor.isNull(currencyColumn)) {
                    str3 = null;
                } else {
                    str3 = cursor.getString(currencyColumn);
                }
                // is_default is read as an int and any non-zero value counts as true, so 1 gives
                // true and 0 gives false.
                boolean z = cursor.getInt(isDefaultColumn) != 0;
                if (cursor.isNull(typeColumn)) {
                    str4 = null;
                } else {
                    str4 = cursor.getString(typeColumn);
                }
                if (cursor.isNull(codeNameColumn)) {
                    str5 = null;
                } else {
                    str5 = cursor.getString(codeNameColumn);
                }
                if (cursor.isNull(phonePrefixColumn)) {
                    str6 = null;
                } else {
                    str6 = cursor.getString(phonePrefixColumn);
                }
                if (cursor.isNull(isoColumn)) {
                    str7 = null;
                } else {
                    str7 = cursor.getString(isoColumn);
                }
                if (cursor.isNull(phoneMaskColumn)) {
                    str8 = null;
                } else {
                    str8 = cursor.getString(phoneMaskColumn);
                }
                // phone length has no null test and is read straight as an int.
                int phoneLength = cursor.getInt(phoneLengthColumn);
                // The six country_code_ columns rebuild the PhoneCountry in the order type, name,
                // phone prefix, iso, mask and length, the same order the insertion adapter writes
                // them.
                PhoneCountry phoneCountry = new PhoneCountry(str4, str5, str6, str7, str8, phoneLength);
                // The CountryDbModel constructor takes currency after the PhoneCountry, which
                // differs from the table's column order, so the arguments must not be lined up by
                // column position.
                arrayList.add(new CountryDbModel(str, str2, phoneCountry, str3, z));
            }
        } finally {
            // The cursor is closed and the query released even when a row fails to map. In that
            // case the exception leaves call() and no list is returned.
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
