/*
 * Function2 that runs one of two section functions again with arguments saved at construction.
 * Kind 0 calls PaymentOptions with paymentOptions as a List, and any other kind calls
 * OptionsSection with it as an OptionsState. Both branches read and discard the int argument and
 * pass the saved flags, with bit 0 set, through A8.l_2.T. PaymentOptions stores kind 0 instances
 * of this class built from its own arguments.
 */
package app.ordering.payment;

import J.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import options.OptionsState;

import optionsui.OptionsSectionKt;

import ordering.PaymentOptionClickListener;

public final class PaymentOptionsSection extends Lambda implements Function2 {
    /**
     * Typed Object because it holds a List for kind 0 and an OptionsState otherwise. If this value
     * does not match kind, the cast in invoke fails.
     */
    public final Object paymentOptions;
    public final Function1 onOptionSelected;
    public final int changedFlags;
    public final W.f_2 modifier;
    public final int kind;

    public PaymentOptionsSection(W.f_2 modifier, Object paymentOptions, Function1 onOptionSelected, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.paymentOptions = paymentOptions;
        this.onOptionSelected = onOptionSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        k_2 composer = (k_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                int changed = A8.l_2.T(this.changedFlags | 1);
                W.f_2 modifier = this.modifier;
                // Kind 0 needs a PaymentOptionClickListener here; any other Function1 throws
                // ClassCastException.
                PaymentOptionClickListener listener = (PaymentOptionClickListener) this.onOptionSelected;
                PaymentOptionsKt.PaymentOptions(modifier, (List) this.paymentOptions, listener, composer, changed);
                break;
            default:
                int sectionChanged = A8.l_2.T(this.changedFlags | 1);
                Function1 callback = this.onOptionSelected;
                OptionsSectionKt.OptionsSection(this.modifier, (OptionsState) this.paymentOptions, callback, composer, sectionChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
