/*
 * View calls for starting a card payment and showing its outcome.
 */
package app.paycard;

import app.ui.base.TaskView;

public interface PayByCardView extends TaskView {
    void startPayment(String paymentData);
    void showTransactionResult(String transactionId, boolean success);
}
