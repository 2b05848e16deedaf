/*
 * Replays one of four composable calls from a single class. switchId picks the target, and arg1,
 * arg2 and content carry its arguments as plain Objects that invoke casts back before the call.
 * The d0_2 constructor fixes switchId at 3, so it always uses the default branch. The general
 * constructor relies on its caller passing objects whose types match the chosen case.
 */
package app.order;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.banners.PersonalOfferBannerItem;

import o0.c0_2;
import o0.d0_2;

import app.ui.compose.OfferComponentsKt;

import app.ordering.payment.PaymentMethodOption;

/** Restarts one of several composables; switchId selects which one. */
public final class ComposableAdapter extends Lambda implements Function2 {
    public final int switchId;
    public final Object arg1;
    public final Object arg2;
    public final Function content;
    public final int changedFlags;

    /**
     * arg1, arg2 and content must match the casts of the chosen case, or invoke throws
     * ClassCastException. Any switchId other than 0, 1 or 2 falls through to the default branch.
     */
    public ComposableAdapter(Object arg1, Object arg2, Function content, int flags, int switchId) {
        super(2);
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.content = content;
        this.changedFlags = flags;
    }

    /**
     * Stores scope in arg2 and mod in arg1, the slots the default branch reads them from. Swapping
     * them would make the casts there fail.
     */
    public ComposableAdapter(d0_2 scope, W.f_2 mod, Function2 content, int flags) {
        super(2);
        this.switchId = 3;
        this.arg2 = scope;
        this.arg1 = mod;
        this.content = content;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intArg) {
        int i = this.switchId;
        J.k_2 composer2 = (J.k_2) composer;
        ((Number) intArg).intValue();
        int i2;
        switch (i) {
            case 0:
                i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 function1 = (Function1) this.content;
                PaymentOptionItemKt.PaymentOptionItem((W.f_2) this.arg1, (PaymentMethodOption) this.arg2, function1, composer2, i2);
                break;
            case 1:
                i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 function0 = (Function0) this.arg1;
                // content is cast to Function2 and then to R.a_2, so it must be an R.a_2 instance.
                R.a_2 function2 = (R.a_2) (Function2) this.content;
                N0.h_2.a(function0, (N0.y_2) this.arg2, function2, composer2, i2);
                break;
            case 2:
                i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 function12 = (Function1) this.content;
                OfferComponentsKt.PersonalOfferItem((W.f_2) this.arg1, (PersonalOfferBannerItem) this.arg2, function12, composer2, i2);
                break;
            default:
                i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function2 function22 = (Function2) this.content;
                c0_2.b((d0_2) this.arg2, (W.f_2) this.arg1, function22, composer2, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
