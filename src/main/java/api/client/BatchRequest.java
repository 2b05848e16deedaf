package api.client;

/**
 * Adds callbacks to a PaymentCardsViewModel built from the options and flags.
 */
public final class BatchRequest extends PaymentCardsViewModel {

    public final PaymentCardsViewModel.Callbacks callbacks;

    public BatchRequest(PaymentCardsViewModel.Callbacks callbacks, ya.c_2[] options, boolean optional, int debug) {
        super(options, optional, debug);
        this.callbacks = callbacks;
    }

}
