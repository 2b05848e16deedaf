/*
 * Converts between the order entity OrderInfo and the Booking model in both directions by
 * splitting it into three parts: the courier becomes a BookingPart, the restaurant a
 * BookingContact and the order a BookingInfo. Each part has its own mapper. BookingMapper composes
 * them, handing the courier part to BookingPartMapper while converting the restaurant and order
 * parts itself through those mappers' location mappers. In every part an absent address maps to a
 * null GeoPoint, and a null GeoPoint maps back to an absent address, so the location is the
 * optional piece throughout.
 */
package app.catalog.model;

import kotlin.jvm.internal.Intrinsics;
import account.Account;
import app.mapping.EntityMapper2;
import location.LocationEntity;
import order.model.OrderInfo;

/**
 * Immutable holder of the three converted parts. The fields are not null-checked here, so a null
 * part only fails later, when BookingMapper.mapToEntity reads it.
 */
public final class Booking {
    public final BookingPart primary;
    public final BookingContact contact;
    public final BookingInfo info;

    public Booking(BookingPart primary, BookingContact contact, BookingInfo info) {
        this.primary = primary;
        this.contact = contact;
        this.info = info;
    }
    public static final class BookingPart {
        public final CustomerInfo customerInfo;
        public final GeoPoint location;

        public BookingPart(CustomerInfo customerInfo, GeoPoint location) {
            this.customerInfo = customerInfo;
            this.location = location;
        }
        public static final class BookingPartMapper extends EntityMapper2<BookingPart, OrderInfo.Courier> {
            public final CustomerInfo.DeliveryContactMapper deliveryContactMapper = new CustomerInfo.DeliveryContactMapper();
            public final GeoPoint.DeliveryLocationMapper deliveryLocationMapper = new GeoPoint.DeliveryLocationMapper();

            @Override
            public final BookingPart mapFromEntity(OrderInfo.Courier from) {
                Intrinsics.checkNotNullParameter(from, "from");
                CustomerInfo customerInfo = deliveryContactMapper.fromEntity(from.fullName);
                GeoPoint geoPoint = null;
                LocationEntity locationEntity = from.address;
                if (locationEntity != null) {
                    geoPoint = deliveryLocationMapper.fromEntity(locationEntity);
                }
                return new BookingPart(customerInfo, geoPoint);
            }

            @Override
            public final OrderInfo.Courier mapToEntity(BookingPart from) {
                Intrinsics.checkNotNullParameter(from, "from");
                Account account = deliveryContactMapper.toEntity(from.customerInfo);
                LocationEntity locationEntity = null;
                // Reverse of mapFromEntity: a null location yields a Courier with a null address
                // rather than a failure.
                GeoPoint geoPoint = from.location;
                if (geoPoint != null) {
                    locationEntity = deliveryLocationMapper.toEntity(geoPoint);
                }
                return new OrderInfo.Courier(account, locationEntity);
            }
        }

    }

    public static final class BookingContact {
        public final String name;
        public final GeoPoint location;

        /**
         * The name is required and the location is optional, so a Restaurant entity with a null
         * name fails during mapping.
         */
        public BookingContact(String name, GeoPoint location) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.location = location;
        }
        public static final class BookingContactMapper extends EntityMapper2 {
            public final GeoPoint.DeliveryLocationMapper deliveryLocationMapper = new GeoPoint.DeliveryLocationMapper();

            @Override
            public final Object mapFromEntity(Object obj) {
                // The raw Object is cast first, so any input that is not a Restaurant throws
                // ClassCastException before the null check runs.
                OrderInfo.Restaurant from = (OrderInfo.Restaurant) obj;
                Intrinsics.checkNotNullParameter(from, "from");
                GeoPoint geoPoint = null;
                LocationEntity locationEntity = from.address;
                if (locationEntity != null) {
                    geoPoint = deliveryLocationMapper.fromEntity(locationEntity);
                }
                return new BookingContact(from.name, geoPoint);
            }

