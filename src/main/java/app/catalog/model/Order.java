/*
 * Represents a placed order and converts it to and from the Receipt entity. OrderMapper drives the
 * conversion: it maps the product, discount and item lists element by element and packs the four
 * receipt totals into a BoundingBox. It hands status, delivery, item, serving-type and
 * delivery-point conversion to nested mappers, each of which copies optional parts only when
 * present. getDeliveryTimeText, getTypeLabel and getFormattedTime combine status, delivery type
 * and times into localized display text.
 */
package app.catalog.model;

import kotlin.collections.CollectionsKt;
import com.pelraro.feat.R;
import app.mapping.EntityMapper2;
import account.Account;
import app.address.AddressEntity;
import app.common.CommonUtils;
import app.dateformat.DateFormatter;
import app.menu.Discount;
import app.menu.Product;
import order.Bundle2;
import order.Receipt.ReceiptDiscount;
import order.Receipt.ReceiptTotals;
import order.Receipt;
import order.Receipt.ReceiptFee;
import order.Receipt.ReceiptInformation;
import order.Receipt.ReceiptInformation.DeliveryPointEntity;
import order.Receipt.ReceiptFee;
import order.Receipt.ReceiptTotals;
import order.ServingType;
import app.state.ItemPriceEntity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
/**
 * Order domain model with its items, status and delivery details.
 *
 * Maps between {@link Receipt} (entity) and {@link Order} (domain model).
 */
public final class Order {
    public final Date cancelledAt;
    public final Date completedAt;
    public final OrderDelivery delivery;
    public final BoundingBox boundingBox;
    public final List<OrderItem> items;
    public final String label;
    public final List<Discount> discounts;
    public final List<Product> products;
    public final String note;
    public final String orderId;
    public final String orderNumber;
    public final OrderStatus status;

    /**
     * Only id and number are null-checked; dates, lists, status, note, label and delivery may all
     * be null here. The display getters dereference delivery, so an Order built with a null
     * delivery fails when they are called.
     */
    public Order(String id, String number, Date cancelledAt, Date completedAt,
                 ArrayList<Product> products, ArrayList<Discount> discounts, ArrayList<OrderItem> items,
                 BoundingBox boundingBox, String note, OrderStatus status,
                 OrderDelivery delivery, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(number, "number");
        this.orderId = id;
        this.orderNumber = number;
        this.cancelledAt = cancelledAt;
        this.completedAt = completedAt;
        this.products = products;
        this.discounts = discounts;
        this.items = items;
        this.boundingBox = boundingBox;
        this.note = note;
        this.status = status;
        this.delivery = delivery;
        this.label = label;
    }

    /**
     * Returns null unless status, delivery type and delivery time are all set. A time that
     * CommonUtils.isTomorrow accepts, or that lies after CommonUtils.addDaysAtMidnight(now, 2),
     * yields the fixed tomorrow schedule text whatever the status. Otherwise the status name for
     * the delivery type is used.
     */
    public final String getDeliveryTimeText() {
        if (status == null) return null;
        OrderDelivery delivery = this.delivery;
        OrderType orderType = delivery.type;
        if (orderType == null) return null;
        Date deliveryTime = delivery.time;
        if (deliveryTime == null) return null;
        return (CommonUtils.isTomorrow(deliveryTime) || deliveryTime.after(CommonUtils.addDaysAtMidnight(new Date(), 2)))
                ? CommonUtils.getLocalizedString(R.string.orderSchedule_status_tomorrow)
                : status.getName(orderType);
    }

    /**
     * Picks the heading shown before the order time. CANCELLED gives the cancel-order text with a
     * colon appended, and DONE gives the delivery-time or pickup-time title. Every other status,
     * including null, gives the deliver-on or pick-up-on text. Only OrderType.DELIVERY selects
     * delivery wording; PICKUP, IN_PLACE and a null type all fall to the pickup wording.
     */
    public final String getTypeLabel() {
        OrderType orderType = delivery.type;
        OrderStatus orderStatus = status;
        return (orderStatus == OrderStatus.CANCELLED)
                ? CommonUtils.getLocalizedString(R.string.common_cancelOrder).concat(":")
                : (orderStatus == OrderStatus.DONE)
                ? ((orderType == OrderType.DELIVERY)
                    ? CommonUtils.getLocalizedString(R.string.variantCard_label_deliveryTimeTitle)
                    : CommonUtils.getLocalizedString(R.string.variantCard_label_pickupTimeTitle))
                : (orderType == OrderType.DELIVERY)
                ? CommonUtils.getLocalizedString(R.string.common_deliveryOn)
                : CommonUtils.getLocalizedString(R.string.common_pickUpOn);
    }

