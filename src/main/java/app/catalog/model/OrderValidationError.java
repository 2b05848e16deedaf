/*
 * Lists the order validation outcomes and converts each one-to-one to and from the order module's
 * ValidationError, pairing constants by identical name in two hand-written switches. Both
 * directions match by case rather than by ordinal, so constants can be reordered freely. Adding or
 * renaming one means editing both switches; otherwise the default branch throws
 * NoWhenBranchMatchedException at runtime.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import kotlin.NoWhenBranchMatchedException;
import order.ValidationError;

/**
 * Sixteen constants, each with a same-named counterpart in ValidationError used by the mapper;
 * UNKNOWN is an ordinary member, not a fallback.
 */
public enum OrderValidationError {
    RESTAURANT_INVALID,
    MIN_ORDER_PRICE_INVALID,
    SUM_ORDER_INVALID,
    GO_TO_PLACE_TIME_INVALID,
    DELIVERY_TIME_INVALID,
    ZONE_INVALID,
    NO_CUSTOMER,
    WRONG_ORDER_TYPE,
    TO_DATETIME_NOT_PROVIDED,
    INVALID_PROMOTION_PRODUCT,
    CITY_STOP,
    DELIVERY_CAN_BE_CHEAPER,
    DELIVERY_CAN_BE_FREE,
    DELIVERY_CAN_BE_LONGER,
    INTERNAL_ERROR,
    UNKNOWN;

    /**
     * Stateless mapper; fromEntity is static so callers can map without an instance, while the
     * overridden methods are the EntityMapper2 entry points.
     */
    public static final class OrderValidationErrorMapper extends EntityMapper2 {
        /**
         * Switches on the entity constant and returns the same-named model constant; for example
         * ValidationError.CITY_STOP yields OrderValidationError.CITY_STOP. A null argument fails
         * at the switch with NullPointerException.
         */
        public static OrderValidationError fromEntity(ValidationError from) {
            OrderValidationError error;
            switch (from) {
                case RESTAURANT_INVALID:
                    error = OrderValidationError.RESTAURANT_INVALID;
                    break;
                case MIN_ORDER_PRICE_INVALID:
                    error = OrderValidationError.MIN_ORDER_PRICE_INVALID;
                    break;
                case SUM_ORDER_INVALID:
                    error = OrderValidationError.SUM_ORDER_INVALID;
                    break;
                case GO_TO_PLACE_TIME_INVALID:
                    error = OrderValidationError.GO_TO_PLACE_TIME_INVALID;
                    break;
                case DELIVERY_TIME_INVALID:
                    error = OrderValidationError.DELIVERY_TIME_INVALID;
                    break;
                case ZONE_INVALID:
                    error = OrderValidationError.ZONE_INVALID;
                    break;
                case NO_CUSTOMER:
                    error = OrderValidationError.NO_CUSTOMER;
                    break;
                case WRONG_ORDER_TYPE:
                    error = OrderValidationError.WRONG_ORDER_TYPE;
                    break;
                case TO_DATETIME_NOT_PROVIDED:
                    error = OrderValidationError.TO_DATETIME_NOT_PROVIDED;
                    break;
                case INVALID_PROMOTION_PRODUCT:
                    error = OrderValidationError.INVALID_PROMOTION_PRODUCT;
                    break;
                case CITY_STOP:
                    error = OrderValidationError.CITY_STOP;
                    break;
                case DELIVERY_CAN_BE_CHEAPER:
                    error = OrderValidationError.DELIVERY_CAN_BE_CHEAPER;
                    break;
                case DELIVERY_CAN_BE_FREE:
                    error = OrderValidationError.DELIVERY_CAN_BE_FREE;
                    break;
                case DELIVERY_CAN_BE_LONGER:
                    error = OrderValidationError.DELIVERY_CAN_BE_LONGER;
                    break;
                case INTERNAL_ERROR:
                    error = OrderValidationError.INTERNAL_ERROR;
                    break;
                // UNKNOWN maps only from the entity's own UNKNOWN; an unrecognised constant does
                // not land here.
                case UNKNOWN:
                    error = OrderValidationError.UNKNOWN;
                    break;
                // Reached only by a ValidationError constant that has no case above, which then
                // throws instead of returning a value.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return error;
        }

        /**
         * Casts to ValidationError, so any other type throws ClassCastException, then delegates to
         * fromEntity.
         */
        @Override
        public final Object mapFromEntity(Object entity) {
            return fromEntity((ValidationError) entity);
        }

        /**
         * Inverse of fromEntity, with every case in the same order so the two lists can be
         * compared line by line; for example OrderValidationError.INTERNAL_ERROR becomes
         * ValidationError.INTERNAL_ERROR.
         */
        @Override
        public final Object mapToEntity(Object model) {
            OrderValidationError from = (OrderValidationError) model;
            ValidationError error;
            switch (from) {
                case RESTAURANT_INVALID:
                    error = ValidationError.RESTAURANT_INVALID;
                    break;
                case MIN_ORDER_PRICE_INVALID:
                    error = ValidationError.MIN_ORDER_PRICE_INVALID;
                    break;
                case SUM_ORDER_INVALID:
                    error = ValidationError.SUM_ORDER_INVALID;
                    break;
                case GO_TO_PLACE_TIME_INVALID:
                    error = ValidationError.GO_TO_PLACE_TIME_INVALID;
                    break;
                case DELIVERY_TIME_INVALID:
                    error = ValidationError.DELIVERY_TIME_INVALID;
                    break;
                case ZONE_INVALID:
                    error = ValidationError.ZONE_INVALID;
                    break;
                case NO_CUSTOMER:
                    error = ValidationError.NO_CUSTOMER;
                    break;
                case WRONG_ORDER_TYPE:
                    error = ValidationError.WRONG_ORDER_TYPE;
                    break;
                case TO_DATETIME_NOT_PROVIDED:
                    error = ValidationError.TO_DATETIME_NOT_PROVIDED;
                    break;
                case INVALID_PROMOTION_PRODUCT:
                    error = ValidationError.INVALID_PROMOTION_PRODUCT;
                    break;
                case CITY_STOP:
                    error = ValidationError.CITY_STOP;
                    break;
                case DELIVERY_CAN_BE_CHEAPER:
                    error = ValidationError.DELIVERY_CAN_BE_CHEAPER;
                    break;
                case DELIVERY_CAN_BE_FREE:
                    error = ValidationError.DELIVERY_CAN_BE_FREE;
                    break;
                case DELIVERY_CAN_BE_LONGER:
                    error = ValidationError.DELIVERY_CAN_BE_LONGER;
                    break;
                case INTERNAL_ERROR:
                    error = ValidationError.INTERNAL_ERROR;
                    break;
                // Model UNKNOWN goes back to the entity's UNKNOWN, so fromEntity followed by this
                // method returns the starting constant for every listed case.
                case UNKNOWN:
                    error = ValidationError.UNKNOWN;
                    break;
                // Only reachable by a model constant without a case, which then throws.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return error;
        }
    }
}
