/*
 * Final-field holder for everything the order details screen shows: error messages, review inputs,
 * courier flags, products and the order texts. copy builds a changed instance from a bitmask of
 * fields to keep. toState turns the held order status into one of the OrderState variants: error,
 * in progress, done or ready to review. equals, hashCode and toString cover all twenty-three
 * fields, and the nested WhenMappings table feeds the switch in toState.
 */
package app.orderreview;

import app.catalog.model.ErrorMessage;
import app.catalog.model.OrderStatus;
import listhashing.MultiTaskHandler;
import app.dispatch.ComposeUtilsKt;
import app.options.ProductSummary;
import app.options.ReactionOption;
import app.options.TagOption;
import app.util.HashMixer;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final, so a change produces a new instance through copy or a constructor.
 */
public final class OrderDetailsState {

    /**
     * The list of error messages that will be displayed in the UI.
     */
    public final List<ErrorMessage> errorMessages;
    /**
     * A boolean value indicating if the order has been reviewed.
     */
    public final boolean isReviewed;

    /**
     * A boolean value indicating if courier information should be displayed in the UI.
     */
    public final boolean isCourierEnabled;

    /**
     * The state of the order widget.
     */
    public final app.order.OrderStatus orderWidgetState;

    /**
     * A boolean value indicating if the order is being picked up.
     */
    public final boolean isPickup;

    /**
     * The list of reaction options for a given order displayed in the UI.
     */
    public final List<ReactionOption> reactions;

    /**
     * The list of tags for a given order displayed in the UI.
     */
    public final List<TagOption> tags;

    /**
     * A boolean value indicating if the order review is ready to be sent.
     */
    public final boolean isReviewReadyToSend;

    /**
     * A string label describing tags associated with an order.
     */
    public final String tagsLabel;

    /**
     * The products of the order.
     */
    public final List<ProductSummary> products;

    /**
     * The currency of the price of the product being ordered.
     */
    public final String currency;

    /**
     * The order number.
     */
    public final String orderNumber;

    /**
     * A string label describing the order status.
     */
    public final String orderStatusName;

    /**
     * A representation of the order status.
     */
    public final OrderStatus orderStatus;

    /**
     * A color value associated with the order status.
     */
    public final Integer orderStatusColor;

    /**
     * A title for the time the order will be received by the customer.
     */
    public final String orderReceivingTimeTitle;

    /**
     * The value of the time the order will be received by the customer.
     */
    public final String orderReceivingTimeValue;

    /**
     * A title describing the customer's place.
     */
    public final String orderCustomerPlaceTitle;

    /**
     * The customer's place.
     */
    public final String orderCustomerPlace;

    /**
     * The price of the dish being ordered.
     */
    public final String orderDishPrice;

    /**
     * The order discount.
     */
    public final String orderDishDiscount;

    /**
     * The delivery cost of the order.
     */
    public final String orderDeliveryPrice;

    /**
     * The total cost of the order.
     */
    public final String orderTotalPrice;

    /**
     * Default state: the mask 8388607 has all 23 low bits set, including bit 32, so the list
     * argument is ignored and reactions start empty.
     */
    public OrderDetailsState() {
        this(null, 8388607);
    }

    /**
     * Only bit 32 of the mask matters here: when it is set the list is ignored and reactions are
     * empty, otherwise the list becomes the reactions. Every other field gets an empty list,
     * false, null or an empty string.
     */
    public OrderDetailsState(List list, int i) {
        // orderStatus is null here, so toState on this state returns ErrorState with the empty
        // error list.
        this((List) EmptyList.INSTANCE, false, false, null, false, (i & 32) != 0 ? (List) EmptyList.INSTANCE : list, (List) EmptyList.INSTANCE, false, "", (List) EmptyList.INSTANCE, null, "", null, null, null, "", null, "", null, "", "", "", "");
    }