    /**
     * Produces the time text that goes with getTypeLabel's heading: the cancellation time for
     * CANCELLED, the completion time for DONE, and the delivery slot otherwise. Returns null when
     * the date for the chosen branch is missing.
     */
    public final String getFormattedTime() {
        OrderStatus orderStatus = status;
        if (orderStatus == OrderStatus.CANCELLED) {
            Date cancelled = this.cancelledAt;
            if (cancelled != null) {
                Locale locale = Locale.getDefault();
                // The pattern gives a two-digit day, month and year, then 24-hour time, formatted
                // with the default locale.
                var sdf = new SimpleDateFormat("dd.MM.yy, HH:mm", locale);
                return sdf.format(cancelled);
            }
        } else if (orderStatus == OrderStatus.DONE) {
            Date completed = this.completedAt;
            if (completed != null) {
                Locale locale = Locale.getDefault();
                var sdf = new SimpleDateFormat("dd.MM.yy, HH:mm", locale);
                return sdf.format(completed);
            }
        } else {
            // This branch covers every status other than CANCELLED and DONE, including a null
            // status.
            OrderDelivery delivery = this.delivery;
            Date deliveryTime = delivery.time;
            if (deliveryTime != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                TimeZone timeZone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
                // DateFormatter is built from the default locale and time zone read at this call.
                DateFormatter sdf = new DateFormatter(locale, timeZone);
                String timeStr;
                int window = delivery.windowMinutes;
                // A window of 0 means a single time. Any other value, including a negative one,
                // produces a range; with a negative window the start comes after the end.
                if (window != 0) {
                    // Interval from (time - window) to (time + window) minutes
                    Calendar baseCal = CommonUtils.toCalendar(deliveryTime);
                    Object[] args = new Object[2];
                    Calendar calMinus = Calendar.getInstance();
                    calMinus.setTime(baseCal.getTime());
                    // Calendar is lenient by default, so minute values outside 0 to 59 roll into
                    // the hour. For 18:05 with a 15-minute window, 5 − 15 = −10 becomes 17:50 and
                    // 5 + 15 = 20 becomes 18:20.
                    calMinus.set(Calendar.MINUTE, baseCal.get(Calendar.MINUTE) + (-window));
                    Calendar calPlus = Calendar.getInstance();
                    calPlus.setTime(baseCal.getTime());
                    calPlus.set(Calendar.MINUTE, baseCal.get(Calendar.MINUTE) + window);
                    Date startTime = calMinus.getTime();
                    Intrinsics.checkNotNullExpressionValue(startTime, "getTime(...)");
                    args[0] = sdf.formatDate(startTime, "HH:mm");
                    Date endTime = calPlus.getTime();
                    Intrinsics.checkNotNullExpressionValue(endTime, "getTime(...)");
                    args[1] = sdf.formatDate(endTime, "HH:mm");
                    // The two HH:mm strings fill the time_interval placeholders in start, end
                    // order.
                    timeStr = CommonUtils.getLocalizedFormattedString(R.string.time_interval, args);
                } else {
                    timeStr = sdf.formatDate(deliveryTime, "HH:mm");
                }
                // The date part uses the localized today or tomorrow words where they apply, and
                // otherwise the day of month plus full month name from the d MMMM pattern.
                String dateStr = CommonUtils.isToday(deliveryTime) ? CommonUtils.getLocalizedString(R.string.common_today)
                        : (CommonUtils.isTomorrow(deliveryTime) ? CommonUtils.getLocalizedString(R.string.common_tomorrow)
                        : sdf.formatDate(deliveryTime, "d MMMM"));
                // The slot text and the date text are passed in that order to
                // order_formatted_deliveryTimeTitle.
                return CommonUtils.getLocalizedFormattedString(R.string.order_formatted_deliveryTimeTitle, timeStr, dateStr);
            }
        }
        return null;
    }

