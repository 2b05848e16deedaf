/*
 * Compares objects in one of three ways, chosen by the int passed in. Mode 0 compares
 * PaymentMethodOptions by paymentCardId, with right and left swapped, which reverses
 * compareStrings' order. Mode 1 unwraps two Wrappers and compares their keys in compareStrings'
 * order. Any other value compares x_2 objects by j and then by hashCode.
 */
package app.ordering;

import app.core.AppLog;

import app.unwrap.Unwrapper;

import app.ordering.payment.PaymentMethodOption;

import java.util.Comparator;

import q0.x_2;

import app.wrapper.Wrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares by the mode given at construction.
 */
public final class OptionComparator implements Comparator {

    public final int switcher;

    public OptionComparator(int switcher) {
        this.switcher = switcher;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (switcher) {
            case 0 :
                // Right is compared to left here, so this mode sorts opposite to mode 1's
                // direction.
                PaymentMethodOption rightOption = (PaymentMethodOption) right;
                PaymentMethodOption leftOption = (PaymentMethodOption) left;
                int cardIdOrder = AppLog.compareStrings(rightOption.paymentCardId, leftOption.paymentCardId);
                return cardIdOrder;
            case 1:
                String leftKey = Unwrapper.unwrap((Wrapper) left).key();
                String rightKey = Unwrapper.unwrap((Wrapper) right).key();
                int keyOrder = AppLog.compareStrings(leftKey, rightKey);
                return keyOrder;
            default:
                x_2 node1 = (x_2) left;
                x_2 node2 = (x_2) right;
                // A null argument fails here with an exception naming l1 or l2, rather than in the
                // comparison.
                Intrinsics.checkNotNullParameter(node1, "l1");
                Intrinsics.checkNotNullParameter(node2, "l2");
                int depthOrder = Intrinsics.compare(node1.j, node2.j);
                // Equal j values fall back to hashCode, so two objects with equal j and equal hash
                // codes count as equal, for example in a sorted set.
                if (depthOrder == 0) {
                    return Intrinsics.compare(node1.hashCode(), node2.hashCode());
                }
                return depthOrder;
        }
    }
}
