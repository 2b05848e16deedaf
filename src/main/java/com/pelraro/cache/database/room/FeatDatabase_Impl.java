package com.pelraro.cache.database.room;

import store.BaseDatabase;
import store.DatabaseConfig;
import store.OpenHelperCallback;
import store.TableTracker;

import storeutil.CursorQuery;
import storeutil.TableSchema;

import sqlite.SqlOpenHelper;

import sqliteimpl.SqlDatabase;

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

/**
 * Holds four tables: places, cities, countries and tracked_order. Each table name appears in
 * createTableTracker, createAllTables, dropAllTables and validateSchema, so adding or renaming a
 * table means changing all four.
 */
public final class FeatDatabase_Impl extends FeatDatabase {
    /**
     * These fields are volatile so that the unlocked null check in each DAO getter sees a fully
     * built instance.
     */
    public volatile CityDaoImpl cityDao;
    public volatile CountryDaoImpl countryDao;
    public volatile CustomerPlaceDaoImpl placeDao;
    public volatile TrackedOrderDaoImpl trackedOrderDao;

    @Override
    public final TableTracker createTableTracker() {
        // Lists the same four table names that createAllTables creates.
        return new TableTracker(this, new HashMap(0), new HashMap(0), "places", "cities", "countries", "tracked_order");
    }

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfig config) {
        OpenHelperCallback openCallback = new OpenHelperCallback(config, new OpenHelperCallback.Delegate(11) {
            @Override
            public final void createAllTables(SqlDatabase _db) {
                // Only the first five columns are NOT NULL. Every column prefixed with address,
                // delivery_zone or restaurant is nullable, and validateSchema expects exactly
                // that. The table has 56 columns, which is the capacity given to _columnsPlaces.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `places` (`id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `place_type` INTEGER NOT NULL, `place_id` TEXT NOT NULL, `selected` INTEGER NOT NULL, `addressid` TEXT, `addresskey` TEXT, `addressaddress` TEXT, `addressdetails` TEXT, `addresscityId` TEXT, `addressstreet` TEXT, `addresshouse` TEXT, `addressapartment` TEXT, `addressentrance` TEXT, `addressfloor` TEXT, `addresshousing` TEXT, `addresslocation_latitude` REAL, `addresslocation_longitude` REAL, `delivery_zoneid` TEXT, `delivery_zoneworkload` TEXT, `delivery_zonestatus` TEXT, `delivery_zonecity_id` TEXT, `delivery_zoneorder_receiving_delay` INTEGER, `delivery_zonecatalog_id` TEXT, `delivery_zoneavailable_payment_types` TEXT, `delivery_zoneopenAt` TEXT, `delivery_zonecloseAt` TEXT, `delivery_zoneconditions_deliveryPriceConditions` TEXT, `restaurantid` TEXT, `restaurantname` TEXT, `restaurantcity_id` TEXT, `restaurantcatalog_id` TEXT, `restaurantorder_receiving_delay` INTEGER, `restaurantstatus` TEXT, `restaurantstatus_info` TEXT, `restaurantworkload_status` TEXT, `restaurantimage_ids` TEXT, `restaurantavailable_payment_types` TEXT, `restaurantlegal_id` TEXT, `restaurantopen_at` TEXT, `restaurantclose_at` TEXT, `restaurantavailable_delivery_types` TEXT, `restaurantaddress_id` TEXT, `restaurantaddress_key` TEXT, `restaurantaddress_address` TEXT, `restaurantaddress_details` TEXT, `restaurantaddress_cityId` TEXT, `restaurantaddress_street` TEXT, `restaurantaddress_house` TEXT, `restaurantaddress_apartment` TEXT, `restaurantaddress_entrance` TEXT, `restaurantaddress_floor` TEXT, `restaurantaddress_housing` TEXT, `restaurantaddress_location_latitude` REAL, `restaurantaddress_location_longitude` REAL, `restaurantrating_average_rating` REAL, PRIMARY KEY(`id`))");
                // All 11 columns in cities are NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cities` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `time_zone` TEXT NOT NULL, `status` TEXT NOT NULL, `feedback_service_id` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `default_restaurant_id` TEXT NOT NULL, `code` TEXT NOT NULL, `country_id` TEXT NOT NULL, `location_latitude` REAL NOT NULL, `location_longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`id` TEXT NOT NULL, `country_name` TEXT NOT NULL, `country_currency` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `country_code_type` TEXT NOT NULL, `country_code_name` TEXT NOT NULL, `country_code_phonePrefix` TEXT NOT NULL, `country_code_iso` TEXT NOT NULL, `country_code_phoneMask` TEXT NOT NULL, `country_code_phoneLength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tracked_order` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // dropAllTables never drops room_master_table. INSERT OR REPLACE on the fixed id
                // 42 keeps a single row, so running this again replaces the hash instead of adding
                // a row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same literal as the first hash passed to OpenHelperCallback;
                // keep the two equal when the schema changes.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a7307c8a1477e4e6cee4569d8770f012')");
            }

            @Override
            public final void dropAllTables(SqlDatabase _db) {
                // Drops only the four data tables; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `places`");
                _db.execSQL("DROP TABLE IF EXISTS `cities`");
                _db.execSQL("DROP TABLE IF EXISTS `countries`");
                _db.execSQL("DROP TABLE IF EXISTS `tracked_order`");
            }

            // Left empty: no rows are seeded when the database is created.
            @Override
            public final void onCreate(SqlDatabase _db) {
            }

            @Override
            public final void onOpen(SqlDatabase _db) {
                // The database field and the table tracker are set before any callback runs, so a
                // callback that uses this database finds both in place.
                FeatDatabase_Impl.this.database = _db;
                FeatDatabase_Impl.this.initTableTracker(_db);
                // When the callbacks list is null, no callback runs.
                if (FeatDatabase_Impl.this.callbacks != null) {
                    for (int i = 0; i < FeatDatabase_Impl.this.callbacks.size(); i++) {
                        ((BaseDatabase.Callback) FeatDatabase_Impl.this.callbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SqlDatabase _db) {
                CursorQuery.beforeMigration(_db);
            }

            @Override
            public final OpenHelperCallback.ValidationResult validateSchema(SqlDatabase _db) {
                // Builds the expected layout table by table and compares it with what
                // TableSchema.read returns. The first mismatch returns an invalid result, and the
                // tables after it are not checked. The map capacities equal the column counts: 56,
                // 11, 10 and 1.
                Map<String, TableSchema.Column> _columnsPlaces = new HashMap(56);
                // Only `id` has 1 as its first argument, matching PRIMARY KEY(`id`). The last
                // argument follows NOT NULL in the CREATE TABLE statement: true here, and false
                // for every prefixed column below.
                _columnsPlaces.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
                _columnsPlaces.put("customer_id", new TableSchema.Column(0, 1, "customer_id", "TEXT", null, true));
                _columnsPlaces.put("place_type", new TableSchema.Column(0, 1, "place_type", "INTEGER", null, true));
                _columnsPlaces.put("place_id", new TableSchema.Column(0, 1, "place_id", "TEXT", null, true));
                _columnsPlaces.put("selected", new TableSchema.Column(0, 1, "selected", "INTEGER", null, true));
                _columnsPlaces.put("addressid", new TableSchema.Column(0, 1, "addressid", "TEXT", null, false));
                _columnsPlaces.put("addresskey", new TableSchema.Column(0, 1, "addresskey", "TEXT", null, false));
                _columnsPlaces.put("addressaddress", new TableSchema.Column(0, 1, "addressaddress", "TEXT", null, false));
                _columnsPlaces.put("addressdetails", new TableSchema.Column(0, 1, "addressdetails", "TEXT", null, false));
                _columnsPlaces.put("addresscityId", new TableSchema.Column(0, 1, "addresscityId", "TEXT", null, false));
                _columnsPlaces.put("addressstreet", new TableSchema.Column(0, 1, "addressstreet", "TEXT", null, false));
                _columnsPlaces.put("addresshouse", new TableSchema.Column(0, 1, "addresshouse", "TEXT", null, false));
                _columnsPlaces.put("addressapartment", new TableSchema.Column(0, 1, "addressapartment", "TEXT", null, false));
                _columnsPlaces.put("addressentrance", new TableSchema.Column(0, 1, "addressentrance", "TEXT", null, false));
                _columnsPlaces.put("addressfloor", new TableSchema.Column(0, 1, "addressfloor", "TEXT", null, false));
                _columnsPlaces.put("addresshousing", new TableSchema.Column(0, 1, "addresshousing", "TEXT", null, false));
                _columnsPlaces.put("addresslocation_latitude", new TableSchema.Column(0, 1, "addresslocation_latitude", "REAL", null, false));
                _columnsPlaces.put("addresslocation_longitude", new TableSchema.Column(0, 1, "addresslocation_longitude", "REAL", null, false));
                _columnsPlaces.put("delivery_zoneid", new TableSchema.Column(0, 1, "delivery_zoneid", "TEXT", null, false));
                _columnsPlaces.put("delivery_zoneworkload", new TableSchema.Column(0, 1, "delivery_zoneworkload", "TEXT", null, false));
                _columnsPlaces.put("delivery_zonestatus", new TableSchema.Column(0, 1, "delivery_zonestatus", "TEXT", null, false));
                _columnsPlaces.put("delivery_zonecity_id", new TableSchema.Column(0, 1, "delivery_zonecity_id", "TEXT", null, false));
                _columnsPlaces.put("delivery_zoneorder_receiving_delay", new TableSchema.Column(0, 1, "delivery_zoneorder_receiving_delay", "INTEGER", null, false));
                _columnsPlaces.put("delivery_zonecatalog_id", new TableSchema.Column(0, 1, "delivery_zonecatalog_id", "TEXT", null, false));
                _columnsPlaces.put("delivery_zoneavailable_payment_types", new TableSchema.Column(0, 1, "delivery_zoneavailable_payment_types", "TEXT", null, false));
                _columnsPlaces.put("delivery_zoneopenAt", new TableSchema.Column(0, 1, "delivery_zoneopenAt", "TEXT", null, false));
                _columnsPlaces.put("delivery_zonecloseAt", new TableSchema.Column(0, 1, "delivery_zonecloseAt", "TEXT", null, false));
                _columnsPlaces.put("delivery_zoneconditions_deliveryPriceConditions", new TableSchema.Column(0, 1, "delivery_zoneconditions_deliveryPriceConditions", "TEXT", null, false));
                _columnsPlaces.put("restaurantid", new TableSchema.Column(0, 1, "restaurantid", "TEXT", null, false));
                _columnsPlaces.put("restaurantname", new TableSchema.Column(0, 1, "restaurantname", "TEXT", null, false));
                _columnsPlaces.put("restaurantcity_id", new TableSchema.Column(0, 1, "restaurantcity_id", "TEXT", null, false));
                _columnsPlaces.put("restaurantcatalog_id", new TableSchema.Column(0, 1, "restaurantcatalog_id", "TEXT", null, false));
                _columnsPlaces.put("restaurantorder_receiving_delay", new TableSchema.Column(0, 1, "restaurantorder_receiving_delay", "INTEGER", null, false));
                _columnsPlaces.put("restaurantstatus", new TableSchema.Column(0, 1, "restaurantstatus", "TEXT", null, false));
                _columnsPlaces.put("restaurantstatus_info", new TableSchema.Column(0, 1, "restaurantstatus_info", "TEXT", null, false));
                _columnsPlaces.put("restaurantworkload_status", new TableSchema.Column(0, 1, "restaurantworkload_status", "TEXT", null, false));
                _columnsPlaces.put("restaurantimage_ids", new TableSchema.Column(0, 1, "restaurantimage_ids", "TEXT", null, false));
                _columnsPlaces.put("restaurantavailable_payment_types", new TableSchema.Column(0, 1, "restaurantavailable_payment_types", "TEXT", null, false));
                _columnsPlaces.put("restaurantlegal_id", new TableSchema.Column(0, 1, "restaurantlegal_id", "TEXT", null, false));
                _columnsPlaces.put("restaurantopen_at", new TableSchema.Column(0, 1, "restaurantopen_at", "TEXT", null, false));
                _columnsPlaces.put("restaurantclose_at", new TableSchema.Column(0, 1, "restaurantclose_at", "TEXT", null, false));
                _columnsPlaces.put("restaurantavailable_delivery_types", new TableSchema.Column(0, 1, "restaurantavailable_delivery_types", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_id", new TableSchema.Column(0, 1, "restaurantaddress_id", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_key", new TableSchema.Column(0, 1, "restaurantaddress_key", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_address", new TableSchema.Column(0, 1, "restaurantaddress_address", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_details", new TableSchema.Column(0, 1, "restaurantaddress_details", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_cityId", new TableSchema.Column(0, 1, "restaurantaddress_cityId", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_street", new TableSchema.Column(0, 1, "restaurantaddress_street", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_house", new TableSchema.Column(0, 1, "restaurantaddress_house", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_apartment", new TableSchema.Column(0, 1, "restaurantaddress_apartment", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_entrance", new TableSchema.Column(0, 1, "restaurantaddress_entrance", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_floor", new TableSchema.Column(0, 1, "restaurantaddress_floor", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_housing", new TableSchema.Column(0, 1, "restaurantaddress_housing", "TEXT", null, false));
                _columnsPlaces.put("restaurantaddress_location_latitude", new TableSchema.Column(0, 1, "restaurantaddress_location_latitude", "REAL", null, false));
                _columnsPlaces.put("restaurantaddress_location_longitude", new TableSchema.Column(0, 1, "restaurantaddress_location_longitude", "REAL", null, false));
                _columnsPlaces.put("restaurantrating_average_rating", new TableSchema.Column(0, 1, "restaurantrating_average_rating", "REAL", null, false));
                TableSchema _infoPlaces = new TableSchema("places", _columnsPlaces, new HashSet(0), new HashSet(0));
                TableSchema _existingPlaces = TableSchema.read(_db, "places");
                if (!_infoPlaces.equals(_existingPlaces)) {
                    // The message carries both the expected and the found layout so a mismatch can
                    // be compared column by column. false marks the schema invalid.
                    return new OpenHelperCallback.ValidationResult("places(com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel).\n Expected:\n" + _infoPlaces + "\n Found:\n" + _existingPlaces, false);
                }
                Map<String, TableSchema.Column> _columnsCities = new HashMap(11);
                // Every column in cities and countries is NOT NULL, so every entry here and in
                // _columnsCountries has true as its last argument.
                _columnsCities.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
                _columnsCities.put("name", new TableSchema.Column(0, 1, "name", "TEXT", null, true));
                _columnsCities.put("time_zone", new TableSchema.Column(0, 1, "time_zone", "TEXT", null, true));
                _columnsCities.put("status", new TableSchema.Column(0, 1, "status", "TEXT", null, true));
                _columnsCities.put("feedback_service_id", new TableSchema.Column(0, 1, "feedback_service_id", "TEXT", null, true));
                _columnsCities.put("is_default", new TableSchema.Column(0, 1, "is_default", "INTEGER", null, true));
                _columnsCities.put("default_restaurant_id", new TableSchema.Column(0, 1, "default_restaurant_id", "TEXT", null, true));
                _columnsCities.put("code", new TableSchema.Column(0, 1, "code", "TEXT", null, true));
                _columnsCities.put("country_id", new TableSchema.Column(0, 1, "country_id", "TEXT", null, true));
                _columnsCities.put("location_latitude", new TableSchema.Column(0, 1, "location_latitude", "REAL", null, true));
                _columnsCities.put("location_longitude", new TableSchema.Column(0, 1, "location_longitude", "REAL", null, true));
                TableSchema _infoCities = new TableSchema("cities", _columnsCities, new HashSet(0), new HashSet(0));
                TableSchema _existingCities = TableSchema.read(_db, "cities");
                if (!_infoCities.equals(_existingCities)) {
                    return new OpenHelperCallback.ValidationResult("cities(com.pelraro.cache.database.room.models.city.CityDbModel).\n Expected:\n" + _infoCities + "\n Found:\n" + _existingCities, false);
                }
                Map<String, TableSchema.Column> _columnsCountries = new HashMap(10);
                _columnsCountries.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
                _columnsCountries.put("country_name", new TableSchema.Column(0, 1, "country_name", "TEXT", null, true));
                _columnsCountries.put("country_currency", new TableSchema.Column(0, 1, "country_currency", "TEXT", null, true));
                _columnsCountries.put("is_default", new TableSchema.Column(0, 1, "is_default", "INTEGER", null, true));
                _columnsCountries.put("country_code_type", new TableSchema.Column(0, 1, "country_code_type", "TEXT", null, true));
                _columnsCountries.put("country_code_name", new TableSchema.Column(0, 1, "country_code_name", "TEXT", null, true));
                _columnsCountries.put("country_code_phonePrefix", new TableSchema.Column(0, 1, "country_code_phonePrefix", "TEXT", null, true));
                _columnsCountries.put("country_code_iso", new TableSchema.Column(0, 1, "country_code_iso", "TEXT", null, true));
                _columnsCountries.put("country_code_phoneMask", new TableSchema.Column(0, 1, "country_code_phoneMask", "TEXT", null, true));
                _columnsCountries.put("country_code_phoneLength", new TableSchema.Column(0, 1, "country_code_phoneLength", "INTEGER", null, true));
                TableSchema _infoCountries = new TableSchema("countries", _columnsCountries, new HashSet(0), new HashSet(0));
                TableSchema _existingCountries = TableSchema.read(_db, "countries");
                if (!_infoCountries.equals(_existingCountries)) {
                    return new OpenHelperCallback.ValidationResult("countries(com.pelraro.cache.database.room.models.country.CountryDbModel).\n Expected:\n" + _infoCountries + "\n Found:\n" + _existingCountries, false);
                }
                Map<String, TableSchema.Column> _columnsTrackedOrder = new HashMap(1);
                // tracked_order has only its key column.
                _columnsTrackedOrder.put("id", new TableSchema.Column(1, 1, "id", "TEXT", null, true));
                TableSchema _infoTrackedOrder = new TableSchema("tracked_order", _columnsTrackedOrder, new HashSet(0), new HashSet(0));
                TableSchema _existingTrackedOrder = TableSchema.read(_db, "tracked_order");
                if (!_infoTrackedOrder.equals(_existingTrackedOrder)) {
                    return new OpenHelperCallback.ValidationResult("tracked_order(com.pelraro.cache.database.room.models.order.TrackedOrderDbModel).\n Expected:\n" + _infoTrackedOrder + "\n Found:\n" + _existingTrackedOrder, false);
                }
                // All four tables matched, so there is no message and the result is valid.
                return new OpenHelperCallback.ValidationResult(null, true);
            }
        }, "a7307c8a1477e4e6cee4569d8770f012", "6176aed31118a9b0da06674884439ad0");
        Context context = config.context;
        // The helper is built around openCallback, so the create, open and validation steps above
        // run through it. The context and name come from config unchanged.
        return config.openHelperFactory.create(new SqlOpenHelper.Configuration(context, config.name, openCallback, false, false));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap _autoMigrationSpecsMap) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends com.google.gson.internal.b_2>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required.
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is listed with an empty list, so none of them requires a type converter.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(CustomerPlaceDao.class, Collections.emptyList());
        _typeConvertersMap.put(CityDao.class, Collections.emptyList());
        _typeConvertersMap.put(CountryDao.class, Collections.emptyList());
        _typeConvertersMap.put(TrackedOrderDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final CustomerPlaceDao getCustomerPlaceDao() {
        // Double-checked locking. The unlocked read returns an existing DAO without taking the
        // lock. The second check under the lock ensures that threads racing here share one
        // instance. The other three getters follow the same pattern.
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
    public final CityDao getCityDao() {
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
    public final CountryDao getCountryDao() {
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
    public final TrackedOrderDao getTrackedOrderDao() {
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