    /**
     * One line of the order. id, name and description must be non-null, while category and price
     * may be null.
     */
    public static final class OrderItem {
        public final Flags category;
        public final String itemDescription;
        public final String itemId;
        public final String itemName;
        public final PriceBreakdown price;
        public final int quantity;

        public OrderItem(String id, Flags category, String name, String description, PriceBreakdown price, int quantity) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");
            this.itemId = id;
            this.category = category;
            this.itemName = name;
            this.itemDescription = description;
            this.price = price;
            this.quantity = quantity;
        }

        public static final class OrderItemMapper extends EntityMapper2<OrderItem, ReceiptDiscount> {
            public final PriceBreakdown.PriceBreakdownMapper priceMapper = new PriceBreakdown.PriceBreakdownMapper();

            @Override
            public final OrderItem mapFromEntity(ReceiptDiscount from) {
                Intrinsics.checkNotNullParameter(from, "from");
                Flags category = null;
                String categoryStr = from.label;
                if (categoryStr != null) {
                    category = new Flags(categoryStr);
                }
                priceMapper.getClass();
                PriceBreakdown price = priceMapper.mapFromEntity(from.pricing);
                return new OrderItem(from.id, category, from.name, from.description, price, from.count);
            }

            @Override
            public final ReceiptDiscount mapToEntity(OrderItem from) {
                Intrinsics.checkNotNullParameter(from, "from");
                String categoryStr = null;
                Flags category = from.category;
                if (category != null) {
                    categoryStr = category.value;
                }
                priceMapper.getClass();
                ItemPriceEntity price = priceMapper.mapToEntity(from.price);
                return new ReceiptDiscount(from.itemId, categoryStr, from.itemName, from.itemDescription, price, from.quantity);
            }
        }
    }

    /**
     * Where and when the order is handed over. time plus windowMinutes define the slot that
     * getFormattedTime renders as time minus and plus the window.
     */
    public static final class OrderDelivery {

        public final String deliveryId;
        public final DeliveryPoint point;
        public final Date time;
        public final int windowMinutes;
        public final Address address;
        public final Courier courier;
        public final OrderType type;
        public final boolean isAsap;

        public OrderDelivery(String deliveryId, DeliveryPoint point, Date time, int windowMinutes, Address address, Courier courier, OrderType type, boolean isAsap) {
            this.deliveryId = deliveryId;
            this.point = point;
            this.time = time;
            this.windowMinutes = windowMinutes;
            this.address = address;
            this.courier = courier;
            this.type = type;
            this.isAsap = isAsap;
        }

        public static final class OrderDeliveryMapper extends EntityMapper2<OrderDelivery, ReceiptInformation> {
            public final Address.AddressMapper addressMapper = new Address.AddressMapper();
            public final OrderType.OrderTypeMapper orderTypeMapper = new OrderType.OrderTypeMapper();
            public final DeliveryPoint.DeliveryPointMapper deliveryPointMapper = new DeliveryPoint.DeliveryPointMapper();

            @Override
            public final OrderDelivery mapFromEntity(ReceiptInformation from) {
                Intrinsics.checkNotNullParameter(from, "from");

                DeliveryPoint point = null;
                DeliveryPointEntity pointEntity = from.deliveryPoint;
                if (pointEntity != null) {
                    point = deliveryPointMapper.mapFromEntity(pointEntity);
                }
                AddressEntity addressEntity = from.address;
                Address address = null;
                if (addressEntity != null) {
                    address = addressMapper.mapFromEntity(addressEntity);
                }
                Courier courier = null;
                ReceiptFee fee = from.fee;
                if (fee != null) {
                    // Courier requires a non-null id and name, so a fee entity with either one
                    // null throws here.
                    courier = new Courier(fee.id, fee.name);
                }
                OrderType type = null;
                ServingType orderEntity = from.servingType;
                if (orderEntity != null) {
                    orderTypeMapper.getClass();
                    // Conversion goes through the static fromEntity, which throws for any
                    // ServingType constant it does not list.
                    type = OrderType.OrderTypeMapper.fromEntity(orderEntity);
                }
                int windowMinutes = from.guestCount;
                boolean isAsap = from.isPrinted;
                String deliveryId = from.name;
                Date deliveryTime = from.scheduledAt;
                return new OrderDelivery(deliveryId, point, deliveryTime, windowMinutes, address, courier, type, isAsap);
            }

            @Override
            public final ReceiptInformation mapToEntity(OrderDelivery from) {
                Intrinsics.checkNotNullParameter(from, "from");
                DeliveryPointEntity pointEntity = null;
                DeliveryPoint point = from.point;
                if (point != null) {
                    pointEntity = deliveryPointMapper.mapToEntity(point);
                }
                AddressEntity addressEntity = null;
                Address address = from.address;
                if (address != null) {
                    addressEntity = addressMapper.mapToEntity(address);
                }
                ReceiptFee fee = null;
                Courier courier = from.courier;
                if (courier != null) {
                    fee = new ReceiptFee(courier.courierId, courier.courierName);
                }
                ServingType orderEntity = null;
                OrderType type = from.type;
                if (type != null) {
                    orderTypeMapper.getClass();
                    orderEntity = OrderType.OrderTypeMapper.toEntity(type);
                }
                int windowMinutes = from.windowMinutes;
                boolean isAsap = from.isAsap;
                String deliveryId = from.deliveryId;
                Date deliveryTime = from.time;
                return new ReceiptInformation(deliveryId, pointEntity, deliveryTime, windowMinutes, addressEntity, fee, orderEntity, isAsap);
            }
        }

        /**
         * Pairs the recipient contact with a map position; the mapper treats the position as
         * optional.
         */
        public static final class DeliveryPoint {
            public final GeoPoint location;
            public final CustomerInfo contact;

            public DeliveryPoint(CustomerInfo contact, GeoPoint location) {
                this.contact = contact;
                this.location = location;
            }

            public static final class DeliveryPointMapper extends EntityMapper2<DeliveryPoint, DeliveryPointEntity> {
                public final CustomerInfo.DeliveryContactMapper deliveryContactMapper = new CustomerInfo.DeliveryContactMapper();
                public final GeoPoint.DeliveryLocationMapper deliveryLocationMapper = new GeoPoint.DeliveryLocationMapper();

                @Override
                public final DeliveryPoint mapFromEntity(DeliveryPointEntity from) {
                    Intrinsics.checkNotNullParameter(from, "from");
                    deliveryContactMapper.getClass();
                    CustomerInfo contact = CustomerInfo.DeliveryContactMapper.fromEntity(from.account);
                    GeoPoint location = null;
                    location.LocationEntity locEntity = from.location;
                    if (locEntity != null) {
                        deliveryLocationMapper.getClass();
                        location = GeoPoint.DeliveryLocationMapper.fromEntity(locEntity);
                    }
                    return new DeliveryPoint(contact, location);
                }

                @Override
                public final DeliveryPointEntity mapToEntity(DeliveryPoint from) {
                    Intrinsics.checkNotNullParameter(from, "from");
                    deliveryContactMapper.getClass();
                    Account contactEntity = CustomerInfo.DeliveryContactMapper.toEntity(from.contact);
                    location.LocationEntity locEntity = null;
                    GeoPoint location = from.location;
                    if (location != null) {
                        deliveryLocationMapper.getClass();
                        locEntity = GeoPoint.DeliveryLocationMapper.toEntity(location);
                    }
                    return new DeliveryPointEntity(contactEntity, locEntity);
                }
            }
        }
    }

    /**
     * Four Price values that OrderMapper fills from the receipt totals and reads back by amount.
     */
    public static final class BoundingBox {
        public final Price minLat;
        public final Price minLng;
        public final Price maxLat;
        public final Price maxLng;

        public BoundingBox(Price minLat, Price minLng, Price maxLat, Price maxLng) {
            this.minLat = minLat;
            this.minLng = minLng;
            this.maxLat = maxLat;
            this.maxLng = maxLng;
        }
    }

    /**
     * The constructor throws if either id or name is null.
     */
    public static final class Courier {
        public final String courierId;
        public final String courierName;

        public Courier(String id, String name) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.courierId = id;
            this.courierName = name;
        }
    }

    /**
     * Holds one instance of each child mapper and reuses them across calls.
     */
    public static final class OrderMapper extends EntityMapper2<Order, Receipt> {

        public final Product.ProductMapper productMapper = new Product.ProductMapper();
        public final Discount.DiscountMapper discountMapper = new Discount.DiscountMapper();
        public final OrderStatus.OrderStatusMapper statusMapper = new OrderStatus.OrderStatusMapper();
        public final OrderDelivery.OrderDeliveryMapper deliveryMapper = new OrderDelivery.OrderDeliveryMapper();
        public final OrderItem.OrderItemMapper itemMapper = new OrderItem.OrderItemMapper();

        @Override
        public final Order mapFromEntity(Receipt from) {
            Intrinsics.checkNotNullParameter(from, "from");

            Iterable<order.Product> productEntities = from.products;
            // Capacity is the source size when the source is a Collection, otherwise 10.
            ArrayList<Product> products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productEntities, 10));
            for (order.Product entity : productEntities) {
                products.add(productMapper.mapFromEntity(entity));
            }

            Iterable<Bundle2> discountEntities = from.bundles;
            ArrayList<Discount> discounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discountEntities, 10));
            for (Bundle2 entity : discountEntities) {
                discounts.add(discountMapper.mapFromEntity(entity));
            }

            Iterable<ReceiptDiscount> itemEntities = from.discounts;
            ArrayList<OrderItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemEntities, 10));
            for (ReceiptDiscount entity : itemEntities) {
                items.add(itemMapper.mapFromEntity(entity));
            }

            ReceiptTotals totals = from.totals;
            // Totals are wrapped in fixed order: subtotal to minLat, discount to minLng, fee to
            // maxLat, total to maxLng. mapToEntity unpacks the amounts in the same order.
            Price minLat = new Price(totals.subtotal);
            Price minLng = new Price(totals.discount);
            Price maxLat = new Price(totals.fee);
            Price maxLng = new Price(totals.total);
            BoundingBox boundingBox = new BoundingBox(minLat, minLng, maxLat, maxLng);

            OrderStatus status = null;
            // Status comes from the receipt's fees field and stays null when that is absent;
            // present constants map one to one through OrderStatusMapper.
            order.OrderStatus statusEntity = from.fees;
            if (statusEntity != null) {
                statusMapper.getClass();
                status = OrderStatus.OrderStatusMapper.fromEntity(statusEntity);
            }

            // Unlike status, delivery information is mandatory: the delivery mapper null-checks
            // its argument and throws when the receipt has none.
            OrderDelivery delivery = deliveryMapper.mapFromEntity(from.receiptInformation);

            // Arguments follow Order's constructor order: createdAt and closedAt fill cancelledAt
            // and completedAt, and paymentId fills label.
            return new Order(
                    from.id, from.number, from.createdAt, from.closedAt,
                    products, discounts, items,
                    boundingBox, from.note, status, delivery, from.paymentId
            );
        }

        @Override
        public final Receipt mapToEntity(Order from) {
            Intrinsics.checkNotNullParameter(from, "from");

            Iterable<Product> products = from.products;
            ArrayList<order.Product> productEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (Product item : products) {
                productEntities.add(productMapper.mapToEntity(item));
            }

            Iterable<Discount> discounts = from.discounts;
            ArrayList<Bundle2> discountEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(discounts, 10));
            for (Discount item : discounts) {
                discountEntities.add(discountMapper.mapToEntity(item));
            }

            Iterable<OrderItem> items = from.items;
            ArrayList<ReceiptDiscount> itemEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (OrderItem item : items) {
                itemEntities.add(itemMapper.mapToEntity(item));
            }

            BoundingBox boundingBox = from.boundingBox;
            ReceiptTotals totals = new ReceiptTotals(
                    boundingBox.minLat.amount,
                    boundingBox.minLng.amount,
                    boundingBox.maxLat.amount,
                    boundingBox.maxLng.amount
            );

            order.OrderStatus statusEntity = null;
            OrderStatus status = from.status;
            if (status != null) {
                statusMapper.getClass();
                statusEntity = OrderStatus.OrderStatusMapper.toEntity(status);
            }

            ReceiptInformation delivery = deliveryMapper.mapToEntity(from.delivery);

            // Values are passed by position in the same sequence that mapFromEntity used for
            // Order's constructor.
            return new Receipt(
                    from.orderId, from.orderNumber, from.cancelledAt, from.completedAt,
                    productEntities, discountEntities, itemEntities,
                    totals, from.note, statusEntity, delivery, from.label
            );
        }
    }
}
