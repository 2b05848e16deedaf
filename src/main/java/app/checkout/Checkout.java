/*
 * Immutable holder types for one checkout. The outer class gathers order lines, a Margins value,
 * discounts, extra lines, a delivery and add-ons, and each part is modelled by a nested class. A
 * Product carries three kinds of option group: Category holding Option, Section holding Choice,
 * and Group2 holding Extra. Each Line can point to a Product, a Discount and an ItemPriceEntity
 * price. Every constructor only assigns fields, some after Kotlin Intrinsics null checks, so
 * values are fixed once an object is built.
 */
package app.checkout;

import app.state.ItemPriceEntity;

import order.Severity;
import order.ValidationError;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Checkout {
    public final List<Line> lines;
    public final Margins totals;
    public final List<Discount> discounts;
    public final List<Line> extras;
    public final Delivery delivery;
    public final List<Addon> addons;

    /**
     * Each list is stored as the same reference the caller passed, with no copy and no null check,
     * so later changes to one of those ArrayLists show through this Checkout. The delivery
     * argument is not checked either and may be null.
     */
    public Checkout(ArrayList lineItems, Margins paddings, ArrayList discounts, ArrayList extras, Delivery delivery, ArrayList addons) {
        this.lines = lineItems;
        // The paddings argument becomes the totals field, a Margins of four ints.
        this.totals = paddings;
        this.discounts = discounts;
        this.extras = extras;
        this.delivery = delivery;
        this.addons = addons;
    }

    public static final class Category {
        public final String id;
        public final String name;
        public final List<Option> options;

        public Category(String id, String code, String name, ArrayList items) {
            // id and name must be non-null, because checkNotNullParameter throws for either one.
            // items is kept as the given list reference without a check.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.options = items;
        }
    }

    public static final class Option {
        public final String id;
        public final String name;

        public Option(String id, String id2, String name, double amount, int count) {
            // id and name must be non-null; checkNotNullParameter throws when either is missing.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }
    }

    public static final class Product {
        public final String id;
        public final String uuid;
        public final String name;
        /**
         * groups, selectors and switches are three separate kinds of option group, each a list of
         * its own group type that holds its own option type.
         */
        public final List<Category> groups;
        public final List<Section> selectors;
        public final List<Group2> switches;

        public Product(String id, String uuid, String id2, String name, double price, ArrayList groups, ArrayList selectors, ArrayList switches) {
            // id, uuid and name must be non-null. The three group lists are stored as passed,
            // unchecked.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.uuid = uuid;
            this.name = name;
            this.groups = groups;
            this.selectors = selectors;
            this.switches = switches;
        }
    }

    public static final class Discount {
        public final Severity pricing;
        public final String note;
        public final String label;
        public final ValidationError product;

        /**
         * Arguments map to fields by position: error goes to product, label to label, note to note
         * and severity to pricing. None of them is null-checked.
         */
        public Discount(ValidationError error, String label, String note, Severity severity) {
            this.product = error;
            this.label = label;
            this.note = note;
            this.pricing = severity;
        }
    }

    public static final class Delivery {
        public final List<Line> lines;
        public final boolean isFree;
        public final Line fee;
        public final String name;

        /**
         * name, items, fee and isFree are stored as given with no null checks, so a Delivery may
         * carry a null fee or line list.
         */
        public Delivery(String name, ArrayList items, String id, Line fee, boolean isFree) {
            this.name = name;
            this.lines = items;
            this.fee = fee;
            this.isFree = isFree;
        }
    }

    public static final class Section {
        public final String id;
        public final String name;
        public final List<Choice> options;

        public Section(String id, String code, String name, ArrayList items) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.options = items;
        }
    }

    public static final class Choice {
        public final String id;
        public final String name;

        public Choice(String id, String id2, String name, double amount) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }
    }

    public static final class Group2 {
        public final String id;
        public final String name;
        public final List<Extra> options;

        public Group2(String id, String code, String name, ArrayList items) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
            this.options = items;
        }
    }

    public static final class Extra {
        public final String id;
        public final String name;

        public Extra(String id, String id2, String name, double amount) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }
    }

    public static final class Addon {
        public final String code;
        public final String description;
        public final String id;
        public final String name;
        public final ItemPriceEntity price;
        public final int sortOrder;

        public Addon(String id, String code, String name, String description, ItemPriceEntity price, int sortOrder, String stringValue) {
            // id, name, description and price must be non-null. code is stored without a check and
            // may be null.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(price, "price");
            this.id = id;
            this.code = code;
            this.name = name;
            this.description = description;
            this.price = price;
            this.sortOrder = sortOrder;
        }
    }

    public static final class Margins {
        public final int bottom;
        public final int left;
        public final int right;
        public final int top;

        /**
         * Argument order is top, right, bottom, left, which differs from the field declaration
         * order. For example, new Margins(1, 2, 3, 4) gives top 1, right 2, bottom 3 and left 4.
         */
        public Margins(int top, int right, int bottom, int left) {
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.left = left;
        }
    }

    public static final class Line {
        public final String categoryId;
        public final String code;
        public final String description;
        public final String id;
        public final String itemId;
        public final String name;
        public final Discount pricing;
        public final ItemPriceEntity price;
        public final Product product;
        public final int quantity;

        public Line(String id, String code, String name, String categoryId, String description, Discount discount, Product product, ItemPriceEntity price, int quantity, String itemId) {
            // Six of the ten arguments are null-checked. code, discount and product are not, so a
            // Line may have no product or discount. The discount argument is stored in the field
            // named pricing.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(itemId, "itemId");
            this.id = id;
            this.code = code;
            this.name = name;
            this.categoryId = categoryId;
            this.description = description;
            this.pricing = discount;
            this.product = product;
            this.price = price;
            this.quantity = quantity;
            this.itemId = itemId;
        }
    }
}
