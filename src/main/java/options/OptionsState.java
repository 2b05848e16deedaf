package options;

import app.ordering.payment.PaymentMethodOption;
import java.util.List;

/**
 * The options an options section shows (the state PaymentOptionsSection's kind 1 re-invokes
 * OptionsSection with). Nothing in this program builds one yet; read as the section's list of
 * payment options, an inference from the merged restart block it shares with PaymentOptions.
 */
public final class OptionsState {
    public final List<PaymentMethodOption> options;

    public OptionsState(List<PaymentMethodOption> options) {
        this.options = options;
    }
}
