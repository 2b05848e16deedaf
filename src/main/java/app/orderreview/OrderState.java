/*
 * Models the order details screen as one of four immutable states: an order open for review with
 * its reaction and tag choices, an order still in progress with courier and pickup flags, a
 * finished order, and an error state that carries only error messages. The first three repeat the
 * same order summary fields (products, number, status, receiving time, customer place and price
 * strings). Each of those three supplies field-by-field equals, hashCode and toString, so states
 * built from the same values compare equal. All four carry a list of error messages, and every
 * constructor rejects a null one.
 */
package app.orderreview;

import app.catalog.model.ErrorMessage;
import app.dispatch.Dispatcher;
import app.options.ProductSummary;
import app.options.ReactionOption;
import app.options.TagOption;
import app.order.OrderStatus;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import listhashing.ListHashUtils;

import java.util.List;

/**
 * Marker type with no members. Code that consumes a state must tell the four implementations apart
 * by their concrete class, because they share no accessor, not even for errorMessages.
 */
public interface OrderState {
    /**
     * State for an order that can be reviewed. On top of the shared order summary, it holds the
     * reaction options, the tag options with their label, and whether the review may be sent now.
     * That flag is a plain stored value; nothing here derives it from the reactions or tags.
     */
    final class OrderReadyToReview implements OrderState {
        /**
         * The constructor rejects null but not an empty list.
         */
        public final List<ErrorMessage> errorMessages;
        public final List<ReactionOption> reactions;
        public final List<TagOption> tags;
        public final boolean isReviewReadyToSend;
        /**
         * Required non-null, unlike currency. It is stored as given, so an empty label is
         * accepted.
         */
        public final String tagsLabel;
        public final List<ProductSummary> products;
        /**
         * Nullable, like orderStatus, orderStatusColor, orderReceivingTimeValue and
         * orderCustomerPlace. The constructor checks none of these five, so readers must handle
         * null.
         */
        public final String currency;
        public final String orderNumber;
        public final String orderStatus;
        /**
         * Boxed Integer rather than int, so a missing colour can be null. equals compares it with
         * areEqual, so two null colours match.
         */
        public final Integer orderStatusColor;
        public final String orderReceivingTimeTitle;
        public final String orderReceivingTimeValue;
        public final String orderCustomerPlaceTitle;
        public final String orderCustomerPlace;
        /**
         * The price fields are preformatted strings, not numbers. This class does no arithmetic on
         * them, so the total is never checked against dish price, discount and delivery.
         */
        public final String orderDishPrice;
        public final String orderDishDiscount;
        public final String orderDeliveryPrice;
        public final String orderTotalPrice;

        /**
         * After rejecting null for every list, for tagsLabel, and for the order number, title and
         * price strings, stores each argument as given, keeping the caller's list references. A
         * null in any of those throws before any field is set, and the exception names the
         * parameter.
         */
        public OrderReadyToReview(List<ErrorMessage> errorMessages, List<ReactionOption> reactions, List<TagOption> tags, boolean isReviewReadyToSend, String tagsLabel, List<ProductSummary> products, String currency,
                                  String orderNumber, String orderStatus, Integer orderStatusColor,
                                  String orderReceivingTimeTitle, String orderReceivingTimeValue,
                                  String orderCustomerPlaceTitle, String orderCustomerPlace,
                                  String orderDishPrice, String orderDishDiscount, String orderDeliveryPrice, String orderTotalPrice) {
            Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
            Intrinsics.checkNotNullParameter(reactions, "reactions");
            Intrinsics.checkNotNullParameter(tags, "tags");
            Intrinsics.checkNotNullParameter(tagsLabel, "tagsLabel");
            Intrinsics.checkNotNullParameter(products, "products");
            Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
            Intrinsics.checkNotNullParameter(orderReceivingTimeTitle, "orderReceivingTimeTitle");
            Intrinsics.checkNotNullParameter(orderCustomerPlaceTitle, "orderCustomerPlaceTitle");
            Intrinsics.checkNotNullParameter(orderDishPrice, "orderDishPrice");
            Intrinsics.checkNotNullParameter(orderDishDiscount, "orderDishDiscount");
            Intrinsics.checkNotNullParameter(orderDeliveryPrice, "orderDeliveryPrice");
            Intrinsics.checkNotNullParameter(orderTotalPrice, "orderTotalPrice");

            this.errorMessages = errorMessages;
            this.reactions = reactions;
            this.tags = tags;
            this.isReviewReadyToSend = isReviewReadyToSend;
            this.tagsLabel = tagsLabel;
            this.products = products;
            this.currency = currency;
            this.orderNumber = orderNumber;
            this.orderStatus = orderStatus;
            this.orderStatusColor = orderStatusColor;
            this.orderReceivingTimeTitle = orderReceivingTimeTitle;
            this.orderReceivingTimeValue = orderReceivingTimeValue;
            this.orderCustomerPlaceTitle = orderCustomerPlaceTitle;
            this.orderCustomerPlace = orderCustomerPlace;
            this.orderDishPrice = orderDishPrice;
            this.orderDishDiscount = orderDishDiscount;
            this.orderDeliveryPrice = orderDeliveryPrice;
            this.orderTotalPrice = orderTotalPrice;
        }

