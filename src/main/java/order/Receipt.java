/*
 * Groups a receipt's identity, timestamps, product and bundle catalogs, discounts, totals and
 * serving details into final-field holders. Nothing here computes values: the totals are stored as
 * given and no method links them to the products or discounts. The nested classes are plain value
 * holders filled by the caller.
 */
package order;

import kotlin.jvm.internal.Intrinsics;
import account.Account;
import app.address.AddressEntity;
import location.LocationEntity;
import app.state.ItemPriceEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Only id, number and receiptInformation go through Intrinsics.checkNotNullParameter. Dates, lists and the other fields are
 * stored as passed, and the lists are held by reference.
 */
public final class Receipt {

    public final String id;

    public final String number;

    public final Date createdAt;

    public final Date closedAt;

    /**
     * Products and bundles are kept as catalog descriptions; turning them into priced items needs
     * their calculate methods and a matching Orderable.
     */
    public final List<Product> products;

    public final List<Bundle2> bundles;

    public final List<ReceiptDiscount> discounts;

    public final ReceiptTotals totals;

    public final String note;

    public final OrderStatus fees;

    public final ReceiptInformation receiptInformation;

    public final String paymentId;

    public Receipt(String id, String number, Date createdAt, Date closedAt, ArrayList<Product> products, ArrayList<Bundle2> bundles, ArrayList<ReceiptDiscount> discounts, ReceiptTotals totals, String note, OrderStatus fees, ReceiptInformation receiptInformation, String paymentId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(receiptInformation, "receiptInformation");

        this.id = id;
        this.number = number;
        this.createdAt = createdAt;
        this.closedAt = closedAt;
        this.products = products;
        this.bundles = bundles;
        this.discounts = discounts;
        this.totals = totals;
        this.note = note;
        this.fees = fees;
        this.receiptInformation = receiptInformation;
        this.paymentId = paymentId;
    }

    public static final class ReceiptInformation {

        public final String name;

        public final DeliveryPointEntity deliveryPoint;

        public final Date scheduledAt;

        public final int guestCount;

        public final AddressEntity address;

        public final ReceiptFee fee;

        public final ServingType servingType;

        public final boolean isPrinted;

        /**
         * No argument is null-checked here, so every field except the primitives guestCount and
         * isPrinted may be null.
         */
        public ReceiptInformation(String name, DeliveryPointEntity deliveryPoint, Date scheduledAt, int guestCount, AddressEntity address, ReceiptFee fee, ServingType servingType, boolean isPrinted) {

            this.name = name;
            this.deliveryPoint = deliveryPoint;
            this.scheduledAt = scheduledAt;
            this.guestCount = guestCount;
            this.address = address;
            this.fee = fee;
            this.servingType = servingType;
            this.isPrinted = isPrinted;
        }

        public static final class DeliveryPointEntity {

            public final Account account;

            public final LocationEntity location;

            /**
             * The parameter named fullName is stored as account, and the null check reports it
             * under that name; location is not checked.
             */
            public DeliveryPointEntity(Account fullName, LocationEntity location) {
                Intrinsics.checkNotNullParameter(fullName, "fullName");

                this.account = fullName;
                this.location = location;
            }
        }
    }

    public static final class ReceiptDiscount {

        public final String id;

        public final String label;

        public final String name;

        public final String description;

        public final ItemPriceEntity pricing;

        public final int count;

        /**
         * label and pricing are not null-checked, and count is stored without a range check.
         */
        public ReceiptDiscount(String id, String label, String name, String description, ItemPriceEntity pricing, int count) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");

            this.id = id;
            this.label = label;
            this.name = name;
            this.description = description;
            this.pricing = pricing;
            this.count = count;
        }
    }

    /**
     * Four doubles stored as passed. No relation, such as total equalling subtotal minus discount
     * plus fee, is enforced here.
     */
    public static final class ReceiptTotals {

        public final double subtotal;

        public final double discount;

        public final double fee;

        public final double total;

        public ReceiptTotals(double subtotal, double discount, double fee, double total) {
            this.subtotal = subtotal;
            this.discount = discount;
            this.fee = fee;
            this.total = total;
        }
    }

    /**
     * Both id and name must be non-null.
     */
    public static final class ReceiptFee {

        public final String id;

        public final String name;

        public ReceiptFee(String id, String name) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");

            this.id = id;
            this.name = name;
        }
    }
}
