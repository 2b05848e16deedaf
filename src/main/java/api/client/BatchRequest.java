/*
 * Pairs a PaymentCardsViewModel.Callbacks instance with the feature array, optional flag and debug
 * value that go to the PaymentCardsViewModel constructor.
 */
package api.client;

import com.google.android.gms.common.Feature;

public final class BatchRequest extends PaymentCardsViewModel {

    public final PaymentCardsViewModel.Callbacks callbacks;

    public BatchRequest(PaymentCardsViewModel.Callbacks callbacks, Feature[] options, boolean optional, int debug) {
        super(options, optional, debug);
        this.callbacks = callbacks;
    }

}