    /**
     * The reference fields other than orderWidgetState, currency, orderStatusName, orderStatus,
     * orderStatusColor, orderReceivingTimeValue and orderCustomerPlace must be non-null; a null
     * throws from the Intrinsics checks before any field is set.
     */
    public OrderDetailsState(List<ErrorMessage> errorMessages, boolean isReviewed, boolean isCourierEnabled, app.order.OrderStatus orderWidgetState, boolean isPickup, List<ReactionOption> reactions, List<TagOption> tags, boolean isReviewReadyToSend, String tagsLabel, List<ProductSummary> products, String currency, String orderNumber, String orderStatusName, OrderStatus orderStatus, Integer orderStatusColor, String orderReceivingTimeTitle, String orderReceivingTimeValue, String orderCustomerPlaceTitle, String orderCustomerPlace, String orderDishPrice, String orderDishDiscount, String orderDeliveryPrice, String orderTotalPrice) {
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
        // Lists are stored as given, with no copy made here.
        this.errorMessages = errorMessages;
        this.isReviewed = isReviewed;
        this.isCourierEnabled = isCourierEnabled;
        // orderWidgetState may stay null; toState then passes null on to OrderInProgress.
        this.orderWidgetState = orderWidgetState;
        this.isPickup = isPickup;
        this.reactions = reactions;
        this.tags = tags;
        this.isReviewReadyToSend = isReviewReadyToSend;
        this.tagsLabel = tagsLabel;
        this.products = products;
        this.currency = currency;
        this.orderNumber = orderNumber;
        this.orderStatusName = orderStatusName;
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

    // The reactions are always taken over from the given state.
    public static OrderDetailsState copy(OrderDetailsState orderDetailsState, List errorMessageList, boolean reviewed, boolean courierEnabled, app.order.OrderStatus widgetState, boolean pickup, List tagList, boolean reviewReadyToSend, String label, List productList, String currencyCode, String number, String statusName, OrderStatus status, Integer statusColor, String receivingTimeTitle, String receivingTimeValue, String customerPlaceTitle, String customerPlace, String dishPrice, String dishDiscount, String deliveryPrice, String totalPrice, int i) {
        // Each mask bit keeps the current value of one field in declaration order, from bit 1 for
        // errorMessages to bit 4194304 for orderTotalPrice; a clear bit takes the passed argument.
        // Example: mask 8388605, which is all bits but 2, with reviewed true copies everything
        // except isReviewed, which becomes true.
        List errorMessages = (i & 1) != 0 ? orderDetailsState.errorMessages : errorMessageList;
        // Booleans follow the same rule as references, so a clear bit with a false argument resets
        // the flag.
        boolean isReviewed = (i & 2) != 0 ? orderDetailsState.isReviewed : reviewed;
        boolean isCourierEnabled = (i & 4) != 0 ? orderDetailsState.isCourierEnabled : courierEnabled;
        app.order.OrderStatus orderWidgetState = (i & 8) != 0 ? orderDetailsState.orderWidgetState : widgetState;
        boolean isPickup = (i & 16) != 0 ? orderDetailsState.isPickup : pickup;
        List reactions = orderDetailsState.reactions;
        // Example: mask 8388607 returns a state equal to the source, because every field,
        // including reactions, is carried over.
        List tags = (i & 64) != 0 ? orderDetailsState.tags : tagList;
        boolean isReviewReadyToSend = (i & 128) != 0 ? orderDetailsState.isReviewReadyToSend : reviewReadyToSend;
        String tagsLabel = (i & 256) != 0 ? orderDetailsState.tagsLabel : label;
        List products = (i & 512) != 0 ? orderDetailsState.products : productList;
        String currency = (i & 1024) != 0 ? orderDetailsState.currency : currencyCode;
        String orderNumber = (i & 2048) != 0 ? orderDetailsState.orderNumber : number;
        String orderStatusName = (i & 4096) != 0 ? orderDetailsState.orderStatusName : statusName;
        OrderStatus orderStatus = (i & 8192) != 0 ? orderDetailsState.orderStatus : status;
        Integer orderStatusColor = (i & 16384) != 0 ? orderDetailsState.orderStatusColor : statusColor;
        // The last eight fields are resolved inline with the same rule, using bits 32768 through
        // 4194304.
        return new OrderDetailsState(errorMessages, isReviewed, isCourierEnabled, orderWidgetState, isPickup, reactions, tags, isReviewReadyToSend, tagsLabel, products, currency, orderNumber, orderStatusName, orderStatus, orderStatusColor, (32768 & i) != 0 ? orderDetailsState.orderReceivingTimeTitle : receivingTimeTitle, (65536 & i) != 0 ? orderDetailsState.orderReceivingTimeValue : receivingTimeValue, (131072 & i) != 0 ? orderDetailsState.orderCustomerPlaceTitle : customerPlaceTitle, (262144 & i) != 0 ? orderDetailsState.orderCustomerPlace : customerPlace, (524288 & i) != 0 ? orderDetailsState.orderDishPrice : dishPrice, (1048576 & i) != 0 ? orderDetailsState.orderDishDiscount : dishDiscount, (2097152 & i) != 0 ? orderDetailsState.orderDeliveryPrice : deliveryPrice, (i & 4194304) != 0 ? orderDetailsState.orderTotalPrice : totalPrice);
    }

    /**
     * A null status gives ErrorState. PROCESSING, IN_PROGRESS, COOKING, ON_WAY and WAIT give
     * OrderInProgress. DONE and CANCELLED give OrderDone, except a DONE order that has not been
     * reviewed, which gives OrderReadyToReview.
     */
    public final OrderState toState() {
        OrderState orderDone;
        OrderStatus orderStatus = this.orderStatus;
        if (orderStatus == null) {
            // Only errorMessages reach ErrorState; every other field is dropped while the status
            // is unknown.
            return new OrderState.ErrorState(this.errorMessages);
        }
        // The switch goes through WhenMappings, so a status with no entry there maps to 0 and ends
        // in NoWhenBranchMatchedException.
        switch (WhenMappings.$EnumSwitchMapping$0[orderStatus.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // The in-progress view is the only one that receives the courier flag, the widget
                // state and the pickup flag.
                orderDone = new OrderState.OrderInProgress(this.errorMessages, this.isCourierEnabled, this.orderWidgetState, this.isPickup, this.products, this.currency, this.orderNumber, this.orderStatusName, this.orderStatusColor, this.orderReceivingTimeTitle, this.orderReceivingTimeValue, this.orderCustomerPlaceTitle, this.orderCustomerPlace, this.orderDishPrice, this.orderDishDiscount, this.orderDeliveryPrice, this.orderTotalPrice);
                break;
            case 6:
            case 7:
                OrderStatus orderStatus2 = this.orderStatus;
                // Example: CANCELLED with isReviewed false still gives OrderDone, since only DONE
                // can lead to OrderReadyToReview; DONE with isReviewed true also gives OrderDone.
                if (orderStatus2 != OrderStatus.DONE || this.isReviewed) {
                    // OrderDone takes the products, currency and order texts, but none of the
                    // review or courier fields.
                    orderDone = new OrderState.OrderDone(this.errorMessages, this.products, this.currency, this.orderNumber, this.orderStatusName, this.orderStatusColor, this.orderReceivingTimeTitle, this.orderReceivingTimeValue, this.orderCustomerPlaceTitle, this.orderCustomerPlace, this.orderDishPrice, this.orderDishDiscount, this.orderDeliveryPrice, this.orderTotalPrice);
                    break;
                } else {
                    // Only this variant carries reactions, tags, tagsLabel and the ready-to-send
                    // flag.
                    orderDone = new OrderState.OrderReadyToReview(this.errorMessages, this.reactions, this.tags, this.isReviewReadyToSend, this.tagsLabel, this.products, this.currency, this.orderNumber, this.orderStatusName, this.orderStatusColor, this.orderReceivingTimeTitle, this.orderReceivingTimeValue, this.orderCustomerPlaceTitle, this.orderCustomerPlace, this.orderDishPrice, this.orderDishDiscount, this.orderDeliveryPrice, this.orderTotalPrice);
                    break;
                }
            default:
                // Reached when the status's WhenMappings slot is still 0.
                throw new NoWhenBranchMatchedException();
        }
        return orderDone;
    }

    /**
     * orderWidgetState and orderStatus are compared by reference; the other fields go through
     * Intrinsics.areEqual, which also treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OrderDetailsState) && Intrinsics.areEqual(this.errorMessages, ((OrderDetailsState) other).errorMessages) && this.isReviewed == ((OrderDetailsState) other).isReviewed && this.isCourierEnabled == ((OrderDetailsState) other).isCourierEnabled && this.orderWidgetState == ((OrderDetailsState) other).orderWidgetState && this.isPickup == ((OrderDetailsState) other).isPickup && Intrinsics.areEqual(this.reactions, ((OrderDetailsState) other).reactions) && Intrinsics.areEqual(this.tags, ((OrderDetailsState) other).tags) && this.isReviewReadyToSend == ((OrderDetailsState) other).isReviewReadyToSend && Intrinsics.areEqual(this.tagsLabel, ((OrderDetailsState) other).tagsLabel) && Intrinsics.areEqual(this.products, ((OrderDetailsState) other).products) && Intrinsics.areEqual(this.currency, ((OrderDetailsState) other).currency) && Intrinsics.areEqual(this.orderNumber, ((OrderDetailsState) other).orderNumber) && Intrinsics.areEqual(this.orderStatusName, ((OrderDetailsState) other).orderStatusName) && this.orderStatus == ((OrderDetailsState) other).orderStatus && Intrinsics.areEqual(this.orderStatusColor, ((OrderDetailsState) other).orderStatusColor) && Intrinsics.areEqual(this.orderReceivingTimeTitle, ((OrderDetailsState) other).orderReceivingTimeTitle) && Intrinsics.areEqual(this.orderReceivingTimeValue, ((OrderDetailsState) other).orderReceivingTimeValue) && Intrinsics.areEqual(this.orderCustomerPlaceTitle, ((OrderDetailsState) other).orderCustomerPlaceTitle) && Intrinsics.areEqual(this.orderCustomerPlace, ((OrderDetailsState) other).orderCustomerPlace) && Intrinsics.areEqual(this.orderDishPrice, ((OrderDetailsState) other).orderDishPrice) && Intrinsics.areEqual(this.orderDishDiscount, ((OrderDetailsState) other).orderDishDiscount) && Intrinsics.areEqual(this.orderDeliveryPrice, ((OrderDetailsState) other).orderDeliveryPrice) && Intrinsics.areEqual(this.orderTotalPrice, ((OrderDetailsState) other).orderTotalPrice);
    }

    @Override
    public final int hashCode() {
        // The hash is a running value multiplied by 31 per field, in declaration order, with
        // booleans, non-null strings and lists passed to the HashMixer and MultiTaskHandler
        // helpers.
        int hashCode = HashMixer.mixBoolean(HashMixer.mixBoolean(this.errorMessages.hashCode() * 31, this.isReviewed, 31), this.isCourierEnabled, 31);
        app.order.OrderStatus orderWidgetState = this.orderWidgetState;
        // Nullable fields add 0 when null before the multiply by 31, so a null and an object whose
        // hash is 0 give the same step.
        int hashCode2 = HashMixer.mixBoolean((hashCode + (orderWidgetState == null ? 0 : orderWidgetState.hashCode())) * 31, this.isPickup, 31);
        int hashCode3 = MultiTaskHandler.hashList(this.reactions, hashCode2, 31);
        int hashCode4 = HashMixer.mixBoolean(MultiTaskHandler.hashList(this.tags, hashCode3, 31), this.isReviewReadyToSend, 31);
        // mixString is used only for the non-null strings; nullable strings are folded in inline
        // with the null-to-0 rule.
        int hashCode5 = HashMixer.mixString(this.tagsLabel, hashCode4, 31);
        int hashCode6 = MultiTaskHandler.hashList(this.products, hashCode5, 31);
        String currency = this.currency;
        // Example: a null currency adds 0, so hashCode7 is hashCode6 times 31.
        int hashCode7 = (hashCode6 + (currency == null ? 0 : currency.hashCode())) * 31;
        int hashCode8 = HashMixer.mixString(this.orderNumber, hashCode7, 31);
        String orderStatusName = this.orderStatusName;
        int hashCode9 = (hashCode8 + (orderStatusName == null ? 0 : orderStatusName.hashCode())) * 31;
        OrderStatus orderStatus = this.orderStatus;
        int hashCode10 = (hashCode9 + (orderStatus == null ? 0 : orderStatus.hashCode())) * 31;
        Integer orderStatusColor = this.orderStatusColor;
        int hashCode11 = (hashCode10 + (orderStatusColor == null ? 0 : orderStatusColor.hashCode())) * 31;
        int hashCode12 = HashMixer.mixString(this.orderReceivingTimeTitle, hashCode11, 31);
        String orderReceivingTimeValue = this.orderReceivingTimeValue;
        int hashCode13 = (hashCode12 + (orderReceivingTimeValue == null ? 0 : orderReceivingTimeValue.hashCode())) * 31;
        int hashCode14 = HashMixer.mixString(this.orderCustomerPlaceTitle, hashCode13, 31);
        String orderCustomerPlace = this.orderCustomerPlace;
        int hashCode15 = (hashCode14 + (orderCustomerPlace == null ? 0 : orderCustomerPlace.hashCode())) * 31;
        int hashCode16 = HashMixer.mixString(this.orderDishPrice, hashCode15, 31);
        int hashCode17 = HashMixer.mixString(this.orderDishDiscount, hashCode16, 31);
        int hashCode18 = HashMixer.mixString(this.orderDeliveryPrice, hashCode17, 31);
        // orderTotalPrice is added last, without a further multiply by 31.
        return this.orderTotalPrice.hashCode() + hashCode18;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order under the label OrderDetailsViewModelState; the
        // last value and the closing parenthesis are handed to ComposeUtilsKt.appendEnd.
        return ComposeUtilsKt.appendEnd(new StringBuilder("OrderDetailsViewModelState(errorMessages=").append(this.errorMessages).append(", isReviewed=").append(this.isReviewed).append(", isCourierEnabled=").append(this.isCourierEnabled).append(", orderWidgetState=").append(this.orderWidgetState).append(", isPickup=").append(this.isPickup).append(", reactions=").append(this.reactions).append(", tags=").append(this.tags).append(", isReviewReadyToSend=").append(this.isReviewReadyToSend).append(", tagsLabel=").append(this.tagsLabel).append(", products=").append(this.products).append(", currency=").append(this.currency).append(", orderNumber=").append(this.orderNumber).append(", orderStatusName=").append(this.orderStatusName).append(", orderStatus=").append(this.orderStatus).append(", orderStatusColor=").append(this.orderStatusColor).append(", orderReceivingTimeTitle=").append(this.orderReceivingTimeTitle).append(", orderReceivingTimeValue=").append(this.orderReceivingTimeValue).append(", orderCustomerPlaceTitle=").append(this.orderCustomerPlaceTitle).append(", orderCustomerPlace=").append(this.orderCustomerPlace).append(", orderDishPrice=").append(this.orderDishPrice).append(", orderDishDiscount=").append(this.orderDishDiscount).append(", orderDeliveryPrice=").append(this.orderDeliveryPrice).append(", orderTotalPrice="), this.orderTotalPrice, ')');
    }

    /**
     * Translates OrderStatus ordinals into the case numbers that toState switches on, so the
     * switch keeps working if the enum is reordered.
     */
    public static final class WhenMappings {
        /**
         * Indexed by OrderStatus.ordinal(); the values 1 to 7 select the case labels in toState.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the runtime enum; any constant not listed below keeps 0, which sends
            // toState to its default branch.
            int[] mapping = new int[OrderStatus.values().length];
            try {
                // Each entry sits in its own try, so a constant missing from the runtime enum
                // (NoSuchFieldError) only leaves its own slot at 0.
                mapping[OrderStatus.PROCESSING.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[OrderStatus.IN_PROGRESS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[OrderStatus.COOKING.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[OrderStatus.ON_WAY.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[OrderStatus.WAIT.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[OrderStatus.DONE.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[OrderStatus.CANCELLED.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            // Published only after all seven entries have been tried, while the class is being
            // initialized.
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
