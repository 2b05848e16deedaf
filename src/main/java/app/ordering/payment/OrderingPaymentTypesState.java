/*
 * Immutable holder for the list of PaymentMethodOption choices, compared, hashed and printed by
 * that list alone. The no-argument constructor starts it with Kotlin's EmptyList.
 */
package app.ordering.payment;

import A.i_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OrderingPaymentTypesState {
    public final List<PaymentMethodOption> paymentTypes;

    public OrderingPaymentTypesState() {
        // Reaches EmptyList through the int constructor, whose argument is ignored.
        this(0);
    }

    public OrderingPaymentTypesState(List<PaymentMethodOption> paymentTypes) {
        // A null list fails here with an exception that names paymentTypes.
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        this.paymentTypes = paymentTypes;
    }

    public OrderingPaymentTypesState(int i) {
        this(EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderingPaymentTypesState)) {
            return false;
        }
        OrderingPaymentTypesState other = (OrderingPaymentTypesState) obj;
        // List equality depends on order, so the same options in another order make two states
        // unequal.
        if (!Intrinsics.areEqual(this.paymentTypes, other.paymentTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.paymentTypes.hashCode();
    }

    @Override
    public final String toString() {
        return i_2.f(new StringBuilder("OrderingPaymentTypesState(paymentTypes="), this.paymentTypes, ')');
    }
}