        /**
         * Returns true at once for the same instance and false for any other class. It then
         * compares the fields in declaration order and stops at the first difference.
         * Intrinsics.areEqual treats two nulls as equal, so nullable fields may be null on both
         * sides. Lists compare element by element in order, so the same reactions in a different
         * order make two states unequal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderReadyToReview)) {
                return false;
            }

            OrderReadyToReview otherValue = (OrderReadyToReview) other;
            if (!Intrinsics.areEqual(errorMessages, otherValue.errorMessages)) {
                return false;
            }
            if (!Intrinsics.areEqual(reactions, otherValue.reactions)) {
                return false;
            }
            if (!Intrinsics.areEqual(tags, otherValue.tags)) {
                return false;
            }
            // The boolean is compared directly, so two states that differ only in
            // isReviewReadyToSend are unequal.
            if (isReviewReadyToSend != otherValue.isReviewReadyToSend) {
                return false;
            }
            if (!Intrinsics.areEqual(tagsLabel, otherValue.tagsLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(products, otherValue.products)) {
                return false;
            }
            if (!Intrinsics.areEqual(currency, otherValue.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderNumber, otherValue.orderNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderStatus, otherValue.orderStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderStatusColor, otherValue.orderStatusColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderReceivingTimeTitle, otherValue.orderReceivingTimeTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderReceivingTimeValue, otherValue.orderReceivingTimeValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderCustomerPlaceTitle, otherValue.orderCustomerPlaceTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderCustomerPlace, otherValue.orderCustomerPlace)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderDishPrice, otherValue.orderDishPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderDishDiscount, otherValue.orderDishDiscount)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderDeliveryPrice, otherValue.orderDeliveryPrice)) {
                return false;
            }
            return Intrinsics.areEqual(orderTotalPrice, otherValue.orderTotalPrice);
        }

        /**
         * Folds the same fields that equals compares, in the same order, into one int with
         * multiplier 31; overflow wraps as usual for int. Fields the constructor requires go
         * through the HashUtils and ListHashUtils helpers or a direct hashCode call. The five
         * nullable ones are folded inline, with 0 standing for null. The last field,
         * orderTotalPrice, is added without a further multiply.
         */
        @Override
        public final int hashCode() {
            int result = errorMessages.hashCode() * 31;
            result = ListHashUtils.addListHash(reactions, result, 31);
            result = ListHashUtils.addListHash(tags, result, 31);
            result = HashUtils.addBooleanHash(result, isReviewReadyToSend, 31);
            result = HashUtils.addStringHash(tagsLabel, result, 31);
            result = ListHashUtils.addListHash(products, result, 31);
            // Example of a nullable step: with result 7 and currency null, the sum is 7 + 0, and
            // times 31 gives 217. A non-null currency adds its String hashCode before the
            // multiply.
            result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
            result = HashUtils.addStringHash(orderNumber, result, 31);
            result = (result + (orderStatus == null ? 0 : orderStatus.hashCode())) * 31;
            result = (result + (orderStatusColor == null ? 0 : orderStatusColor.hashCode())) * 31;
            result = HashUtils.addStringHash(orderReceivingTimeTitle, result, 31);
            result = (result + (orderReceivingTimeValue == null ? 0 : orderReceivingTimeValue.hashCode())) * 31;
            result = HashUtils.addStringHash(orderCustomerPlaceTitle, result, 31);
            result = (result + (orderCustomerPlace == null ? 0 : orderCustomerPlace.hashCode())) * 31;
            result = HashUtils.addStringHash(orderDishPrice, result, 31);
            result = HashUtils.addStringHash(orderDishDiscount, result, 31);
            result = HashUtils.addStringHash(orderDeliveryPrice, result, 31);
            // orderTotalPrice was checked non-null in the constructor, so calling hashCode on it
            // directly cannot meet null.
            return orderTotalPrice.hashCode() + result;
        }

