/*
 * Declares what the ordering screen lets its presenter drive: customer data, cart totals and
 * bonuses, progress indicators, invalid-input flags, and the start of payment transactions. Calls
 * pass through a Moxy view state such as PaymentCardsViewModel. That view state keeps only the
 * latest call of each unannotated method and replays it to a view that attaches later.
 */
package app.ordering;

import app.ui.base.TaskView;

import app.catalog.model.CurrencyAccount;
import app.catalog.model.LegalDocument;
import app.catalog.model.PaymentMethod;
import app.catalog.model.PhoneCountry;
import app.catalog.model.Price;

import delivery.DeliveryType;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface OrderingView extends TaskView {
    void checkIsSberBankInstalled();

    /**
     * SkipStrategy means the call reaches only views attached at that moment and is never stored.
     * A transaction start, the success screen or the bonus selector is therefore not repeated when
     * a view reattaches.
     */
    @StateStrategyType(SkipStrategy.class)
    void createSberPayTransaction(String transactionData);

    @StateStrategyType(SkipStrategy.class)
    void createUrlTransaction(String url, String orderId, String orderNumber);

    @StateStrategyType(SkipStrategy.class)
    void openBonusesSelector(int minBonus, int maxBonus, int bonusStep);

    void setCustomerData(String lastName, String firstName, String patronymic, PaymentMethod profileType, Integer customerId, DeliveryType address, PhoneCountry contactInfo, String email);

    void setCustomerNameEditable(boolean editable);

    void setCustomerPhoneEditable(boolean editable);

    void setLegalDocuments(LegalDocument documents);

    @StateStrategyType(SkipStrategy.class)
    void showSuccessOrdering(String orderId);

    void showValidationProgress(boolean visible);

    void updateBonuses(Price bonusesBefore, Price bonusesAfter);

    void loadCartTotal(Price totalPrice, Price bonusTotal, Price discountTotal, Price payableTotal, CurrencyAccount cartDetails);

    void hideBonuses();

    void showCreateOrderProgress(boolean visible);

    void showProgress(boolean visible);

    void showInsufficientFundsError();

    void showNameInvalid();

    void showPaymentTypeInvalid();

    void showPhoneNumberInvalid();
}
