/*
 * Maps the first row of a Room query into a CustomerPlaceDbModel with three optional embedded
 * parts: the place's address, a delivery zone, and a restaurant with its own address and rating.
 * call() runs the prepared statement and looks up every column index by name before reading any
 * row. It then reads one row field by field, turning list and price-condition columns into objects
 * through the DAO's converters. Each embedded part is built only when at least one of its columns
 * is non-null, and the result is null when the query returns no rows. The statement is released
 * when call() ends, so one loader serves a single call.
 */
package app.cache.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import android.database.Cursor;

import app.cache.models.address.AddressDbModel;
import app.convert.StringListConverter;
import app.cache.models.deliveryzone.DeliveryZoneDbModel;
import app.geometry.Offset;
import app.model.DeliveryPriceConditions;
import app.model.PriceCondition;
import app.cache.models.restaurant.RestaurantDbModel;

import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Callable, so nothing runs until call() is invoked, and then on the invoking thread;
 * the instance holds no state besides the DAO and the query.
 */
public final class CustomerPlaceLoader implements Callable<CustomerPlaceDbModel> {
   /**
    * Supplies the database handle and the two converters used to decode the list and
    * price-condition columns.
    */
   public final CustomerPlaceDaoImpl dao;
   /**
    * Prepared query with its arguments already bound; this loader takes it over and releases it at
    * the end of call().
    */
   public final RoomSQLiteQuery statement;