        /**
         * Writes every constructor-supplied field as name=value in declaration order inside
         * OrderReadyToReview(...). StringBuilder.append prints null values as the text null. The
         * last value and the closing ')' go through Dispatcher.appendAndBuild, whose result is
         * returned.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OrderReadyToReview(errorMessages=");
            sb.append(errorMessages);
            sb.append(", reactions=");
            sb.append(reactions);
            sb.append(", tags=");
            sb.append(tags);
            sb.append(", isReviewReadyToSend=");
            sb.append(isReviewReadyToSend);
            sb.append(", tagsLabel=");
            sb.append(tagsLabel);
            sb.append(", products=");
            sb.append(products);
            sb.append(", currency=");
            sb.append(currency);
            sb.append(", orderNumber=");
            sb.append(orderNumber);
            sb.append(", orderStatus=");
            sb.append(orderStatus);
            sb.append(", orderStatusColor=");
            sb.append(orderStatusColor);
            sb.append(", orderReceivingTimeTitle=");
            sb.append(orderReceivingTimeTitle);
            sb.append(", orderReceivingTimeValue=");
            sb.append(orderReceivingTimeValue);
            sb.append(", orderCustomerPlaceTitle=");
            sb.append(orderCustomerPlaceTitle);
            sb.append(", orderCustomerPlace=");
            sb.append(orderCustomerPlace);
            sb.append(", orderDishPrice=");
            sb.append(orderDishPrice);
            sb.append(", orderDishDiscount=");
            sb.append(orderDishDiscount);
            sb.append(", orderDeliveryPrice=");
            sb.append(orderDeliveryPrice);
            sb.append(", orderTotalPrice=");
            return Dispatcher.appendAndBuild(sb, this.orderTotalPrice, ')');
        }
    }

    /**
     * State for an order not yet finished. Beside the shared summary, it holds whether the courier
     * features are on, the OrderStatus for the order widget, and whether the order is a pickup. It
     * has no review fields, so showing an order for review needs a new OrderReadyToReview object.
     */
    final class OrderInProgress implements OrderState {
        public final List<ErrorMessage> errorMessages;
        /**
         * Also the source of isChatAvailable, which the constructor copies from this value.
         */
        public final boolean isCourierEnabled;

        /** Whether the support chat is offered: with the courier's tracking (the sheet's status block). */
        public final boolean isChatAvailable;
        /**
         * Nullable: the constructor does not check it, and hashCode maps null to 0.
         */
        public final OrderStatus orderWidgetState;
        public final boolean isPickup;
        public final List<ProductSummary> products;
        public final String currency;
        public final String orderNumber;
        public final String orderStatus;
        public final Integer orderStatusColor;
        public final String orderReceivingTimeTitle;
        public final String orderReceivingTimeValue;
        public final String orderCustomerPlaceTitle;
        public final String orderCustomerPlace;
        public final String orderDishPrice;
        public final String orderDishDiscount;
        public final String orderDeliveryPrice;
        public final String orderTotalPrice;
        

