/*
 * Groups the courier, restaurant and order of one order into a single immutable value. Each
 * constructor rejects null for its required arguments with checkNotNullParameter, which throws
 * NullPointerException naming the argument. Every address may be null.
 */
package order.model;

import kotlin.jvm.internal.Intrinsics;
import account.Account;

import location.LocationEntity;

public final class OrderInfo {
    public final Courier courier;
    public final Restaurant restaurant;
    public final Order order;

    public OrderInfo(Courier courier, Restaurant restaurant, Order order) {
        Intrinsics.checkNotNullParameter(courier, "courier");
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        Intrinsics.checkNotNullParameter(order, "order");
        this.courier = courier;
        this.restaurant = restaurant;
        this.order = order;
    }

    /**
     * fullName holds an Account and must not be null; address may be null.
     */
    public static final class Courier {
        public final Account fullName;
        public final LocationEntity address;

        public Courier(Account fullName, LocationEntity address) {
            Intrinsics.checkNotNullParameter(fullName, "fullName");
            this.fullName = fullName;
            this.address = address;
        }
    }

    /**
     * id and number are separate required strings; address may be null.
     */
    public static final class Order {
        public final String id;
        public final String number;
        public final LocationEntity address;

        public Order(String id, String number, LocationEntity address) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(number, "number");
            this.id = id;
            this.number = number;
            this.address = address;
        }
    }

    /**
     * name is required; address may be null.
     */
    public static final class Restaurant {
        public final String name;
        public final LocationEntity address;

        public Restaurant(String name, LocationEntity address) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.address = address;
        }
    }
}
