package order.model;

import account.Account;

import location.LocationEntity;

import util.collections.l_2;

/**
 * Groups the courier, restaurant and order of one delivery.
 */
public final class OrderInfo {
    public final Courier courier;
    public final Restaurant restaurant;
    public final Order order;

    public OrderInfo(Courier courier, Restaurant restaurant, Order order) {
        l_2.f(courier, "courier");
        l_2.f(restaurant, "restaurant");
        l_2.f(order, "order");
        this.courier = courier;
        this.restaurant = restaurant;
        this.order = order;
    }

    public static final class Courier {
        public final Account fullName;
        public final LocationEntity address;

        /**
         * In each of these constructors the address argument is the only one left unchecked, so an
         * address may be null.
         */
        public Courier(Account fullName, LocationEntity address) {
            l_2.f(fullName, "fullName");
            this.fullName = fullName;
            this.address = address;
        }
    }

    public static final class Order {
        public final String id;
        public final String number;
        public final LocationEntity address;

        public Order(String id, String number, LocationEntity address) {
            l_2.f(id, "id");
            l_2.f(number, "number");
            this.id = id;
            this.number = number;
            this.address = address;
        }
    }

    public static final class Restaurant {
        public final String name;
        public final LocationEntity address;

        public Restaurant(String name, LocationEntity address) {
            l_2.f(name, "name");
            this.name = name;
            this.address = address;
        }
    }
}