        /**
         * Same rules as in OrderReadyToReview. The lists, order number, both titles and the four
         * price strings must be non-null. Currency, status, colour, receiving time value, customer
         * place and orderWidgetState may be null. There is no chat parameter; isChatAvailable is
         * derived below.
         */
        public OrderInProgress(List<ErrorMessage> errorMessages, boolean isCourierEnabled, OrderStatus orderWidgetState, boolean isPickup, List<ProductSummary> products, String currency,
                               String orderNumber, String orderStatus, Integer orderStatusColor, String orderReceivingTimeTitle,
                               String orderReceivingTimeValue, String orderCustomerPlaceTitle,
                               String orderCustomerPlace, String orderDishPrice, String orderDishDiscount,
                               String orderDeliveryPrice, String orderTotalPrice) {
            Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
            Intrinsics.checkNotNullParameter(products, "products");
            Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
            Intrinsics.checkNotNullParameter(orderReceivingTimeTitle, "orderReceivingTimeTitle");
            Intrinsics.checkNotNullParameter(orderCustomerPlaceTitle, "orderCustomerPlaceTitle");
            Intrinsics.checkNotNullParameter(orderDishPrice, "orderDishPrice");
            Intrinsics.checkNotNullParameter(orderDishDiscount, "orderDishDiscount");
            Intrinsics.checkNotNullParameter(orderDeliveryPrice, "orderDeliveryPrice");
            Intrinsics.checkNotNullParameter(orderTotalPrice, "orderTotalPrice");

            this.errorMessages = errorMessages;
            this.isCourierEnabled = isCourierEnabled;
            // Not a separate argument: the field always copies isCourierEnabled, so the two never
            // differ. This is why equals, hashCode and toString can cover it through
            // isCourierEnabled alone.
            this.isChatAvailable = isCourierEnabled;
            this.orderWidgetState = orderWidgetState;
            this.isPickup = isPickup;
            this.products = products;
            this.currency = currency;
            this.orderNumber = orderNumber;
            this.orderStatus = orderStatus;
            this.orderStatusColor = orderStatusColor;
            this.orderReceivingTimeTitle = orderReceivingTimeTitle;
            this.orderReceivingTimeValue = orderReceivingTimeValue;
            this.orderCustomerPlaceTitle = orderCustomerPlaceTitle;
            this.orderCustomerPlace = orderCustomerPlace;
            this.orderDishPrice = orderDishPrice;
            this.orderDishDiscount = orderDishDiscount;
            this.orderDeliveryPrice = orderDeliveryPrice;
            this.orderTotalPrice = orderTotalPrice;
        }

        /**
         * Same pattern as in OrderReadyToReview: identity, then type, then each argument field in
         * constructor order. isChatAvailable is left out because it always equals
         * isCourierEnabled, which is compared.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderInProgress)) {
                return false;
            }

            OrderInProgress otherValue = (OrderInProgress) other;
            if (!Intrinsics.areEqual(errorMessages, otherValue.errorMessages)) {
                return false;
            }
            if (isCourierEnabled != otherValue.isCourierEnabled) {
                return false;
            }
            // Compared with != rather than areEqual, so this check passes only for the same
            // OrderStatus instance on both sides or two nulls.
            if (orderWidgetState != otherValue.orderWidgetState) {
                return false;
            }
            if (isPickup != otherValue.isPickup) {
                return false;
            }
            if (!Intrinsics.areEqual(products, otherValue.products)) {
                return false;
            }
            if (!Intrinsics.areEqual(currency, otherValue.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderNumber, otherValue.orderNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderStatus, otherValue.orderStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderStatusColor, otherValue.orderStatusColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderReceivingTimeTitle, otherValue.orderReceivingTimeTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderReceivingTimeValue, otherValue.orderReceivingTimeValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderCustomerPlaceTitle, otherValue.orderCustomerPlaceTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderCustomerPlace, otherValue.orderCustomerPlace)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderDishPrice, otherValue.orderDishPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderDishDiscount, otherValue.orderDishDiscount)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderDeliveryPrice, otherValue.orderDeliveryPrice)) {
                return false;
            }
            return Intrinsics.areEqual(orderTotalPrice, otherValue.orderTotalPrice);
        }

        /**
         * The first steps are nested. errorMessages and isCourierEnabled are folded in one call;
         * then orderWidgetState (0 when null) is added and multiplied by 31, and isPickup is
         * folded on top. After that comes the same summary sequence as in OrderReadyToReview, each
         * field in the order equals checks it.
         */
        @Override
        public final int hashCode() {
            int result = HashUtils.addBooleanHash(errorMessages.hashCode() * 31, isCourierEnabled, 31);
            result = HashUtils.addBooleanHash((result + (orderWidgetState == null ? 0 : orderWidgetState.hashCode())) * 31, isPickup, 31);
            result = ListHashUtils.addListHash(products, result, 31);
            result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
            result = HashUtils.addStringHash(orderNumber, result, 31);
            result = (result + (orderStatus == null ? 0 : orderStatus.hashCode())) * 31;
            result = (result + (orderStatusColor == null ? 0 : orderStatusColor.hashCode())) * 31;
            result = HashUtils.addStringHash(orderReceivingTimeTitle, result, 31);
            result = (result + (orderReceivingTimeValue == null ? 0 : orderReceivingTimeValue.hashCode())) * 31;
            result = HashUtils.addStringHash(orderCustomerPlaceTitle, result, 31);
            result = (result + (orderCustomerPlace == null ? 0 : orderCustomerPlace.hashCode())) * 31;
            result = HashUtils.addStringHash(orderDishPrice, result, 31);
            result = HashUtils.addStringHash(orderDishDiscount, result, 31);
            result = HashUtils.addStringHash(orderDeliveryPrice, result, 31);
            return orderTotalPrice.hashCode() + result;
        }