            @Override
            public final Object mapToEntity(Object obj) {
                BookingContact from = (BookingContact) obj;
                Intrinsics.checkNotNullParameter(from, "from");
                GeoPoint geoPoint = from.location;
                LocationEntity locationEntity = null;
                if (geoPoint != null) {
                    locationEntity = deliveryLocationMapper.toEntity(geoPoint);
                }
                return new OrderInfo.Restaurant(from.name, locationEntity);
            }
        }

    }

    public static final class BookingInfo {
        public final String id;
        public final String number;
        /**
         * Holds the location converted from the order's address; BookingInfoMapper reads and
         * writes it as that address.
         */
        public final GeoPoint card;

        public BookingInfo(String id, String number, GeoPoint card) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(number, "number");
            this.id = id;
            this.number = number;
            this.card = card;
        }
        public static final class BookingInfoMapper extends EntityMapper2 {
            public final GeoPoint.DeliveryLocationMapper deliveryLocationMapper = new GeoPoint.DeliveryLocationMapper();

            @Override
            public final Object mapFromEntity(Object obj) {
                OrderInfo.Order from = (OrderInfo.Order) obj;
                Intrinsics.checkNotNullParameter(from, "from");
                GeoPoint geoPoint = null;
                LocationEntity locationEntity = from.address;
                if (locationEntity != null) {
                    geoPoint = deliveryLocationMapper.fromEntity(locationEntity);
                }
                return new BookingInfo(from.id, from.number, geoPoint);
            }

            @Override
            public final Object mapToEntity(Object obj) {
                BookingInfo from = (BookingInfo) obj;
                Intrinsics.checkNotNullParameter(from, "from");
                GeoPoint geoPoint = from.card;
                LocationEntity locationEntity = null;
                if (geoPoint != null) {
                    locationEntity = deliveryLocationMapper.toEntity(geoPoint);
                }
                return new OrderInfo.Order(from.id, from.number, locationEntity);
            }
        }

    }

    /**
     * Each BookingMapper creates and owns its own three part mappers.
     */
    public static final class BookingMapper extends EntityMapper2 {
        public final BookingPart.BookingPartMapper bookingPartMapper = new BookingPart.BookingPartMapper();
        public final BookingContact.BookingContactMapper bookingContactMapper = new BookingContact.BookingContactMapper();
        public final BookingInfo.BookingInfoMapper bookingInfoMapper = new BookingInfo.BookingInfoMapper();

        @Override
        public final Object mapFromEntity(Object obj) {
            // Bridge for the untyped EntityMapper2 contract; it casts the input and calls the
            // typed overload below.
            return mapFromEntity((OrderInfo) obj);
        }

        public final Booking mapFromEntity(OrderInfo from) {
            Intrinsics.checkNotNullParameter(from, "from");
            // Only the courier part is delegated. The restaurant and order parts repeat the logic
            // of BookingContactMapper and BookingInfoMapper inline and borrow only their location
            // mappers, so a change to either part mapper has to be mirrored here.
            BookingPart primary = bookingPartMapper.mapFromEntity(from.courier);
            OrderInfo.Restaurant restaurant = from.restaurant;
            // A null restaurant fails here before any contact is built; the message uses the name
            // "from", as the part mapper's check does.
            Intrinsics.checkNotNullParameter(restaurant, "from");
            GeoPoint infoLocation = null;
            LocationEntity restaurantAddress = restaurant.address;
            GeoPoint contactLocation;
            // Example: a restaurant with address A becomes BookingContact(name, location of A);
            // with no address, the contact's location is null.
            if (restaurantAddress != null) {
                contactLocation = bookingContactMapper.deliveryLocationMapper.fromEntity(restaurantAddress);
            } else {
                contactLocation = null;
            }
            BookingContact contact = new BookingContact(restaurant.name, contactLocation);
            OrderInfo.Order order = from.order;
            // A null order is rejected in the same way before the info part is built.
            Intrinsics.checkNotNullParameter(order, "from");
            LocationEntity orderAddress = order.address;
            if (orderAddress != null) {
                infoLocation = bookingInfoMapper.deliveryLocationMapper.fromEntity(orderAddress);
            }
            // The order's address lands in BookingInfo.card, as it does in BookingInfoMapper.
            BookingInfo info = new BookingInfo(order.id, order.number, infoLocation);
            return new Booking(primary, contact, info);
        }

        @Override
        public final Object mapToEntity(Object obj) {
            // A non-Booking input throws ClassCastException here.
            Booking from = (Booking) obj;
            Intrinsics.checkNotNullParameter(from, "from");
            // The courier side goes through BookingPartMapper.mapToEntity, which rejects a null
            // primary.
            OrderInfo.Courier primaryOrder = bookingPartMapper.mapToEntity(from.primary);
            BookingContact contact = from.contact;
            Intrinsics.checkNotNullParameter(contact, "from");
            LocationEntity infoAddress = null;
            GeoPoint contactLocation = contact.location;
            LocationEntity contactAddress;
            if (contactLocation != null) {
                contactAddress = bookingContactMapper.deliveryLocationMapper.toEntity(contactLocation);
            } else {
                contactAddress = null;
            }
            OrderInfo.Restaurant restaurant = new OrderInfo.Restaurant(contact.name, contactAddress);
            BookingInfo info = from.info;
            Intrinsics.checkNotNullParameter(info, "from");
            GeoPoint card = info.card;
            // A null card leaves infoAddress null, so the rebuilt Order has no address.
            if (card != null) {
                infoAddress = bookingInfoMapper.deliveryLocationMapper.toEntity(card);
            }
            OrderInfo.Order order = new OrderInfo.Order(info.id, info.number, infoAddress);
            // The parts are assembled in the courier, restaurant, order order that mapFromEntity
            // reads them in, so a round trip keeps each part in its slot.
            return new OrderInfo(primaryOrder, restaurant, order);
        }
    }
}
