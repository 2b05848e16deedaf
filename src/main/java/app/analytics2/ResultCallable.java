/*
 * Answers one of two lookups on call, picked by the kind given at construction; as in the
 * constructor, the first argument becomes target and the third becomes input. Kind 0 returns the
 * app instance id for a client, or null when analytics storage consent is missing. Any other kind
 * runs a country query against the DAO's database and maps at most the first row to a
 * CountryDbModel.
 */
package app.analytics2;

import android.database.Cursor;

import app.cache.dao.CountryDaoImpl;
import app.country.PhoneCountry;
import app.db.Database;
import app.db.Query;
import app.db.util.ColumnIndexHelper;
import app.db.util.CursorQuery;
import app.util.Checks;

import com.pelraro.cache.database.room.models.country.CountryDbModel;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int kind;
    public final Object input;
    public final Object target;

    public ResultCallable ( final Object obj,  final int kind,  final Object obj2) {
        this.kind = kind;
        this.input = obj2;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case  0 :
                 final ClientInfo clientInfo = (ClientInfo) this.input;
                 final String str = clientInfo.appId;
                Checks.checkNotNull(str);
                 final AppDataManager appDataManager = (AppDataManager) this.target;
                ConsentSettings consentSettings = appDataManager.getConsentSettings(str);
                ConsentSettings.ConsentType consentType = ConsentSettings.ConsentType.ANALYTICS_STORAGE;
                String str2 = null;
                // Consent must be granted twice: in the stored settings for the app id, and in the
                // client's own consent value parsed by ConsentSettings.from. If either one denies
                // analytics storage, the app state is never loaded and null is returned.
                if (consentSettings.isGranted(consentType) && ConsentSettings.from(100, clientInfo.consent).isGranted(consentType)) {
                    str2 = appDataManager.loadAppState(clientInfo).getAppInstanceId();
                } else {
                    appDataManager.logger().verbose.log("Analytics storage consent denied. Returning null app instance id");
                }
                return str2;
            default :
                 final Database database = ((CountryDaoImpl) this.target).database;
                 final Query query = (Query) this.input;
                 // The cursor and the query are released in the finally block, so both are closed
                 // whether the mapping succeeds, returns null or throws.
                 final Cursor cursor = CursorQuery.query(database, query);
                try {
                     // Column indexes are resolved once by name before any row is read, so the
                     // mapping below does not depend on the query's column order.
                     final int idIndex = ColumnIndexHelper.getColumnIndex(cursor, "id");
                     final int nameIndex = ColumnIndexHelper.getColumnIndex(cursor, "country_name");
                     final int currencyIndex = ColumnIndexHelper.getColumnIndex(cursor, "country_currency");
                     final int defaultIndex = ColumnIndexHelper.getColumnIndex(cursor, "is_default");
                     final int codeTypeIndex = ColumnIndexHelper.getColumnIndex(cursor, "country_code_type");
                     final int codeNameIndex = ColumnIndexHelper.getColumnIndex(cursor, "country_code_name");
                     final int phonePrefixIndex = ColumnIndexHelper.getColumnIndex(cursor, "country_code_phonePrefix");
                     final int isoIndex = ColumnIndexHelper.getColumnIndex(cursor, "country_code_iso");
                     final int phoneMaskIndex = ColumnIndexHelper.getColumnIndex(cursor, "country_code_phoneMask");
                     final int phoneLengthIndex = ColumnIndexHelper.getColumnIndex(cursor, "country_code_phoneLength");
                     CountryDbModel countryDbModel = null;
                     // Only the first row is mapped and any further rows are ignored. An empty
                     // result leaves the model null, and call returns that null.
                     if (cursor.moveToFirst()) {
                         String id;
                         // Each text column is read as null when the cursor reports SQL NULL, so
                         // absent values stay null in the model.
                         if (cursor.isNull(idIndex)) {
                             id = null;
                         } else {
                             id = cursor.getString(idIndex);
                         }
                         String name;
                         if (cursor.isNull(nameIndex)) {
                             name = null;
                         } else {
                             name = cursor.getString(nameIndex);
                         }
                         String currency;
                         if (cursor.isNull(currencyIndex)) {
                             currency = null;
                         } else {
                             currency = cursor.getString(currencyIndex);
                         }
                         // is_default is stored as an integer: any nonzero value such as 1 maps to
                         // true, and 0 maps to false. Unlike the text columns, it is read without
                         // a null check.
                         final boolean isDefault = cursor.getInt(defaultIndex) != 0;
                         String codeType;
                         if (cursor.isNull(codeTypeIndex)) {
                             codeType = null;
                         } else {
                             codeType = cursor.getString(codeTypeIndex);
                         }
                         String codeName;
                         if (cursor.isNull(codeNameIndex)) {
                             codeName = null;
                         } else {
                             codeName = cursor.getString(codeNameIndex);
                         }
                         String phonePrefix;
                         if (cursor.isNull(phonePrefixIndex)) {
                             phonePrefix = null;
                         } else {
                             phonePrefix = cursor.getString(phonePrefixIndex);
                         }
                         String iso;
                         if (cursor.isNull(isoIndex)) {
                             iso = null;
                         } else {
                             iso = cursor.getString(isoIndex);
                         }
                         String phoneMask;
                         if (cursor.isNull(phoneMaskIndex)) {
                             phoneMask = null;
                         } else {
                             phoneMask = cursor.getString(phoneMaskIndex);
                         }
                         // The six country code columns go into a nested PhoneCountry, with phone
                         // length read as an int without a null check. The outer model then takes
                         // id, name, that PhoneCountry, currency and the default flag, in that
                         // argument order.
                         countryDbModel = new CountryDbModel(id, name, new PhoneCountry(codeType, codeName, phonePrefix, iso, phoneMask, cursor.getInt(phoneLengthIndex)), currency, isDefault);
                     }
                    return countryDbModel;
                } finally {
                    cursor.close();
                    query.release();
                }
        }
    }
}
