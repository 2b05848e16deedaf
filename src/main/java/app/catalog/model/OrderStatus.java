/*
 * Lists the order lifecycle states, each tied to a localized name for delivery orders, one for
 * other order types, and a color resource. getName and getColor resolve those resources through
 * CommonUtils at call time. OrderStatusMapper translates each constant one to one, by name, to and
 * from the order.OrderStatus entity enum.
 */
package app.catalog.model;

import com.pelraro.feat.R;
import app.mapping.EntityMapper2;
import android.app.Application;
import androidx.core.content.ContextCompat;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum OrderStatus {

    PROCESSING(
            R.string.status_pending,
            R.string.status_pending,
            R.color.status
    ),
    IN_PROGRESS(
            R.string.status_cooking_or_courier_is_on_the_way,
            R.string.status_cooking_or_courier_is_on_the_way,
            R.color.status
    ),
    COOKING(
            R.string.status_cooking_or_courier_is_on_the_way,
            R.string.status_cooking_or_courier_is_on_the_way,
            R.color.status
    ),
    ON_WAY(
            R.string.status_courier_on_the_way,
            R.string.status_courier_on_the_way,
            R.color.status
    ),
    DONE(
            R.string.status_completed,
            R.string.status_completed,
            R.color.status_completed_delivery
    ),
    CANCELLED(
            R.string.status_cancelled,
            R.string.status_cancelled,
            R.color.status_cancelled
    ),
    /**
     * WAIT is the only state whose delivery and pickup names differ; IN_PROGRESS and COOKING share
     * the same text.
     */
    WAIT(
            R.string.status_other,
            R.string.status_processing,
            R.color.status
    );

    /**
     * Built from values(), so the entries follow declaration order.
     */
    private static final EnumEntries<OrderStatus> $ENTRIES = CommonUtils.enumEntriesOf(values());
    private final int colorRes;
    private final int deliveryName;
    private final int pickupName;

    /**
     * Argument order is delivery name, pickup name, then color. Swapping the first two would show
     * only for WAIT, where they differ.
     */
    OrderStatus(int deliveryName, int pickupName, int colorRes) {
        this.deliveryName = deliveryName;
        this.pickupName = pickupName;
        this.colorRes = colorRes;
    }

    public static EnumEntries<OrderStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Resolves colorRes against CommonUtils.application. If that has not been set, this throws
     * UninitializedPropertyAccessException instead of returning a color.
     */
    public final int getColor() {
        int id = colorRes;
        Application application = CommonUtils.application;
        if (application != null) {
            return ContextCompat.getColor(application, id);
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    public final int getColorRes() {
        return colorRes;
    }

    /**
     * Only OrderType.DELIVERY selects deliveryName; PICKUP and IN_PLACE both get pickupName. A
     * null type throws.
     */
    public final String getName(OrderType orderType) {
        Intrinsics.checkNotNullParameter(orderType, "orderType");
        return CommonUtils.getLocalizedString(orderType == OrderType.DELIVERY ? deliveryName : pickupName);
    }

    public static final class OrderStatusMapper extends EntityMapper2 {

        /**
         * Each entity constant maps to the constant of the same name. Any constant not listed
         * reaches the default branch and throws NoWhenBranchMatchedException.
         */
        public static OrderStatus fromEntity(order.OrderStatus from) {
            Intrinsics.checkNotNullParameter(from, "from");
            return switch (from) {
                case PROCESSING -> OrderStatus.PROCESSING;
                case IN_PROGRESS -> OrderStatus.IN_PROGRESS;
                case COOKING -> OrderStatus.COOKING;
                case ON_WAY -> OrderStatus.ON_WAY;
                case DONE -> OrderStatus.DONE;
                case CANCELLED -> OrderStatus.CANCELLED;
                case WAIT -> OrderStatus.WAIT;
                default -> throw new NoWhenBranchMatchedException();
            };
        }

        /**
         * Inverse of fromEntity using the same names, so a round trip returns the original
         * constant.
         */
        public static order.OrderStatus toEntity(OrderStatus from) {
            Intrinsics.checkNotNullParameter(from, "from");
            return switch (from) {
                case PROCESSING -> order.OrderStatus.PROCESSING;
                case IN_PROGRESS -> order.OrderStatus.IN_PROGRESS;
                case COOKING -> order.OrderStatus.COOKING;
                case ON_WAY -> order.OrderStatus.ON_WAY;
                case DONE -> order.OrderStatus.DONE;
                case CANCELLED -> order.OrderStatus.CANCELLED;
                case WAIT -> order.OrderStatus.WAIT;
                default -> throw new NoWhenBranchMatchedException();
            };
        }

        /**
         * Untyped bridges for EntityMapper2 that cast and delegate to the static methods; a wrong
         * input type throws ClassCastException.
         */
        @Override
        public final Object mapFromEntity(Object from) {
            return fromEntity((order.OrderStatus) from);
        }

        @Override
        public final Object mapToEntity(Object from) {
            return toEntity((OrderStatus) from);
        }
    }
}
