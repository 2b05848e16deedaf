/*
 * Rewrites an existing `places` row from a CustomerPlaceDbModel, matched by the model's id.
 * createQuery sets all 56 columns and ends with a WHERE on `id`. bind fills the 56 SET
 * placeholders in column order and then the key, so the statement has 57 placeholders in all. List
 * values are turned into text by the adapter's own pair of converters. The column list and the
 * bind indexes must stay in step with each other and with the `places` table.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.cache.models.address.AddressDbModel;
import app.cache.models.deliveryzone.DeliveryZoneDbModel;
import app.cache.models.restaurant.RestaurantDbModel;
import app.convert.ItemListConverter;
import app.convert.StringListConverter;

import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel;
import androidx.room.EntityDeletionOrUpdateAdapter;
/**
 * Room's EntityDeletionOrUpdateAdapter calls bind once per entity before running the update built
 * from createQuery.
 */
public final class PlaceUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Joins string lists for columns 25, 37, 38 and 42; this adapter creates its own converter
     * instances rather than sharing the DAO's.
     */
    public final StringListConverter converter = new StringListConverter();
    /**
     * Formats the delivery price conditions for column 28.
     */
    public final ItemListConverter conditionConverter = new ItemListConverter();

    /**
     * The base adapter is tied to roomDatabase, and the statements it runs are built from
     * createQuery.
     */
    public PlaceUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
    }

    /**
     * The SET list follows the same 56-column order as the insert statement, and the 57th
     * placeholder is the WHERE key. OR ABORT means a constraint violation stops this statement,
     * undoes its changes and raises an error, while earlier statements in the same transaction
     * stay. Setting `id` to the same value it is matched by leaves the key unchanged in the
     * ordinary case.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `places` SET `id` = ?,`customer_id` = ?,`place_type` = ?,`place_id` = ?,`selected` = ?,`addressid` = ?,`addresskey` = ?,`addressaddress` = ?,`addressdetails` = ?,`addresscityId` = ?,`addressstreet` = ?,`addresshouse` = ?,`addressapartment` = ?,`addressentrance` = ?,`addressfloor` = ?,`addresshousing` = ?,`addresslocation_latitude` = ?,`addresslocation_longitude` = ?,`delivery_zoneid` = ?,`delivery_zoneworkload` = ?,`delivery_zonestatus` = ?,`delivery_zonecity_id` = ?,`delivery_zoneorder_receiving_delay` = ?,`delivery_zonecatalog_id` = ?,`delivery_zoneavailable_payment_types` = ?,`delivery_zoneopenAt` = ?,`delivery_zonecloseAt` = ?,`delivery_zoneconditions_deliveryPriceConditions` = ?,`restaurantid` = ?,`restaurantname` = ?,`restaurantcity_id` = ?,`restaurantcatalog_id` = ?,`restaurantorder_receiving_delay` = ?,`restaurantstatus` = ?,`restaurantstatus_info` = ?,`restaurantworkload_status` = ?,`restaurantimage_ids` = ?,`restaurantavailable_payment_types` = ?,`restaurantlegal_id` = ?,`restaurantopen_at` = ?,`restaurantclose_at` = ?,`restaurantavailable_delivery_types` = ?,`restaurantaddress_id` = ?,`restaurantaddress_key` = ?,`restaurantaddress_address` = ?,`restaurantaddress_details` = ?,`restaurantaddress_cityId` = ?,`restaurantaddress_street` = ?,`restaurantaddress_house` = ?,`restaurantaddress_apartment` = ?,`restaurantaddress_entrance` = ?,`restaurantaddress_floor` = ?,`restaurantaddress_housing` = ?,`restaurantaddress_location_latitude` = ?,`restaurantaddress_location_longitude` = ?,`restaurantrating_average_rating` = ? WHERE `id` = ?";
    }

    // Written by hand in the pattern Room generates; R8 dropped it because nothing calls handle().
    // Columns 1-56 are bound as CustomerPlaceDaoImpl's insertion adapter binds them, then the key
    // at 57.
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Room passes the entity as Object; any other type fails with ClassCastException before
        // anything is bound.
        CustomerPlaceDbModel customerPlaceDbModel = (CustomerPlaceDbModel) obj;
        // Index 1 sets `id` to the same value that index 57 later uses to find the row.
        if (customerPlaceDbModel.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, customerPlaceDbModel.getId());
        }
        // Text fields bind NULL when their getter returns null, so a null value clears the stored
        // column rather than keeping the old one.
        if (customerPlaceDbModel.getCustomerPlaceId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, customerPlaceDbModel.getCustomerPlaceId());
        }
        // getOrdinal goes to `place_type` and is widened from int to long for bindLong.
        supportSQLiteStatement.bindLong(3, (long) customerPlaceDbModel.getOrdinal());
        if (customerPlaceDbModel.getPlaceId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, customerPlaceDbModel.getPlaceId());
        }
        // getPrimary is stored in `selected` as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(5, customerPlaceDbModel.getPrimary() ? 1 : 0);
        // The top-level address fills columns 6 to 18: eleven text fields from 6 to 16, then
        // latitude and longitude at 17 and 18.
        AddressDbModel address2 = customerPlaceDbModel.getAddress();
        if (address2 != null) {
            if (address2.getId() == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, address2.getId());
            }
            if (address2.getKey() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, address2.getKey());
            }
            if (address2.getAddress() == null) {
                supportSQLiteStatement.bindNull(8);
            } else {
                supportSQLiteStatement.bindString(8, address2.getAddress());
            }
            if (address2.getDetails() == null) {
                supportSQLiteStatement.bindNull(9);
            } else {
                supportSQLiteStatement.bindString(9, address2.getDetails());
            }
            if (address2.getCityId() == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, address2.getCityId());
            }
            if (address2.getStreet() == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindString(11, address2.getStreet());
            }
            if (address2.getHouse() == null) {
                supportSQLiteStatement.bindNull(12);
            } else {
                supportSQLiteStatement.bindString(12, address2.getHouse());
            }
            if (address2.getApartment() == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindString(13, address2.getApartment());
            }
            if (address2.getEntrance() == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, address2.getEntrance());
            }
            if (address2.getFloor() == null) {
                supportSQLiteStatement.bindNull(15);
            } else {
                supportSQLiteStatement.bindString(15, address2.getFloor());
            }
            if (address2.getHousing() == null) {
                supportSQLiteStatement.bindNull(16);
            } else {
                supportSQLiteStatement.bindString(16, address2.getHousing());
            }
            // Latitude is bound before longitude, matching `addresslocation_latitude` at 17 and
            // `addresslocation_longitude` at 18.
            supportSQLiteStatement.bindDouble(17, address2.getLocation().latitude);
            supportSQLiteStatement.bindDouble(18, address2.getLocation().longitude);
        } else {
            // Without an address, the update writes NULL to all 13 address columns, so an address
            // stored earlier in this row is cleared, not kept.
            supportSQLiteStatement.bindNull(6);
            supportSQLiteStatement.bindNull(7);
            supportSQLiteStatement.bindNull(8);
            supportSQLiteStatement.bindNull(9);
            supportSQLiteStatement.bindNull(10);
            supportSQLiteStatement.bindNull(11);
            supportSQLiteStatement.bindNull(12);
            supportSQLiteStatement.bindNull(13);
            supportSQLiteStatement.bindNull(14);
            supportSQLiteStatement.bindNull(15);
            supportSQLiteStatement.bindNull(16);
            supportSQLiteStatement.bindNull(17);
            supportSQLiteStatement.bindNull(18);
        }
        // The delivery zone from getLocation maps to columns 19 to 28.
        DeliveryZoneDbModel location2 = customerPlaceDbModel.getLocation();
        // A present zone's nullable text fields use the NULL-or-string pattern, while the delay
        // and the two list columns always receive a value.
        if (location2 != null) {
            if (location2.getId() == null) {
                supportSQLiteStatement.bindNull(19);
            } else {
                supportSQLiteStatement.bindString(19, location2.getId());
            }
            if (location2.getWorkload() == null) {
                supportSQLiteStatement.bindNull(20);
            } else {
                supportSQLiteStatement.bindString(20, location2.getWorkload());
            }
            if (location2.getStatus() == null) {
                supportSQLiteStatement.bindNull(21);
            } else {
                supportSQLiteStatement.bindString(21, location2.getStatus());
            }
            if (location2.getCityId() == null) {
                supportSQLiteStatement.bindNull(22);
            } else {
                supportSQLiteStatement.bindString(22, location2.getCityId());
            }
            // Column 23, the zone's order receiving delay, is an int widened to long.
            supportSQLiteStatement.bindLong(23, (long) location2.getOrderReceivingDelay());
            if (location2.getCatalogId() == null) {
                supportSQLiteStatement.bindNull(24);
            } else {
                supportSQLiteStatement.bindString(24, location2.getCatalogId());
            }
            // Payment types are joined into one string by this adapter's converter for column 25.
            supportSQLiteStatement.bindString(25, this.converter.joinItems(location2.getAvailablePaymentTypes()));
            // Zone opening and closing times go to 26 and 27 as text, or NULL when the getter
            // returns null.
            if (location2.getOpenAt() == null) {
                supportSQLiteStatement.bindNull(26);
            } else {
                supportSQLiteStatement.bindString(26, location2.getOpenAt());
            }
            if (location2.getCloseAt() == null) {
                supportSQLiteStatement.bindNull(27);
            } else {
                supportSQLiteStatement.bindString(27, location2.getCloseAt());
            }
            // Column 28 is the conditions object's delivery price conditions, formatted by
            // conditionConverter.
            supportSQLiteStatement.bindString(28, this.conditionConverter.formatItems(location2.getConditions().getDeliveryPriceConditions()));
        } else {
            // No delivery zone means ten NULLs for columns 19 to 28, clearing any zone previously
            // stored in the row.
            supportSQLiteStatement.bindNull(19);
            supportSQLiteStatement.bindNull(20);
            supportSQLiteStatement.bindNull(21);
            supportSQLiteStatement.bindNull(22);
            supportSQLiteStatement.bindNull(23);
            supportSQLiteStatement.bindNull(24);
            supportSQLiteStatement.bindNull(25);
            supportSQLiteStatement.bindNull(26);
            supportSQLiteStatement.bindNull(27);
            supportSQLiteStatement.bindNull(28);
        }
        // The restaurant from getSettings covers 29 to 56: fourteen own columns at 29 to 42, its
        // address at 43 to 55 and its rating at 56.
        RestaurantDbModel settings = customerPlaceDbModel.getSettings();
        if (settings != null) {
            // A present restaurant binds its id, name, city id and catalog id at 29 to 32.
            if (settings.getId() == null) {
                supportSQLiteStatement.bindNull(29);
            } else {
                supportSQLiteStatement.bindString(29, settings.getId());
            }
            if (settings.getName() == null) {
                supportSQLiteStatement.bindNull(30);
            } else {
                supportSQLiteStatement.bindString(30, settings.getName());
            }
            if (settings.getCityId() == null) {
                supportSQLiteStatement.bindNull(31);
            } else {
                supportSQLiteStatement.bindString(31, settings.getCityId());
            }
            if (settings.getCatalogId() == null) {
                supportSQLiteStatement.bindNull(32);
            } else {
                supportSQLiteStatement.bindString(32, settings.getCatalogId());
            }
            // Column 33 gets the restaurant's order receiving delay as a long.
            supportSQLiteStatement.bindLong(33, (long) settings.getOrderReceivingDelay());
            if (settings.getStatus() == null) {
                supportSQLiteStatement.bindNull(34);
            } else {
                supportSQLiteStatement.bindString(34, settings.getStatus());
            }
            if (settings.getStatusInfo() == null) {
                supportSQLiteStatement.bindNull(35);
            } else {
                supportSQLiteStatement.bindString(35, settings.getStatusInfo());
            }
            if (settings.getWorkloadStatus() == null) {
                supportSQLiteStatement.bindNull(36);
            } else {
                supportSQLiteStatement.bindString(36, settings.getWorkloadStatus());
            }
            // Image ids at 37, payment types at 38 and, below, delivery types at 42 are each
            // joined into text by converter.
            supportSQLiteStatement.bindString(37, this.converter.joinItems(settings.getImageIds()));
            supportSQLiteStatement.bindString(38, this.converter.joinItems(settings.getAvailablePaymentTypes()));
            // The legal id at 39 follows the NULL-or-string pattern.
            if (settings.getLegalId() == null) {
                supportSQLiteStatement.bindNull(39);
            } else {
                supportSQLiteStatement.bindString(39, settings.getLegalId());
            }
            // Opening and closing times are stored as text in 40 and 41, or NULL when absent.
            if (settings.getOpenAt() == null) {
                supportSQLiteStatement.bindNull(40);
            } else {
                supportSQLiteStatement.bindString(40, settings.getOpenAt());
            }
            if (settings.getCloseAt() == null) {
                supportSQLiteStatement.bindNull(41);
            } else {
                supportSQLiteStatement.bindString(41, settings.getCloseAt());
            }
            supportSQLiteStatement.bindString(42, this.converter.joinItems(settings.getAvailableDeliveryTypes()));
            // The restaurant's address repeats the top-level address layout 37 positions later, so
            // its id is bound at 43 rather than 6 and its longitude at 55 rather than 18.
            AddressDbModel address3 = settings.getAddress();
            if (address3.getId() == null) {
                supportSQLiteStatement.bindNull(43);
            } else {
                supportSQLiteStatement.bindString(43, address3.getId());
            }
            if (address3.getKey() == null) {
                supportSQLiteStatement.bindNull(44);
            } else {
                supportSQLiteStatement.bindString(44, address3.getKey());
            }
            if (address3.getAddress() == null) {
                supportSQLiteStatement.bindNull(45);
            } else {
                supportSQLiteStatement.bindString(45, address3.getAddress());
            }
            if (address3.getDetails() == null) {
                supportSQLiteStatement.bindNull(46);
            } else {
                supportSQLiteStatement.bindString(46, address3.getDetails());
            }
            if (address3.getCityId() == null) {
                supportSQLiteStatement.bindNull(47);
            } else {
                supportSQLiteStatement.bindString(47, address3.getCityId());
            }
            if (address3.getStreet() == null) {
                supportSQLiteStatement.bindNull(48);
            } else {
                supportSQLiteStatement.bindString(48, address3.getStreet());
            }
            if (address3.getHouse() == null) {
                supportSQLiteStatement.bindNull(49);
            } else {
                supportSQLiteStatement.bindString(49, address3.getHouse());
            }
            if (address3.getApartment() == null) {
                supportSQLiteStatement.bindNull(50);
            } else {
                supportSQLiteStatement.bindString(50, address3.getApartment());
            }
            if (address3.getEntrance() == null) {
                supportSQLiteStatement.bindNull(51);
            } else {
                supportSQLiteStatement.bindString(51, address3.getEntrance());
            }
            if (address3.getFloor() == null) {
                supportSQLiteStatement.bindNull(52);
            } else {
                supportSQLiteStatement.bindString(52, address3.getFloor());
            }
            if (address3.getHousing() == null) {
                supportSQLiteStatement.bindNull(53);
            } else {
                supportSQLiteStatement.bindString(53, address3.getHousing());
            }
            supportSQLiteStatement.bindDouble(54, address3.getLocation().latitude);
            supportSQLiteStatement.bindDouble(55, address3.getLocation().longitude);
            // The average rating is widened to double for the REAL column 56, the last of the SET
            // list.
            supportSQLiteStatement.bindDouble(56, (double) settings.getRating().getAverageRating());
        } else {
            // Without a restaurant, all 28 columns from 29 to 56 become NULL, including its
            // address and rating.
            supportSQLiteStatement.bindNull(29);
            supportSQLiteStatement.bindNull(30);
            supportSQLiteStatement.bindNull(31);
            supportSQLiteStatement.bindNull(32);
            supportSQLiteStatement.bindNull(33);
            supportSQLiteStatement.bindNull(34);
            supportSQLiteStatement.bindNull(35);
            supportSQLiteStatement.bindNull(36);
            supportSQLiteStatement.bindNull(37);
            supportSQLiteStatement.bindNull(38);
            supportSQLiteStatement.bindNull(39);
            supportSQLiteStatement.bindNull(40);
            supportSQLiteStatement.bindNull(41);
            supportSQLiteStatement.bindNull(42);
            supportSQLiteStatement.bindNull(43);
            supportSQLiteStatement.bindNull(44);
            supportSQLiteStatement.bindNull(45);
            supportSQLiteStatement.bindNull(46);
            supportSQLiteStatement.bindNull(47);
            supportSQLiteStatement.bindNull(48);
            supportSQLiteStatement.bindNull(49);
            supportSQLiteStatement.bindNull(50);
            supportSQLiteStatement.bindNull(51);
            supportSQLiteStatement.bindNull(52);
            supportSQLiteStatement.bindNull(53);
            supportSQLiteStatement.bindNull(54);
            supportSQLiteStatement.bindNull(55);
            supportSQLiteStatement.bindNull(56);
        }
        // Index 57 is the WHERE key, read from getId again. A null id binds NULL, which `id` = ?
        // never matches, so that entity updates no row; for an id of "a1", the row whose `id` is
        // "a1" is rewritten.
        if (customerPlaceDbModel.getId() == null) {
            supportSQLiteStatement.bindNull(57);
        } else {
            supportSQLiteStatement.bindString(57, customerPlaceDbModel.getId());
        }
    }
}