        /**
         * Prints the same fields equals compares, wrapped in OrderInProgress(...). isChatAvailable
         * is not printed because it repeats isCourierEnabled.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OrderInProgress(errorMessages=");
            sb.append(errorMessages);
            sb.append(", isCourierEnabled=");
            sb.append(isCourierEnabled);
            sb.append(", orderWidgetState=");
            sb.append(orderWidgetState);
            sb.append(", isPickup=");
            sb.append(isPickup);
            sb.append(", products=");
            sb.append(products);
            sb.append(", currency=");
            sb.append(currency);
            sb.append(", orderNumber=");
            sb.append(orderNumber);
            sb.append(", orderStatus=");
            sb.append(orderStatus);
            sb.append(", orderStatusColor=");
            sb.append(orderStatusColor);
            sb.append(", orderReceivingTimeTitle=");
            sb.append(orderReceivingTimeTitle);
            sb.append(", orderReceivingTimeValue=");
            sb.append(orderReceivingTimeValue);
            sb.append(", orderCustomerPlaceTitle=");
            sb.append(orderCustomerPlaceTitle);
            sb.append(", orderCustomerPlace=");
            sb.append(orderCustomerPlace);
            sb.append(", orderDishPrice=");
            sb.append(orderDishPrice);
            sb.append(", orderDishDiscount=");
            sb.append(orderDishDiscount);
            sb.append(", orderDeliveryPrice=");
            sb.append(orderDeliveryPrice);
            sb.append(", orderTotalPrice=");
            return Dispatcher.appendAndBuild(sb, this.orderTotalPrice, ')');
        }
    }

    /**
     * State for a completed order: only the error messages and the shared order summary, with no
     * review options, courier flags or widget state.
     */
    final class OrderDone implements OrderState {
        public final List<ErrorMessage> errorMessages;
        public final List<ProductSummary> products;
        public final String currency;
        public final String orderNumber;
        public final String orderStatus;
        public final Integer orderStatusColor;
        public final String orderReceivingTimeTitle;
        public final String orderReceivingTimeValue;
        public final String orderCustomerPlaceTitle;
        public final String orderCustomerPlace;
        public final String orderDishPrice;
        public final String orderDishDiscount;
        public final String orderDeliveryPrice;
        public final String orderTotalPrice;

        /**
         * Requires non-null lists, order number, both titles and the four price strings. Currency,
         * status, colour, receiving time value and customer place may be null.
         */
        public OrderDone(List<ErrorMessage> errorMessages, List<ProductSummary> products, String currency,
                         String orderNumber, String orderStatus, Integer orderStatusColor, String orderReceivingTimeTitle,
                         String orderReceivingTimeValue, String orderCustomerPlaceTitle,
                         String orderCustomerPlace, String orderDishPrice, String orderDishDiscount, String orderDeliveryPrice, String orderTotalPrice) {
            Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
            Intrinsics.checkNotNullParameter(products, "products");
            Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
            Intrinsics.checkNotNullParameter(orderReceivingTimeTitle, "orderReceivingTimeTitle");
            Intrinsics.checkNotNullParameter(orderCustomerPlaceTitle, "orderCustomerPlaceTitle");
            Intrinsics.checkNotNullParameter(orderDishPrice, "orderDishPrice");
            Intrinsics.checkNotNullParameter(orderDishDiscount, "orderDishDiscount");
            Intrinsics.checkNotNullParameter(orderDeliveryPrice, "orderDeliveryPrice");
            Intrinsics.checkNotNullParameter(orderTotalPrice, "orderTotalPrice");

            this.errorMessages = errorMessages;
            this.products = products;
            this.currency = currency;
            this.orderNumber = orderNumber;
            this.orderStatus = orderStatus;
            this.orderStatusColor = orderStatusColor;
            this.orderReceivingTimeTitle = orderReceivingTimeTitle;
            this.orderReceivingTimeValue = orderReceivingTimeValue;
            this.orderCustomerPlaceTitle = orderCustomerPlaceTitle;
            this.orderCustomerPlace = orderCustomerPlace;
            this.orderDishPrice = orderDishPrice;
            this.orderDishDiscount = orderDishDiscount;
            this.orderDeliveryPrice = orderDeliveryPrice;
            this.orderTotalPrice = orderTotalPrice;
        }

