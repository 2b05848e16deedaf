/*
 * Passes the modifier, a padding built from Dimens.screenHorizontalPadding and a PaymentOptionsRow
 * over the options to B.e_2.b. If Z() then returns a scope, a PaymentOptionsSection of kind 0 is
 * stored in it, and that section calls PaymentOptions again with the same modifier, list, listener
 * and flags.
 */
package app.ordering.payment;

import A.X_2;

import J.k_2;
import J.r0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ordering.PaymentOptionClickListener;

import app.theme.Dimens;

public final class PaymentOptionsKt {
    public static final void PaymentOptions(W.f_2 modifier, List paymentOptions, PaymentOptionClickListener onOptionSelected, k_2 composer, int changed) {
        // A null list throws before the composer is touched.
        Intrinsics.checkNotNullParameter(paymentOptions, "paymentOptions");
        J.l_2 composerImpl = composer.q(1704942534);
        B.e_2.b(modifier, null, X_2.c(2, Dimens.screenHorizontalPadding), false, null, null, null, false, new PaymentOptionsRow(paymentOptions, onOptionSelected), composerImpl, (changed & 14) | 384, 250);
        r0_2 scope = composerImpl.Z();
        // When Z() returns null, nothing is stored.
        if (scope != null) {
            scope.d = new PaymentOptionsSection(modifier, paymentOptions, onOptionSelected, changed, 0);
        }
    }
}
