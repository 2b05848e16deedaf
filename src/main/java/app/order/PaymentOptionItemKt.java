/*
 * Composes one tappable payment option card for a PaymentMethodOption. It rejects a null option or
 * callback and folds change checks for both into the flags. It then either skips, or picks a
 * border color and an elevation from expandedState, remembers a click action built from the
 * callback and option, and passes them to M_2.a with PaymentOptionContent as the content. When Z()
 * returns a scope, a PaymentOptionItemRestart is attached so the call can be replayed.
 */
package app.order;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import A.n0_2;

import H.M_2;

import J.L0;
import J.U0_2;
import J.r0_2;

import b0.J_2;

import app.ordering.payment.PaymentMethodOption;

import app.theme.Dimens;

import w.X_2;
import w.k0_2;

public final class PaymentOptionItemKt {
    public static final void PaymentOptionItem(W.f_2 modifier, PaymentMethodOption paymentMethodOption, Function1 onPaymentOptionClick, J.k_2 composer, int i) {
        W.f_2 modifier2;
        Intrinsics.checkNotNullParameter(paymentMethodOption, "paymentMethodOption");
        Intrinsics.checkNotNullParameter(onPaymentOptionClick, "onPaymentOptionClick");
        J.l_2 restartComposer = composer.q(598591615);
        int i2 = i | 6;
        if ((i & 112) == 0) {
            i2 |= restartComposer.H(paymentMethodOption) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= restartComposer.l(onPaymentOptionClick) ? 256 : 128;
        }
        // Worked example with i = 0. If the option and callback are unchanged, i2 = 6|16|128 =
        // 150, and 150 & 731 = 146, so the skip path is possible. A changed option gives 166, and
        // 166 & 731 = 130, so the card is drawn.
        if ((i2 & 731) == 146 && restartComposer.t()) {
            restartComposer.w();
            modifier2 = modifier;
        } else {
            W.f_2.a_2 modifier3 = W.f_2.a_2.a;
            L0 selected = paymentMethodOption.expandedState;
            long colorResource;
            if (((Boolean) selected.getValue()).booleanValue()) {
                restartComposer.J(-708773701);
                colorResource = t0.b_2.a(2131099803, restartComposer);
                restartComposer.V(false);
            } else {
                restartComposer.J(-708773651);
                colorResource = t0.b_2.a(2131099793, restartComposer);
                restartComposer.V(false);
            }
            U0_2<b0.s_2> borderColorState = v.h_2.a(colorResource, null, "bankCardBorderColorAnimation", null, restartComposer, 384, 10);
            // FourDpThird while expanded and ZeroDp otherwise, fed to w.e_2.b under the label
            // bankCardElevationAnimation.
            float dp = ((Boolean) selected.getValue()).booleanValue() ? Dimens.FourDpThird : Dimens.ZeroDp;
            restartComposer.e(-1407150062);
            X_2<K0.e_2> elevationConverter = w.e_2.b;
            U0_2 elevationState = w.e_2.b(new K0.e_2(dp), k0_2.c_4, elevationConverter, null, "bankCardElevationAnimation", null, restartComposer, 24576, 8);
            restartComposer.V(false);
            W.f_2 sizeModifier = n0_2.g(n0_2.k(modifier3, Dimens.OneTwentyFourDp), Dimens.EightyDpAlias);
            restartComposer.J(-708773156);
            // The remembered click handler is rebuilt when the callback or the option changed.
            int changed = ((i2 & 896) == 256 ? 1 : 0) | ((i2 & 112) != 32 ? 0 : 1);
            Object remembered = restartComposer.f();
            // The stored action is also rebuilt when the slot returned by f() holds J.k_2.a_2.a.
            // Either way, the result is stored with C.
            if (changed != 0 || remembered == J.k_2.a_2.a) {
                remembered = new PaymentOptionClickAction(onPaymentOptionClick, paymentMethodOption);
                restartComposer.C(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restartComposer.V(false);
            W.f_2 clickableModifier = ClickableComposedKt.clickable(sizeModifier, onClick);
            E.e_2 shape = E.f_2.a(Dimens.TwelveDpAlias);
            float dp2 = Dimens.OneDpAlias;
            // The border uses the color state's current value, not colorResource directly.
            long j = borderColorState.getValue().a;
            modifier2 = modifier3;
            M_2.a(clickableModifier, shape, new x.q_2(dp2, new J_2(j)), ((K0.e_2) elevationState.getValue()).a, R.c_2.c(1828929276, restartComposer, new PaymentOptionContent(paymentMethodOption)), restartComposer, 12);
        }
        r0_2 recomposeScope = restartComposer.Z();
        if (recomposeScope != null) {
            // The raw i is stored rather than i2, so the replayed call recomputes the change bits
            // itself.
            recomposeScope.d = new PaymentOptionItemRestart(modifier2, paymentMethodOption, onPaymentOptionClick, i);
        }
    }
}
