/*
 * Sets up a Room database with four tables (places, cities, countries and tracked_order) at schema
 * version 11. createOpenHelper builds the delegate that Room's open helper calls back into: it
 * creates or drops the tables, checks their columns against the expected layout, and on every open
 * stores the handle, starts invalidation tracking and forwards to registered callbacks. The same
 * four table names are given to the invalidation tracker and cleared by clearAllTables. Four
 * lazily built DAO objects each receive this instance. No auto-migrations, migration specs or
 * required type converters are declared.
 */
package com.pelraro.cache.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.dao.CityDao;
import app.cache.dao.CityDaoImpl;
import app.cache.dao.CountryDao;
import app.cache.dao.CountryDaoImpl;
import app.cache.dao.CustomerPlaceDao;
import app.cache.dao.CustomerPlaceDaoImpl;
import app.cache.dao.TrackedOrderDao;
import app.cache.dao.TrackedOrderDaoImpl;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FeatDatabase_Impl extends FeatDatabase {
    /**
     * Each DAO field is set at most once, by its accessor below, under this object's lock;
     * volatile lets the unlocked first read see a fully built instance that another thread has
     * already published.
     */
    public volatile CityDaoImpl cityDao;
    public volatile CountryDaoImpl countryDao;
    public volatile CustomerPlaceDaoImpl placeDao;
    public volatile TrackedOrderDaoImpl trackedOrderDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked; only the four named
        // tables are observed for changes, and a table added to the schema has to be named here
        // too before observers of it are notified.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "places", "cities", "countries", "tracked_order");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(11) gives the schema version. The two strings passed after the delegate are the
        // identity hash and the legacy hash that RoomOpenHelper compares with the value stored in
        // room_master_table when a file is opened. The first must stay equal to the value
        // createAllTables writes, or opening an existing file fails on the mismatch.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Runs for a new database file. In places, only id, customer_id, place_type,
                // place_id and selected are NOT NULL. A row with no address, delivery_zone or
                // restaurant group stores all of that group's prefixed columns as null, and that
                // needs the nullable layout checked in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `places` (`id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `place_type` INTEGER NOT NULL, `place_id` TEXT NOT NULL, `selected` INTEGER NOT NULL, `addressid` TEXT, `addresskey` TEXT, `addressaddress` TEXT, `addressdetails` TEXT, `addresscityId` TEXT, `addressstreet` TEXT, `addresshouse` TEXT, `addressapartment` TEXT, `addressentrance` TEXT, `addressfloor` TEXT, `addresshousing` TEXT, `addresslocation_latitude` REAL, `addresslocation_longitude` REAL, `delivery_zoneid` TEXT, `delivery_zoneworkload` TEXT, `delivery_zonestatus` TEXT, `delivery_zonecity_id` TEXT, `delivery_zoneorder_receiving_delay` INTEGER, `delivery_zonecatalog_id` TEXT, `delivery_zoneavailable_payment_types` TEXT, `delivery_zoneopenAt` TEXT, `delivery_zonecloseAt` TEXT, `delivery_zoneconditions_deliveryPriceConditions` TEXT, `restaurantid` TEXT, `restaurantname` TEXT, `restaurantcity_id` TEXT, `restaurantcatalog_id` TEXT, `restaurantorder_receiving_delay` INTEGER, `restaurantstatus` TEXT, `restaurantstatus_info` TEXT, `restaurantworkload_status` TEXT, `restaurantimage_ids` TEXT, `restaurantavailable_payment_types` TEXT, `restaurantlegal_id` TEXT, `restaurantopen_at` TEXT, `restaurantclose_at` TEXT, `restaurantavailable_delivery_types` TEXT, `restaurantaddress_id` TEXT, `restaurantaddress_key` TEXT, `restaurantaddress_address` TEXT, `restaurantaddress_details` TEXT, `restaurantaddress_cityId` TEXT, `restaurantaddress_street` TEXT, `restaurantaddress_house` TEXT, `restaurantaddress_apartment` TEXT, `restaurantaddress_entrance` TEXT, `restaurantaddress_floor` TEXT, `restaurantaddress_housing` TEXT, `restaurantaddress_location_latitude` REAL, `restaurantaddress_location_longitude` REAL, `restaurantrating_average_rating` REAL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `status` TEXT NOT NULL, `feedback_service_id` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `default_restaurant_id` TEXT NOT NULL, `code` TEXT NOT NULL, `country_id` TEXT NOT NULL, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` TEXT NOT NULL, `country_name` TEXT NOT NULL, `country_currency` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `country_code_type` TEXT NOT NULL, `country_code_name` TEXT NOT NULL, `country_code_phonePrefix` TEXT NOT NULL, `country_code_iso` TEXT NOT NULL, `country_code_phoneMask` TEXT NOT NULL, `country_code_phoneLength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracked_order` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row in room_master_table, so
                // re-running creation overwrites the stored hash instead of adding a second one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7307c8a1477e4e6cee4569d8770f012')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the four data tables are dropped; room_master_table survives, and
                // createAllTables later replaces its single row with INSERT OR REPLACE rather than
                // failing on a duplicate.
                _db.execSQL("DROP TABLE IF EXISTS `places`");
                _db.execSQL("DROP TABLE IF EXISTS `cities`");
                _db.execSQL("DROP TABLE IF EXISTS `countries`");
                _db.execSQL("DROP TABLE IF EXISTS `tracked_order`");
            }

            // Nothing runs after the tables are first created, and unlike onOpen, the callbacks in
            // mCallbacks are not forwarded a creation event here.
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and invalidation tracking is set up before any user
                // callback runs, so code reached from those callbacks already sees an open,
                // tracked database.
                FeatDatabase_Impl.this.mDatabase = _db;
                FeatDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // The null check covers a database with no callback list; otherwise each callback
                // gets onOpen with the same handle, in list order.
                if (FeatDatabase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < FeatDatabase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) FeatDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Called before migration steps run; DBUtil.dropFtsSyncTriggers clears Room's FTS
                // sync triggers from the file so they don't interfere while tables are altered.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // An invalid result makes Room fail the open with the message built here, which names
            // the table, the model class, and the expected and found layouts in full.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected layout table by table and compares it with what
                // TableInfo.read returns. The first mismatch returns an invalid result, and the
                // tables after it are not checked. The map capacities equal the column counts: 56,
                // 11, 10 and 1.
                Map<String, TableInfo.Column> _columnsPlaces = new HashMap(56);
                // Only `id` has 1 as its primary-key position, matching PRIMARY KEY(`id`). The notNull
                // argument follows NOT NULL in the CREATE TABLE statement: true here, and false
                // for every prefixed column below.
                _columnsPlaces.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // The null default value on every column matches the CREATE TABLE statements,
                // which give no DEFAULT clause; adding one there without changing it here makes
                // the comparison fail.
                _columnsPlaces.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 0, null, 1));
                _columnsPlaces.put("place_type", new TableInfo.Column("place_type", "INTEGER", true, 0, null, 1));
                _columnsPlaces.put("place_id", new TableInfo.Column("place_id", "TEXT", true, 0, null, 1));
                _columnsPlaces.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
                _columnsPlaces.put("addressid", new TableInfo.Column("addressid", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addresskey", new TableInfo.Column("addresskey", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addressaddress", new TableInfo.Column("addressaddress", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addressdetails", new TableInfo.Column("addressdetails", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addresscityId", new TableInfo.Column("addresscityId", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addressstreet", new TableInfo.Column("addressstreet", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addresshouse", new TableInfo.Column("addresshouse", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addressapartment", new TableInfo.Column("addressapartment", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addressentrance", new TableInfo.Column("addressentrance", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addressfloor", new TableInfo.Column("addressfloor", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("addresshousing", new TableInfo.Column("addresshousing", "TEXT", false, 0, null, 1));
                // Declared types are compared as well: REAL for the coordinate and rating columns,
                // INTEGER for the delays, the flag and the type columns, and TEXT for the rest,
                // exactly as in createAllTables.
                _columnsPlaces.put("addresslocation_latitude", new TableInfo.Column("addresslocation_latitude", "REAL", false, 0, null, 1));
                _columnsPlaces.put("addresslocation_longitude", new TableInfo.Column("addresslocation_longitude", "REAL", false, 0, null, 1));
                _columnsPlaces.put("delivery_zoneid", new TableInfo.Column("delivery_zoneid", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("delivery_zoneworkload", new TableInfo.Column("delivery_zoneworkload", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("delivery_zonestatus", new TableInfo.Column("delivery_zonestatus", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("delivery_zonecity_id", new TableInfo.Column("delivery_zonecity_id", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("delivery_zoneorder_receiving_delay", new TableInfo.Column("delivery_zoneorder_receiving_delay", "INTEGER", false, 0, null, 1));
                _columnsPlaces.put("delivery_zonecatalog_id", new TableInfo.Column("delivery_zonecatalog_id", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("delivery_zoneavailable_payment_types", new TableInfo.Column("delivery_zoneavailable_payment_types", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("delivery_zoneopenAt", new TableInfo.Column("delivery_zoneopenAt", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("delivery_zonecloseAt", new TableInfo.Column("delivery_zonecloseAt", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("delivery_zoneconditions_deliveryPriceConditions", new TableInfo.Column("delivery_zoneconditions_deliveryPriceConditions", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantid", new TableInfo.Column("restaurantid", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantname", new TableInfo.Column("restaurantname", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantcity_id", new TableInfo.Column("restaurantcity_id", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantcatalog_id", new TableInfo.Column("restaurantcatalog_id", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantorder_receiving_delay", new TableInfo.Column("restaurantorder_receiving_delay", "INTEGER", false, 0, null, 1));
                _columnsPlaces.put("restaurantstatus", new TableInfo.Column("restaurantstatus", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantstatus_info", new TableInfo.Column("restaurantstatus_info", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantworkload_status", new TableInfo.Column("restaurantworkload_status", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantimage_ids", new TableInfo.Column("restaurantimage_ids", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantavailable_payment_types", new TableInfo.Column("restaurantavailable_payment_types", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantlegal_id", new TableInfo.Column("restaurantlegal_id", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantopen_at", new TableInfo.Column("restaurantopen_at", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantclose_at", new TableInfo.Column("restaurantclose_at", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantavailable_delivery_types", new TableInfo.Column("restaurantavailable_delivery_types", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_id", new TableInfo.Column("restaurantaddress_id", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_key", new TableInfo.Column("restaurantaddress_key", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_address", new TableInfo.Column("restaurantaddress_address", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_details", new TableInfo.Column("restaurantaddress_details", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_cityId", new TableInfo.Column("restaurantaddress_cityId", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_street", new TableInfo.Column("restaurantaddress_street", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_house", new TableInfo.Column("restaurantaddress_house", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_apartment", new TableInfo.Column("restaurantaddress_apartment", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_entrance", new TableInfo.Column("restaurantaddress_entrance", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_floor", new TableInfo.Column("restaurantaddress_floor", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_housing", new TableInfo.Column("restaurantaddress_housing", "TEXT", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_location_latitude", new TableInfo.Column("restaurantaddress_location_latitude", "REAL", false, 0, null, 1));
                _columnsPlaces.put("restaurantaddress_location_longitude", new TableInfo.Column("restaurantaddress_location_longitude", "REAL", false, 0, null, 1));
                _columnsPlaces.put("restaurantrating_average_rating", new TableInfo.Column("restaurantrating_average_rating", "REAL", false, 0, null, 1));
                // The two empty sets declare no foreign keys and no indices. TableInfo.read
                // returns what the file really contains, so an index or foreign key present in the
                // file but not listed here also makes equals false.
                TableInfo _infoPlaces = new TableInfo("places", _columnsPlaces, new HashSet(0), new HashSet(0));
                TableInfo _existingPlaces = TableInfo.read(_db, "places");
                // Example: if the file's places table lacks restaurantrating_average_rating, the
                // read layout has 55 columns against the 56 expected, equals is false, and the
                // result carries both layouts for comparison.
                if (!_infoPlaces.equals(_existingPlaces)) {
                    return new RoomOpenHelper.ValidationResult(false, "places(com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel).\n Expected:\n" + _infoPlaces + "\n Found:\n" + _existingPlaces);
                }
                Map<String, TableInfo.Column> _columnsCities = new HashMap(11);
                // Every column in cities and countries is NOT NULL, so every entry here and in
                // _columnsCountries has true as its notNull argument.
                _columnsCities.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCities.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCities.put("time_zone", new TableInfo.Column("time_zone", "TEXT", true, 0, null, 1));
                _columnsCities.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsCities.put("feedback_service_id", new TableInfo.Column("feedback_service_id", "TEXT", true, 0, null, 1));
                _columnsCities.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, 1));
                _columnsCities.put("default_restaurant_id", new TableInfo.Column("default_restaurant_id", "TEXT", true, 0, null, 1));
                _columnsCities.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                _columnsCities.put("country_id", new TableInfo.Column("country_id", "TEXT", true, 0, null, 1));
                _columnsCities.put("location_latitude", new TableInfo.Column("location_latitude", "REAL", true, 0, null, 1));
                _columnsCities.put("location_longitude", new TableInfo.Column("location_longitude", "REAL", true, 0, null, 1));
                TableInfo _infoCities = new TableInfo("cities", _columnsCities, new HashSet(0), new HashSet(0));
                TableInfo _existingCities = TableInfo.read(_db, "cities");
                // Reached only after places matched; the message names CityDbModel and prints both
                // layouts.
                if (!_infoCities.equals(_existingCities)) {
                    return new RoomOpenHelper.ValidationResult(false, "cities(com.pelraro.cache.database.room.models.city.CityDbModel).\n Expected:\n" + _infoCities + "\n Found:\n" + _existingCities);
                }
                Map<String, TableInfo.Column> _columnsCountries = new HashMap(10);
                _columnsCountries.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCountries.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0, null, 1));
                _columnsCountries.put("country_currency", new TableInfo.Column("country_currency", "TEXT", true, 0, null, 1));
                _columnsCountries.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, 1));
                _columnsCountries.put("country_code_type", new TableInfo.Column("country_code_type", "TEXT", true, 0, null, 1));
                _columnsCountries.put("country_code_name", new TableInfo.Column("country_code_name", "TEXT", true, 0, null, 1));
                _columnsCountries.put("country_code_phonePrefix", new TableInfo.Column("country_code_phonePrefix", "TEXT", true, 0, null, 1));
                _columnsCountries.put("country_code_iso", new TableInfo.Column("country_code_iso", "TEXT", true, 0, null, 1));
                _columnsCountries.put("country_code_phoneMask", new TableInfo.Column("country_code_phoneMask", "TEXT", true, 0, null, 1));
                _columnsCountries.put("country_code_phoneLength", new TableInfo.Column("country_code_phoneLength", "INTEGER", true, 0, null, 1));
                TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, new HashSet(0), new HashSet(0));
                TableInfo _existingCountries = TableInfo.read(_db, "countries");
                if (!_infoCountries.equals(_existingCountries)) {
                    return new RoomOpenHelper.ValidationResult(false, "countries(com.pelraro.cache.database.room.models.country.CountryDbModel).\n Expected:\n" + _infoCountries + "\n Found:\n" + _existingCountries);
                }
                // tracked_order holds only its key column, so a row's presence is all that is
                // stored for an id.
                Map<String, TableInfo.Column> _columnsTrackedOrder = new HashMap(1);
                _columnsTrackedOrder.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                TableInfo _infoTrackedOrder = new TableInfo("tracked_order", _columnsTrackedOrder, new HashSet(0), new HashSet(0));
                TableInfo _existingTrackedOrder = TableInfo.read(_db, "tracked_order");
                if (!_infoTrackedOrder.equals(_existingTrackedOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "tracked_order(com.pelraro.cache.database.room.models.order.TrackedOrderDbModel).\n Expected:\n" + _infoTrackedOrder + "\n Found:\n" + _existingTrackedOrder);
                }
                // All four tables matched, and a valid result carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a7307c8a1477e4e6cee4569d8770f012", "6176aed31118a9b0da06674884439ad0");
        // The open helper comes from the configured factory, with openCallback as its callback;
        // per the Configuration constructor, the two false flags turn off the no-backup directory
        // and data loss on recovery.
        Context context = config.context;
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, openCallback, false, false));
    }

    @Override
    public final void clearAllTables() {
        // Written by hand in the pattern Room generates: empties the four data tables in one
        // transaction; room_master_table stays.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls back all four, so the tables are never left partly cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `places`");
            _db.execSQL("DELETE FROM `cities`");
            _db.execSQL("DELETE FROM `countries`");
            _db.execSQL("DELETE FROM `tracked_order`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction has ended, whether it committed or rolled back; a full
            // WAL checkpoint moves logged changes into the main file, and the cursor is closed at
            // once because its rows aren't used.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this method was
            // called within an outer one; otherwise it rebuilds the file to return the space freed
            // by the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> _autoMigrationSpecsMap) {
        // Empty: no auto-migration steps are supplied for any version change.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are needed, so the map passed to getAutoMigrations can be
        // empty.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every DAO interface maps to an empty list, meaning none of the four requires a type
        // converter instance that Room must be given at build time.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(CustomerPlaceDao.class, Collections.emptyList());
        _typeConvertersMap.put(CityDao.class, Collections.emptyList());
        _typeConvertersMap.put(CountryDao.class, Collections.emptyList());
        _typeConvertersMap.put(TrackedOrderDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final CustomerPlaceDao customerPlaceDao() {
        // Double-checked creation: the unlocked read returns an existing instance without locking,
        // and the second check under synchronized(this) ensures that two threads racing here build
        // only one CustomerPlaceDaoImpl. All four accessors share this lock.
        if (this.placeDao != null) {
            return this.placeDao;
        } else {
            synchronized(this) {
                if (this.placeDao == null) {
                    this.placeDao = new CustomerPlaceDaoImpl(this);
                }

                return this.placeDao;
            }
        }
    }

    @Override
    public final CityDao cityDao() {
        // Same double-checked creation as customerPlaceDao, for the cities DAO.
        if (this.cityDao != null) {
            return this.cityDao;
        } else {
            synchronized(this) {
                if (this.cityDao == null) {
                    this.cityDao = new CityDaoImpl(this);
                }

                return this.cityDao;
            }
        }
    }

    @Override
    public final CountryDao countryDao() {
        // Same double-checked creation as customerPlaceDao, for the countries DAO.
        if (this.countryDao != null) {
            return this.countryDao;
        } else {
            synchronized(this) {
                if (this.countryDao == null) {
                    this.countryDao = new CountryDaoImpl(this);
                }

                return this.countryDao;
            }
        }
    }

    @Override
    public final TrackedOrderDao trackedOrderDao() {
        // Same double-checked creation as customerPlaceDao, for the tracked_order DAO.
        if (this.trackedOrderDao != null) {
            return this.trackedOrderDao;
        } else {
            synchronized(this) {
                if (this.trackedOrderDao == null) {
                    this.trackedOrderDao = new TrackedOrderDaoImpl(this);
                }

                return this.trackedOrderDao;
            }
        }
    }
}