   /**
    * Only stores the two references; the query runs when call() is invoked.
    */
   public CustomerPlaceLoader(CustomerPlaceDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Nothing here catches exceptions, so a failure in a column lookup or a converter reaches the
    * caller unchanged.
    */
   @Override
   public final CustomerPlaceDbModel call() throws Exception {
      RoomDatabase database = this.dao.__db;
      RoomSQLiteQuery statement = this.statement;
      // Passing false for maybeCopy leaves the cursor from the database as is rather than copying
      // it, and the null argument gives the query no CancellationSignal.
      Cursor cursor = DBUtil.query(database, statement, false, null);

      // The cursor and the statement are released on every path
      try {
         // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a query
         // whose columns don't match these names fails here before any value is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_id");
         int placeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place_type");
         int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place_id");
         int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
         // Embedded columns carry their parent's prefix joined directly to the field name:
         // "address" + "location_" + "latitude" gives "addresslocation_latitude".
         int addressIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressid");
         int addressKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addresskey");
         int addressAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressaddress");
         int addressDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressdetails");
         int addressCityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addresscityId");
         int addressStreetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressstreet");
         int addressHouseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addresshouse");
         int addressApartmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressapartment");
         int addressEntranceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressentrance");
         int addressFloorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressfloor");
         int addressHousingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addresshousing");
         int addressLatitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addresslocation_latitude");
         int addressLongitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addresslocation_longitude");
         // Delivery-zone columns use the prefix "delivery_zone", and its price conditions add a
         // further "conditions_" level.
         int zoneIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zoneid");
         int zoneWorkloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zoneworkload");
         int zoneStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zonestatus");
         int zoneCityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zonecity_id");
         int zoneDelayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zoneorder_receiving_delay");
         int zoneCatalogIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zonecatalog_id");
         int zonePaymentTypesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zoneavailable_payment_types");
         int zoneOpenAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zoneopenAt");
         int zoneCloseAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zonecloseAt");
         int zoneConditionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delivery_zoneconditions_deliveryPriceConditions");
         // Restaurant columns use "restaurant", and its nested address adds "address_", so names
         // such as "restaurantaddress_street" differ from the customer address's "addressstreet".
         int restaurantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantid");
         int restaurantNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantname");
         int restaurantCityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantcity_id");
         int restaurantCatalogIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantcatalog_id");
         int restaurantDelayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantorder_receiving_delay");
         int restaurantStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantstatus");
         int restaurantStatusInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantstatus_info");
         int restaurantWorkloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantworkload_status");
         int restaurantImageIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantimage_ids");
         int restaurantPaymentTypesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantavailable_payment_types");
         int restaurantLegalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantlegal_id");
         int restaurantOpenAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantopen_at");
         int restaurantCloseAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantclose_at");
         int restaurantDeliveryTypesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantavailable_delivery_types");
         int restaurantAddressIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_id");
         int restaurantAddressKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_key");
         int restaurantAddressAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_address");
         int restaurantAddressDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_details");
         int restaurantAddressCityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_cityId");
         int restaurantAddressStreetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_street");
         int restaurantAddressHouseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_house");
         int restaurantAddressApartmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_apartment");
         int restaurantAddressEntranceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_entrance");
         int restaurantAddressFloorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_floor");
         int restaurantAddressHousingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_housing");
         int restaurantAddressLatitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_location_latitude");
         int restaurantAddressLongitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantaddress_location_longitude");
         int restaurantRatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restaurantrating_average_rating");

         // Stays null when the cursor has no rows, and that null is what call() returns.
         CustomerPlaceDbModel result = null;
         // Only the first row is read; if the query matches several, the rest are ignored without
         // error.
         if (cursor.moveToFirst()) {
            // Text columns are checked with isNull before getString, so SQL NULL becomes a Java
            // null.
            String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
            String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
            // Unlike the text columns, this integer is read without a null check.
            int placeType = cursor.getInt(placeTypeIndex);
            String placeId = cursor.isNull(placeIdIndex) ? null : cursor.getString(placeIdIndex);
            // Stored as an integer flag: 0 gives false and any other value, such as 1 or 2, gives
            // true.
            boolean selected = cursor.getInt(selectedIndex) != 0;

            AddressDbModel address;
            // The address stays null only when all 13 of its columns are NULL; a single non-null
            // column, say addressstreet alone, yields an AddressDbModel whose other text fields
            // are null.
            if (cursor.isNull(addressIdIndex) && cursor.isNull(addressKeyIndex) && cursor.isNull(addressAddressIndex)
                  && cursor.isNull(addressDetailsIndex) && cursor.isNull(addressCityIdIndex) && cursor.isNull(addressStreetIndex)
                  && cursor.isNull(addressHouseIndex) && cursor.isNull(addressApartmentIndex) && cursor.isNull(addressEntranceIndex)
                  && cursor.isNull(addressFloorIndex) && cursor.isNull(addressHousingIndex)
                  && cursor.isNull(addressLatitudeIndex) && cursor.isNull(addressLongitudeIndex)) {
               address = null;
            } else {
               String addressId = cursor.isNull(addressIdIndex) ? null : cursor.getString(addressIdIndex);
               String addressKey = cursor.isNull(addressKeyIndex) ? null : cursor.getString(addressKeyIndex);
               String addressText = cursor.isNull(addressAddressIndex) ? null : cursor.getString(addressAddressIndex);
               String addressDetails = cursor.isNull(addressDetailsIndex) ? null : cursor.getString(addressDetailsIndex);
               String addressCityId = cursor.isNull(addressCityIdIndex) ? null : cursor.getString(addressCityIdIndex);
               String addressStreet = cursor.isNull(addressStreetIndex) ? null : cursor.getString(addressStreetIndex);
               String addressHouse = cursor.isNull(addressHouseIndex) ? null : cursor.getString(addressHouseIndex);
               String addressApartment = cursor.isNull(addressApartmentIndex) ? null : cursor.getString(addressApartmentIndex);
               String addressEntrance = cursor.isNull(addressEntranceIndex) ? null : cursor.getString(addressEntranceIndex);
               String addressFloor = cursor.isNull(addressFloorIndex) ? null : cursor.getString(addressFloorIndex);
               String addressHousing = cursor.isNull(addressHousingIndex) ? null : cursor.getString(addressHousingIndex);
               // Coordinates are read without null checks and packed into an Offset in latitude,
               // longitude order.
               double latitude = cursor.getDouble(addressLatitudeIndex);
               double longitude = cursor.getDouble(addressLongitudeIndex);
               Offset location = new Offset(latitude, longitude);
               address = new AddressDbModel(addressId, addressKey, addressText, addressDetails, addressCityId, addressStreet,
                     addressHouse, addressApartment, addressEntrance, addressFloor, addressHousing, location);
            }

            // Fetched once and reused for the zone's payment types and for the restaurant's image
            // ids, payment types and delivery types.
            StringListConverter converter = this.dao.converter;

            DeliveryZoneDbModel deliveryZone;
            // Same all-null rule as the address, applied to the zone's 10 columns.
            if (cursor.isNull(zoneIdIndex) && cursor.isNull(zoneWorkloadIndex) && cursor.isNull(zoneStatusIndex)
                  && cursor.isNull(zoneCityIdIndex) && cursor.isNull(zoneDelayIndex) && cursor.isNull(zoneCatalogIdIndex)
                  && cursor.isNull(zonePaymentTypesIndex) && cursor.isNull(zoneOpenAtIndex) && cursor.isNull(zoneCloseAtIndex)
                  && cursor.isNull(zoneConditionsIndex)) {
               deliveryZone = null;
            } else {
               String zoneId = cursor.isNull(zoneIdIndex) ? null : cursor.getString(zoneIdIndex);
               String zoneWorkload = cursor.isNull(zoneWorkloadIndex) ? null : cursor.getString(zoneWorkloadIndex);
               String zoneStatus = cursor.isNull(zoneStatusIndex) ? null : cursor.getString(zoneStatusIndex);
               String zoneCityId = cursor.isNull(zoneCityIdIndex) ? null : cursor.getString(zoneCityIdIndex);
               // The delay is read with getInt and no null check, like the other integer columns.
               int zoneDelay = cursor.getInt(zoneDelayIndex);
               String zoneCatalogId = cursor.isNull(zoneCatalogIdIndex) ? null : cursor.getString(zoneCatalogIdIndex);
               // The raw column text, or null when the column is NULL, goes to splitItems, whose
               // list is stored on the zone.
               List<String> zonePaymentTypes = converter.splitItems(cursor.isNull(zonePaymentTypesIndex) ? null : cursor.getString(zonePaymentTypesIndex));
               String zoneOpenAt = cursor.isNull(zoneOpenAtIndex) ? null : cursor.getString(zoneOpenAtIndex);
               String zoneCloseAt = cursor.isNull(zoneCloseAtIndex) ? null : cursor.getString(zoneCloseAtIndex);
               String zoneConditions = cursor.isNull(zoneConditionsIndex) ? null : cursor.getString(zoneConditionsIndex);
               // The conditions text is parsed into PriceCondition items and wrapped in
               // DeliveryPriceConditions, which is passed second to the zone constructor, right
               // after the id rather than in column order.
               List<PriceCondition> conditionList = this.dao.conditionConverter.parseItems(zoneConditions);
               DeliveryPriceConditions conditions = new DeliveryPriceConditions(conditionList);
               deliveryZone = new DeliveryZoneDbModel(zoneId, conditions, zoneWorkload, zoneStatus, zoneCityId, zoneDelay,
                     zoneCatalogId, zonePaymentTypes, zoneOpenAt, zoneCloseAt);
            }

            // Stays null unless the check below finds data in at least one restaurant column.
            RestaurantDbModel restaurant = null;
            // Written as the negation of the all-null test: one non-null value among the 28
            // restaurant columns, counting the nested address and the rating, is enough to build
            // the restaurant.
            if (!cursor.isNull(restaurantIdIndex) || !cursor.isNull(restaurantNameIndex) || !cursor.isNull(restaurantCityIdIndex)
                  || !cursor.isNull(restaurantCatalogIdIndex) || !cursor.isNull(restaurantDelayIndex) || !cursor.isNull(restaurantStatusIndex)
                  || !cursor.isNull(restaurantStatusInfoIndex) || !cursor.isNull(restaurantWorkloadIndex) || !cursor.isNull(restaurantImageIdsIndex)
                  || !cursor.isNull(restaurantPaymentTypesIndex) || !cursor.isNull(restaurantLegalIdIndex) || !cursor.isNull(restaurantOpenAtIndex)
                  || !cursor.isNull(restaurantCloseAtIndex) || !cursor.isNull(restaurantDeliveryTypesIndex) || !cursor.isNull(restaurantAddressIdIndex)
                  || !cursor.isNull(restaurantAddressKeyIndex) || !cursor.isNull(restaurantAddressAddressIndex) || !cursor.isNull(restaurantAddressDetailsIndex)
                  || !cursor.isNull(restaurantAddressCityIdIndex) || !cursor.isNull(restaurantAddressStreetIndex) || !cursor.isNull(restaurantAddressHouseIndex)
                  || !cursor.isNull(restaurantAddressApartmentIndex) || !cursor.isNull(restaurantAddressEntranceIndex) || !cursor.isNull(restaurantAddressFloorIndex)
                  || !cursor.isNull(restaurantAddressHousingIndex) || !cursor.isNull(restaurantAddressLatitudeIndex)
                  || !cursor.isNull(restaurantAddressLongitudeIndex) || !cursor.isNull(restaurantRatingIndex)) {
               String restaurantId = cursor.isNull(restaurantIdIndex) ? null : cursor.getString(restaurantIdIndex);
               String restaurantName = cursor.isNull(restaurantNameIndex) ? null : cursor.getString(restaurantNameIndex);
               String restaurantCityId = cursor.isNull(restaurantCityIdIndex) ? null : cursor.getString(restaurantCityIdIndex);
               String restaurantCatalogId = cursor.isNull(restaurantCatalogIdIndex) ? null : cursor.getString(restaurantCatalogIdIndex);
               int restaurantDelay = cursor.getInt(restaurantDelayIndex);
               String restaurantStatus = cursor.isNull(restaurantStatusIndex) ? null : cursor.getString(restaurantStatusIndex);
               String restaurantStatusInfo = cursor.isNull(restaurantStatusInfoIndex) ? null : cursor.getString(restaurantStatusInfoIndex);
               String restaurantWorkload = cursor.isNull(restaurantWorkloadIndex) ? null : cursor.getString(restaurantWorkloadIndex);
               // Image ids, payment types and delivery types are split by the same converter as
               // the zone's payment types.
               List<String> imageIds = converter.splitItems(cursor.isNull(restaurantImageIdsIndex) ? null : cursor.getString(restaurantImageIdsIndex));
               List<String> paymentTypes = converter.splitItems(cursor.isNull(restaurantPaymentTypesIndex) ? null : cursor.getString(restaurantPaymentTypesIndex));
               String legalId = cursor.isNull(restaurantLegalIdIndex) ? null : cursor.getString(restaurantLegalIdIndex);
               String openAt = cursor.isNull(restaurantOpenAtIndex) ? null : cursor.getString(restaurantOpenAtIndex);
               String closeAt = cursor.isNull(restaurantCloseAtIndex) ? null : cursor.getString(restaurantCloseAtIndex);
               List<String> deliveryTypes = converter.splitItems(cursor.isNull(restaurantDeliveryTypesIndex) ? null : cursor.getString(restaurantDeliveryTypesIndex));
               // The nested address is always built inside this branch, so a restaurant never
               // carries a null address, even when all 13 of its address columns are NULL.
               String restaurantAddressId = cursor.isNull(restaurantAddressIdIndex) ? null : cursor.getString(restaurantAddressIdIndex);
               String restaurantAddressKey = cursor.isNull(restaurantAddressKeyIndex) ? null : cursor.getString(restaurantAddressKeyIndex);
               String restaurantAddressText = cursor.isNull(restaurantAddressAddressIndex) ? null : cursor.getString(restaurantAddressAddressIndex);
               String restaurantAddressDetails = cursor.isNull(restaurantAddressDetailsIndex) ? null : cursor.getString(restaurantAddressDetailsIndex);
               String restaurantAddressCityId = cursor.isNull(restaurantAddressCityIdIndex) ? null : cursor.getString(restaurantAddressCityIdIndex);
               String restaurantAddressStreet = cursor.isNull(restaurantAddressStreetIndex) ? null : cursor.getString(restaurantAddressStreetIndex);
               String restaurantAddressHouse = cursor.isNull(restaurantAddressHouseIndex) ? null : cursor.getString(restaurantAddressHouseIndex);
               String restaurantAddressApartment = cursor.isNull(restaurantAddressApartmentIndex) ? null : cursor.getString(restaurantAddressApartmentIndex);
               String restaurantAddressEntrance = cursor.isNull(restaurantAddressEntranceIndex) ? null : cursor.getString(restaurantAddressEntranceIndex);
               String restaurantAddressFloor = cursor.isNull(restaurantAddressFloorIndex) ? null : cursor.getString(restaurantAddressFloorIndex);
               String restaurantAddressHousing = cursor.isNull(restaurantAddressHousingIndex) ? null : cursor.getString(restaurantAddressHousingIndex);
               double latitude = cursor.getDouble(restaurantAddressLatitudeIndex);
               double longitude = cursor.getDouble(restaurantAddressLongitudeIndex);
               Offset location = new Offset(latitude, longitude);
               AddressDbModel restaurantAddress = new AddressDbModel(restaurantAddressId, restaurantAddressKey, restaurantAddressText,
                     restaurantAddressDetails, restaurantAddressCityId, restaurantAddressStreet, restaurantAddressHouse,
                     restaurantAddressApartment, restaurantAddressEntrance, restaurantAddressFloor, restaurantAddressHousing, location);
               // The average rating is read as a float without a null check and wrapped in
               // RatingDbModel.
               float averageRating = cursor.getFloat(restaurantRatingIndex);
               RestaurantDbModel.RatingDbModel rating = new RestaurantDbModel.RatingDbModel(averageRating);
               // In this constructor the address and rating come between the workload and the list
               // fields.
               restaurant = new RestaurantDbModel(restaurantId, restaurantName, restaurantCityId, restaurantCatalogId, restaurantDelay,
                     restaurantStatus, restaurantStatusInfo, restaurantWorkload, restaurantAddress, rating, imageIds, paymentTypes,
                     legalId, openAt, closeAt, deliveryTypes);
            }

            // Any of address, deliveryZone and restaurant may be null here, as may id, customerId
            // and placeId.
            result = new CustomerPlaceDbModel(id, customerId, placeType, placeId, selected, address, deliveryZone, restaurant);
         }

         return result;
      } finally {
         cursor.close();
         // release() hands the query back to Room's shared pool, so the statement must not be used
         // again after this call.
         statement.release();
      }
   }
}
