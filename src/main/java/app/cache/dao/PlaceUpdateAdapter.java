package app.cache.dao;

import androidx.room.RoomDatabase;
import S1.h_2;
public final class PlaceUpdateAdapter extends h_2 {
    public PlaceUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase, kind);
    }

    @Override
    public final String b() {
        // There are 57 placeholders. The 56 SET columns keep the insert's order, so the same
        // indices 1–56 apply, and the WHERE key is bound last at 57. Because `id` itself is in
        // SET, an update can change a row's key. UPDATE OR ABORT makes SQLite abort the statement
        // on a constraint violation and undo its changes, rather than replace the clashing row.
        return "UPDATE OR ABORT `places` SET `id` = ?,`customer_id` = ?,`place_type` = ?,`place_id` = ?,`selected` = ?,`addressid` = ?,`addresskey` = ?,`addressaddress` = ?,`addressdetails` = ?,`addresscityId` = ?,`addressstreet` = ?,`addresshouse` = ?,`addressapartment` = ?,`addressentrance` = ?,`addressfloor` = ?,`addresshousing` = ?,`addresslocation_latitude` = ?,`addresslocation_longitude` = ?,`delivery_zoneid` = ?,`delivery_zoneworkload` = ?,`delivery_zonestatus` = ?,`delivery_zonecity_id` = ?,`delivery_zoneorder_receiving_delay` = ?,`delivery_zonecatalog_id` = ?,`delivery_zoneavailable_payment_types` = ?,`delivery_zoneopenAt` = ?,`delivery_zonecloseAt` = ?,`delivery_zoneconditions_deliveryPriceConditions` = ?,`restaurantid` = ?,`restaurantname` = ?,`restaurantcity_id` = ?,`restaurantcatalog_id` = ?,`restaurantorder_receiving_delay` = ?,`restaurantstatus` = ?,`restaurantstatus_info` = ?,`restaurantworkload_status` = ?,`restaurantimage_ids` = ?,`restaurantavailable_payment_types` = ?,`restaurantlegal_id` = ?,`restaurantopen_at` = ?,`restaurantclose_at` = ?,`restaurantavailable_delivery_types` = ?,`restaurantaddress_id` = ?,`restaurantaddress_key` = ?,`restaurantaddress_address` = ?,`restaurantaddress_details` = ?,`restaurantaddress_cityId` = ?,`restaurantaddress_street` = ?,`restaurantaddress_house` = ?,`restaurantaddress_apartment` = ?,`restaurantaddress_entrance` = ?,`restaurantaddress_floor` = ?,`restaurantaddress_housing` = ?,`restaurantaddress_location_latitude` = ?,`restaurantaddress_location_longitude` = ?,`restaurantrating_average_rating` = ? WHERE `id` = ?";
    }
}
