package app.cache.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import A8.l_2;

import S1.h_2;
import android.os.CancellationSignal;

import app.convert.ItemListConverter;
import app.convert.StringListConverter;

import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel;

import app.cache.models.address.AddressDbModel;
import app.cache.models.deliveryzone.DeliveryZoneDbModel;
import app.cache.models.restaurant.RestaurantDbModel;

import app.cache.callables.InsertPlacesCallable;
/**
 * Room-style DAO for the `places` table. One row flattens a place with three embedded parts:
 * address (columns 6–18), delivery zone (19–28) and restaurant (29–56).
 */
public final class CustomerPlaceDaoImpl implements CustomerPlaceDao {
    public final RoomDatabase __db;
    public final h_2 __insertionAdapterOfCustomerPlaceDbModel;
    public final StringListConverter converter = new StringListConverter();
    public final ItemListConverter conditionConverter = new ItemListConverter();

    public CustomerPlaceDaoImpl(RoomDatabase __db2) {
        this.__db = __db2;
        // The binder below fills the statement from b() by position, so bind indices 1–56 must
        // follow that column list exactly. Adding, removing or reordering a column means
        // renumbering every later index, including the all-null branches.
        this.__insertionAdapterOfCustomerPlaceDbModel = new h_2(__db2, 1) {
            @Override
            public final String b() {
                // With INSERT OR REPLACE, SQLite deletes a row that clashes on a unique or primary
                // key before inserting. Re-inserting a place overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `places` (`id`,`customer_id`,`place_type`,`place_id`,`selected`,`addressid`,`addresskey`,`addressaddress`,`addressdetails`,`addresscityId`,`addressstreet`,`addresshouse`,`addressapartment`,`addressentrance`,`addressfloor`,`addresshousing`,`addresslocation_latitude`,`addresslocation_longitude`,`delivery_zoneid`,`delivery_zoneworkload`,`delivery_zonestatus`,`delivery_zonecity_id`,`delivery_zoneorder_receiving_delay`,`delivery_zonecatalog_id`,`delivery_zoneavailable_payment_types`,`delivery_zoneopenAt`,`delivery_zonecloseAt`,`delivery_zoneconditions_deliveryPriceConditions`,`restaurantid`,`restaurantname`,`restaurantcity_id`,`restaurantcatalog_id`,`restaurantorder_receiving_delay`,`restaurantstatus`,`restaurantstatus_info`,`restaurantworkload_status`,`restaurantimage_ids`,`restaurantavailable_payment_types`,`restaurantlegal_id`,`restaurantopen_at`,`restaurantclose_at`,`restaurantavailable_delivery_types`,`restaurantaddress_id`,`restaurantaddress_key`,`restaurantaddress_address`,`restaurantaddress_details`,`restaurantaddress_cityId`,`restaurantaddress_street`,`restaurantaddress_house`,`restaurantaddress_apartment`,`restaurantaddress_entrance`,`restaurantaddress_floor`,`restaurantaddress_housing`,`restaurantaddress_location_latitude`,`restaurantaddress_location_longitude`,`restaurantrating_average_rating`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Property names don't match column names. customerPlaceId goes to `customer_id`,
                // ordinal to `place_type`, primary to `selected`, location to the delivery-zone
                // columns and settings to the restaurant columns.
                CustomerPlaceDbModel customerPlaceDbModel = (CustomerPlaceDbModel) obj;
                if (customerPlaceDbModel.getId() == null) {
                    supportSQLiteStatement.k0(1);
                } else {
                    supportSQLiteStatement.m(1, customerPlaceDbModel.getId());
                }
                if (customerPlaceDbModel.getCustomerPlaceId() == null) {
                    supportSQLiteStatement.k0(2);
                } else {
                    supportSQLiteStatement.m(2, customerPlaceDbModel.getCustomerPlaceId());
                }
                // The int ordinal is widened to long for the integer bind. It is never null, so
                // there is no null branch.
                supportSQLiteStatement.G(3, (long) customerPlaceDbModel.getOrdinal());
                if (customerPlaceDbModel.getPlaceId() == null) {
                    supportSQLiteStatement.k0(4);
                } else {
                    supportSQLiteStatement.m(4, customerPlaceDbModel.getPlaceId());
                }
                // The boolean is stored as an integer, 1 for true and 0 for false.
                supportSQLiteStatement.G(5, customerPlaceDbModel.getPrimary() ? 1 : 0);
                AddressDbModel address2 = customerPlaceDbModel.getAddress();
                if (address2 != null) {
                    if (address2.getId() == null) {
                        supportSQLiteStatement.k0(6);
                    } else {
                        supportSQLiteStatement.m(6, address2.getId());
                    }
                    if (address2.getKey() == null) {
                        supportSQLiteStatement.k0(7);
                    } else {
                        supportSQLiteStatement.m(7, address2.getKey());
                    }
                    if (address2.getAddress() == null) {
                        supportSQLiteStatement.k0(8);
                    } else {
                        supportSQLiteStatement.m(8, address2.getAddress());
                    }
                    if (address2.getDetails() == null) {
                        supportSQLiteStatement.k0(9);
                    } else {
                        supportSQLiteStatement.m(9, address2.getDetails());
                    }
                    if (address2.getCityId() == null) {
                        supportSQLiteStatement.k0(10);
                    } else {
                        supportSQLiteStatement.m(10, address2.getCityId());
                    }
                    if (address2.getStreet() == null) {
                        supportSQLiteStatement.k0(11);
                    } else {
                        supportSQLiteStatement.m(11, address2.getStreet());
                    }
                    if (address2.getHouse() == null) {
                        supportSQLiteStatement.k0(12);
                    } else {
                        supportSQLiteStatement.m(12, address2.getHouse());
                    }
                    if (address2.getApartment() == null) {
                        supportSQLiteStatement.k0(13);
                    } else {
                        supportSQLiteStatement.m(13, address2.getApartment());
                    }
                    if (address2.getEntrance() == null) {
                        supportSQLiteStatement.k0(14);
                    } else {
                        supportSQLiteStatement.m(14, address2.getEntrance());
                    }
                    if (address2.getFloor() == null) {
                        supportSQLiteStatement.k0(15);
                    } else {
                        supportSQLiteStatement.m(15, address2.getFloor());
                    }
                    if (address2.getHousing() == null) {
                        supportSQLiteStatement.k0(16);
                    } else {
                        supportSQLiteStatement.m(16, address2.getHousing());
                    }
                    // The address's location is dereferenced without a check. A non-null address
                    // must carry a non-null location.
                    supportSQLiteStatement.v(17, address2.getLocation().getLatitude());
                    supportSQLiteStatement.v(18, address2.getLocation().getLongitude());
                } else {
                    // With no address, all thirteen address columns, including both coordinates,
                    // are bound as NULL. That leaves no placeholder unbound.
                    supportSQLiteStatement.k0(6);
                    supportSQLiteStatement.k0(7);
                    supportSQLiteStatement.k0(8);
                    supportSQLiteStatement.k0(9);
                    supportSQLiteStatement.k0(10);
                    supportSQLiteStatement.k0(11);
                    supportSQLiteStatement.k0(12);
                    supportSQLiteStatement.k0(13);
                    supportSQLiteStatement.k0(14);
                    supportSQLiteStatement.k0(15);
                    supportSQLiteStatement.k0(16);
                    supportSQLiteStatement.k0(17);
                    supportSQLiteStatement.k0(18);
                }
                DeliveryZoneDbModel location2 = customerPlaceDbModel.getLocation();
                if (location2 != null) {
                    if (location2.getId() == null) {
                        supportSQLiteStatement.k0(19);
                    } else {
                        supportSQLiteStatement.m(19, location2.getId());
                    }
                    if (location2.getWorkload() == null) {
                        supportSQLiteStatement.k0(20);
                    } else {
                        supportSQLiteStatement.m(20, location2.getWorkload());
                    }
                    if (location2.getStatus() == null) {
                        supportSQLiteStatement.k0(21);
                    } else {
                        supportSQLiteStatement.m(21, location2.getStatus());
                    }
                    if (location2.getCityId() == null) {
                        supportSQLiteStatement.k0(22);
                    } else {
                        supportSQLiteStatement.m(22, location2.getCityId());
                    }
                    // Unlike the string fields, this int is always bound as a number while a zone
                    // is present. It becomes NULL only in the all-null branch.
                    supportSQLiteStatement.G(23, (long) location2.getOrderReceivingDelay());
                    if (location2.getCatalogId() == null) {
                        supportSQLiteStatement.k0(24);
                    } else {
                        supportSQLiteStatement.m(24, location2.getCatalogId());
                    }
                    // The joined list string is bound with no null branch, unlike the nullable
                    // strings around it.
                    supportSQLiteStatement.m(25, CustomerPlaceDaoImpl.this.converter.joinItems(location2.getAvailablePaymentTypes()));
                    if (location2.getOpenAt() == null) {
                        supportSQLiteStatement.k0(26);
                    } else {
                        supportSQLiteStatement.m(26, location2.getOpenAt());
                    }
                    if (location2.getCloseAt() == null) {
                        supportSQLiteStatement.k0(27);
                    } else {
                        supportSQLiteStatement.m(27, location2.getCloseAt());
                    }
                    // getConditions() is dereferenced directly. A non-null delivery zone must have
                    // non-null conditions.
                    supportSQLiteStatement.m(28, CustomerPlaceDaoImpl.this.conditionConverter.formatItems(location2.getConditions().getDeliveryPriceConditions()));
                } else {
                    // With no delivery zone, columns 19–28 are all bound as NULL, including the
                    // numeric delay and both serialized lists.
                    supportSQLiteStatement.k0(19);
                    supportSQLiteStatement.k0(20);
                    supportSQLiteStatement.k0(21);
                    supportSQLiteStatement.k0(22);
                    supportSQLiteStatement.k0(23);
                    supportSQLiteStatement.k0(24);
                    supportSQLiteStatement.k0(25);
                    supportSQLiteStatement.k0(26);
                    supportSQLiteStatement.k0(27);
                    supportSQLiteStatement.k0(28);
                }
                RestaurantDbModel settings = customerPlaceDbModel.getSettings();
                if (settings != null) {
                    if (settings.getId() == null) {
                        supportSQLiteStatement.k0(29);
                    } else {
                        supportSQLiteStatement.m(29, settings.getId());
                    }
                    if (settings.getName() == null) {
                        supportSQLiteStatement.k0(30);
                    } else {
                        supportSQLiteStatement.m(30, settings.getName());
                    }
                    if (settings.getCityId() == null) {
                        supportSQLiteStatement.k0(31);
                    } else {
                        supportSQLiteStatement.m(31, settings.getCityId());
                    }
                    if (settings.getCatalogId() == null) {
                        supportSQLiteStatement.k0(32);
                    } else {
                        supportSQLiteStatement.m(32, settings.getCatalogId());
                    }
                    supportSQLiteStatement.G(33, (long) settings.getOrderReceivingDelay());
                    if (settings.getStatus() == null) {
                        supportSQLiteStatement.k0(34);
                    } else {
                        supportSQLiteStatement.m(34, settings.getStatus());
                    }
                    if (settings.getStatusInfo() == null) {
                        supportSQLiteStatement.k0(35);
                    } else {
                        supportSQLiteStatement.m(35, settings.getStatusInfo());
                    }
                    if (settings.getWorkloadStatus() == null) {
                        supportSQLiteStatement.k0(36);
                    } else {
                        supportSQLiteStatement.m(36, settings.getWorkloadStatus());
                    }
                    // Image ids, payment types (38) and delivery types (42) are stored as single
                    // joined strings, not separate rows.
                    supportSQLiteStatement.m(37, CustomerPlaceDaoImpl.this.converter.joinItems(settings.getImageIds()));
                    supportSQLiteStatement.m(38, CustomerPlaceDaoImpl.this.converter.joinItems(settings.getAvailablePaymentTypes()));
                    if (settings.getLegalId() == null) {
                        supportSQLiteStatement.k0(39);
                    } else {
                        supportSQLiteStatement.m(39, settings.getLegalId());
                    }
                    if (settings.getOpenAt() == null) {
                        supportSQLiteStatement.k0(40);
                    } else {
                        supportSQLiteStatement.m(40, settings.getOpenAt());
                    }
                    if (settings.getCloseAt() == null) {
                        supportSQLiteStatement.k0(41);
                    } else {
                        supportSQLiteStatement.m(41, settings.getCloseAt());
                    }
                    supportSQLiteStatement.m(42, CustomerPlaceDaoImpl.this.converter.joinItems(settings.getAvailableDeliveryTypes()));
                    // The restaurant's address is not null-checked, unlike the place's own
                    // address. A non-null restaurant must have an address with a location. Its
                    // fields go to the `restaurantaddress_*` columns 43–55.
                    AddressDbModel address3 = settings.getAddress();
                    if (address3.getId() == null) {
                        supportSQLiteStatement.k0(43);
                    } else {
                        supportSQLiteStatement.m(43, address3.getId());
                    }
                    if (address3.getKey() == null) {
                        supportSQLiteStatement.k0(44);
                    } else {
                        supportSQLiteStatement.m(44, address3.getKey());
                    }
                    if (address3.getAddress() == null) {
                        supportSQLiteStatement.k0(45);
                    } else {
                        supportSQLiteStatement.m(45, address3.getAddress());
                    }
                    if (address3.getDetails() == null) {
                        supportSQLiteStatement.k0(46);
                    } else {
                        supportSQLiteStatement.m(46, address3.getDetails());
                    }
                    if (address3.getCityId() == null) {
                        supportSQLiteStatement.k0(47);
                    } else {
                        supportSQLiteStatement.m(47, address3.getCityId());
                    }
                    if (address3.getStreet() == null) {
                        supportSQLiteStatement.k0(48);
                    } else {
                        supportSQLiteStatement.m(48, address3.getStreet());
                    }
                    if (address3.getHouse() == null) {
                        supportSQLiteStatement.k0(49);
                    } else {
                        supportSQLiteStatement.m(49, address3.getHouse());
                    }
                    if (address3.getApartment() == null) {
                        supportSQLiteStatement.k0(50);
                    } else {
                        supportSQLiteStatement.m(50, address3.getApartment());
                    }
                    if (address3.getEntrance() == null) {
                        supportSQLiteStatement.k0(51);
                    } else {
                        supportSQLiteStatement.m(51, address3.getEntrance());
                    }
                    if (address3.getFloor() == null) {
                        supportSQLiteStatement.k0(52);
                    } else {
                        supportSQLiteStatement.m(52, address3.getFloor());
                    }
                    if (address3.getHousing() == null) {
                        supportSQLiteStatement.k0(53);
                    } else {
                        supportSQLiteStatement.m(53, address3.getHousing());
                    }
                    supportSQLiteStatement.v(54, address3.getLocation().getLatitude());
                    supportSQLiteStatement.v(55, address3.getLocation().getLongitude());
                    // The average rating is widened to double for column 56. getRating() must be
                    // non-null whenever settings is present.
                    supportSQLiteStatement.v(56, (double) settings.getRating().getAverageRating());
                } else {
                    // With no restaurant, all 28 restaurant columns are bound as NULL. That covers
                    // 29–42 for its own fields, 43–55 for its address and 56 for the rating.
                    supportSQLiteStatement.k0(29);
                    supportSQLiteStatement.k0(30);
                    supportSQLiteStatement.k0(31);
                    supportSQLiteStatement.k0(32);
                    supportSQLiteStatement.k0(33);
                    supportSQLiteStatement.k0(34);
                    supportSQLiteStatement.k0(35);
                    supportSQLiteStatement.k0(36);
                    supportSQLiteStatement.k0(37);
                    supportSQLiteStatement.k0(38);
                    supportSQLiteStatement.k0(39);
                    supportSQLiteStatement.k0(40);
                    supportSQLiteStatement.k0(41);
                    supportSQLiteStatement.k0(42);
                    supportSQLiteStatement.k0(43);
                    supportSQLiteStatement.k0(44);
                    supportSQLiteStatement.k0(45);
                    supportSQLiteStatement.k0(46);
                    supportSQLiteStatement.k0(47);
                    supportSQLiteStatement.k0(48);
                    supportSQLiteStatement.k0(49);
                    supportSQLiteStatement.k0(50);
                    supportSQLiteStatement.k0(51);
                    supportSQLiteStatement.k0(52);
                    supportSQLiteStatement.k0(53);
                    supportSQLiteStatement.k0(54);
                    supportSQLiteStatement.k0(55);
                    supportSQLiteStatement.k0(56);
                }
            }
        };
        // These adapters are built from the same database but not kept in fields.
        new PlaceDeleteAdapter(__db2);
        new PlaceUpdateAdapter(__db2, 0);
    }

    @Override
    public final Object insert(Object[] objArr, Continuation d_) {
        CustomerPlaceDbModel[] customerPlaceDbModelArr = (CustomerPlaceDbModel[]) objArr;
        // The cast requires the runtime array type to be CustomerPlaceDbModel[]. A plain Object[]
        // throws ClassCastException even if every element is a CustomerPlaceDbModel.
        return l_2.A(this.__db, new InsertPlacesCallable(this, 1, customerPlaceDbModelArr), d_);
    }

    @Override
    public final Object getAllZenriRel(ContinuationImpl continuation) {
        // Despite the method name, the WHERE clause restricts the result to rows whose id equals
        // one fixed key.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.h(1, "SELECT * FROM places WHERE id=?");
        // The key is a constant string, so every call reads the same row or nothing. An empty
        // table or a missing key yields no matching row.
        acquire.m(1, "SELECTED_CUSTOMER_PLACE_ID");
        // A new CancellationSignal is created on every call and not kept by this method.
        return l_2.z(this.__db, new CancellationSignal(), new CustomerPlaceLoader(this, acquire), continuation);
    }
}