        /**
         * Compares the fourteen stored fields in declaration order. An OrderDone never equals an
         * OrderInProgress or OrderReadyToReview, even with identical summary values, because the
         * instanceof check fails first.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderDone)) {
                return false;
            }

            OrderDone otherValue = (OrderDone) other;
            if (!Intrinsics.areEqual(errorMessages, otherValue.errorMessages)) {
                return false;
            }
            if (!Intrinsics.areEqual(products, otherValue.products)) {
                return false;
            }
            if (!Intrinsics.areEqual(currency, otherValue.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderNumber, otherValue.orderNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderStatus, otherValue.orderStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderStatusColor, otherValue.orderStatusColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderReceivingTimeTitle, otherValue.orderReceivingTimeTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderReceivingTimeValue, otherValue.orderReceivingTimeValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderCustomerPlaceTitle, otherValue.orderCustomerPlaceTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderCustomerPlace, otherValue.orderCustomerPlace)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderDishPrice, otherValue.orderDishPrice)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderDishDiscount, otherValue.orderDishDiscount)) {
                return false;
            }
            if (!Intrinsics.areEqual(orderDeliveryPrice, otherValue.orderDeliveryPrice)) {
                return false;
            }
            return Intrinsics.areEqual(orderTotalPrice, otherValue.orderTotalPrice);
        }

        /**
         * Starts from errorMessages.hashCode() times 31 and then folds the rest as in the other
         * states. For example, an empty errorMessages list hashes to 1 by the List contract, so
         * result is 31 before products is folded in.
         */
        @Override
        public final int hashCode() {
            int result = errorMessages.hashCode() * 31;
            result = ListHashUtils.addListHash(products, result, 31);
            result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
            result = HashUtils.addStringHash(orderNumber, result, 31);
            result = (result + (orderStatus == null ? 0 : orderStatus.hashCode())) * 31;
            result = (result + (orderStatusColor == null ? 0 : orderStatusColor.hashCode())) * 31;
            result = HashUtils.addStringHash(orderReceivingTimeTitle, result, 31);
            result = (result + (orderReceivingTimeValue == null ? 0 : orderReceivingTimeValue.hashCode())) * 31;
            result = HashUtils.addStringHash(orderCustomerPlaceTitle, result, 31);
            result = (result + (orderCustomerPlace == null ? 0 : orderCustomerPlace.hashCode())) * 31;
            result = HashUtils.addStringHash(orderDishPrice, result, 31);
            result = HashUtils.addStringHash(orderDishDiscount, result, 31);
            result = HashUtils.addStringHash(orderDeliveryPrice, result, 31);
            return orderTotalPrice.hashCode() + result;
        }

        /**
         * Same layout as the other states, inside OrderDone(...), with only the error messages and
         * summary fields.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("OrderDone(errorMessages=");
            sb.append(errorMessages);
            sb.append(", products=");
            sb.append(products);
            sb.append(", currency=");
            sb.append(currency);
            sb.append(", orderNumber=");
            sb.append(orderNumber);
            sb.append(", orderStatus=");
            sb.append(orderStatus);
            sb.append(", orderStatusColor=");
            sb.append(orderStatusColor);
            sb.append(", orderReceivingTimeTitle=");
            sb.append(orderReceivingTimeTitle);
            sb.append(", orderReceivingTimeValue=");
            sb.append(orderReceivingTimeValue);
            sb.append(", orderCustomerPlaceTitle=");
            sb.append(orderCustomerPlaceTitle);
            sb.append(", orderCustomerPlace=");
            sb.append(orderCustomerPlace);
            sb.append(", orderDishPrice=");
            sb.append(orderDishPrice);
            sb.append(", orderDishDiscount=");
            sb.append(orderDishDiscount);
            sb.append(", orderDeliveryPrice=");
            sb.append(orderDeliveryPrice);
            sb.append(", orderTotalPrice=");
            return Dispatcher.appendAndBuild(sb, this.orderTotalPrice, ')');
        }
    }

    /**
     * Error-only state: it keeps the error messages and nothing about the order. It overrides none
     * of equals, hashCode or toString. Two ErrorState objects with the same messages are therefore
     * equal only when they are the same instance, and printing one shows the default class name
     * and hash.
     */
    final class ErrorState implements OrderState {
        public final List<ErrorMessage> errorMessages;

        public ErrorState(List<ErrorMessage> errorMessages) {
            Intrinsics.checkNotNullParameter(errorMessages, "errorMessages");
            this.errorMessages = errorMessages;
        }
    }
}
