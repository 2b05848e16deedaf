package optionsui;

import app.ordering.payment.PaymentOptionsKt;
import kotlin.jvm.functions.Function1;
import options.OptionsState;
import ordering.PaymentOptionClickListener;

/**
 * The options section PaymentOptionsSection's kind 1 re-invokes: the state's options as the
 * payment options row (an inference, see OptionsState). The callback is wrapped as the row's
 * click listener unless it is one already.
 */
public final class OptionsSectionKt {
    public static final void OptionsSection(W.f_2 modifier, OptionsState state, Function1 onSelect, J.k_2 composer, int changed) {
        PaymentOptionClickListener listener = onSelect instanceof PaymentOptionClickListener
                ? (PaymentOptionClickListener) onSelect
                : new PaymentOptionClickListener(onSelect);
        PaymentOptionsKt.PaymentOptions(modifier, state.options, listener, composer, changed);
    }
}
