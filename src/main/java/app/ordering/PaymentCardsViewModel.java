/*
 * Wraps each OrderingView call in a ViewCommand that holds the call's arguments and can replay
 * them through apply. Every forwarding method follows the same order: build the command, hand it
 * to viewCommands.beforeApply so its strategy can store or drop it, call the same method on each
 * attached view, then call afterApply. AddToEndSingleStrategy keeps only the newest command of
 * each kind, so a view that attaches later is brought up to date with totals, customer data, flags
 * and errors. SkipStrategy stores nothing, so transaction starts, the success screen and the bonus
 * selector reach only views attached at call time.
 */
package app.ordering;

import app.catalog.model.CurrencyAccount;
import app.catalog.model.ErrorMessage;
import app.catalog.model.LegalDocument;
import app.catalog.model.PaymentMethod;
import app.catalog.model.PhoneCountry;
import app.catalog.model.Price;

import delivery.DeliveryType;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

// Moxy view state: records each OrderingView call as a command and forwards it to the attached views.
public final class PaymentCardsViewModel extends MvpViewState<OrderingView> implements OrderingView {
    /**
     * Holds the five values of one loadCartTotal call. Under AddToEndSingleStrategy a newer cart
     * total replaces this one in the stored state, so a reattaching view receives only the latest
     * totals and never the intermediate ones.
     */
    public final class CartTotalLoadCommand extends ViewCommand<OrderingView> {
        public final Price totalPrice;
        public final Price bonusTotal;
        public final Price discountTotal;
        public final Price payableTotal;
        public final CurrencyAccount cartDetails;

        public CartTotalLoadCommand(Price totalPrice, Price bonusTotal, Price discountTotal, Price payableTotal, CurrencyAccount cartDetails) {
            // The first super argument is the command's tag and the second is the strategy class,
            // which decides whether the command is kept for replay.
            super("onCartTotalLoad", AddToEndSingleStrategy.class);
            this.totalPrice = totalPrice;
            this.bonusTotal = bonusTotal;
            this.discountTotal = discountTotal;
            this.payableTotal = payableTotal;
            this.cartDetails = cartDetails;
        }

        /**
         * Runs when the stored command is replayed to a view and passes the fields back in the
         * order the view method declares them. Adding a parameter means changing the constructor,
         * the fields and this call together.
         */
        @Override
        public void apply(OrderingView orderingView) {
            orderingView.loadCartTotal(this.totalPrice, this.bonusTotal, this.discountTotal, this.payableTotal, this.cartDetails);
        }
    }

    /**
     * Stores all eight values of one setCustomerData call as passed, a null customerId included,
     * and replays them as one unit. A reattaching view therefore never sees values mixed from two
     * calls.
     */
    public final class SetCustomerDataCommand extends ViewCommand<OrderingView> {
        public final String lastName;
        public final String firstName;
        public final String patronymic;
        public final PaymentMethod profileType;
        public final Integer customerId;
        public final DeliveryType address;
        public final PhoneCountry contactInfo;
        public final String email;

        public SetCustomerDataCommand(String lastName, String firstName, String patronymic, PaymentMethod profileType, Integer customerId, DeliveryType address, PhoneCountry contactInfo, String email) {
            super("setCustomerData", AddToEndSingleStrategy.class);
            this.lastName = lastName;
            this.firstName = firstName;
            this.patronymic = patronymic;
            this.profileType = profileType;
            this.customerId = customerId;
            this.address = address;
            this.contactInfo = contactInfo;
            this.email = email;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.setCustomerData(this.lastName, this.firstName, this.patronymic, this.profileType, this.customerId, this.address, this.contactInfo, this.email);
        }
    }

    /**
     * This and the other five commands without arguments take their tag and strategy from the
     * caller instead of fixing them in the constructor. showNameInvalid passes onNameInvalid with
     * AddToEndSingleStrategy, so the invalid-name state is stored and shown again to a view that
     * attaches later.
     */
    public final class NameInvalidCommand extends ViewCommand<OrderingView> {
        public NameInvalidCommand(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showNameInvalid();
        }
    }

    /**
     * Built by showPhoneNumberInvalid with AddToEndSingleStrategy, so the latest phone-number
     * error is kept and replayed on reattach.
     */
    public final class PhoneNumberInvalidCommand extends ViewCommand<OrderingView> {
        public PhoneNumberInvalidCommand(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showPhoneNumberInvalid();
        }
    }

    /**
     * Uses SkipStrategy, so beforeApply stores nothing. If no view is attached when
     * showSuccessOrdering runs, the order id is never delivered later, and a view that reattaches
     * does not see the success screen a second time.
     */
    public final class SuccessOrderingCommand extends ViewCommand<OrderingView> {
        public final String orderId;

        public SuccessOrderingCommand(String orderId) {
            super("onSuccessOrdering", SkipStrategy.class);
            this.orderId = orderId;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showSuccessOrdering(this.orderId);
        }
    }

    /**
     * Carries the three strings received by createUrlTransaction and hands them back to the view
     * in the same positions. With SkipStrategy they are delivered once to each view attached at
     * call time and are never replayed.
     */
    public final class CreateUrlTransactionCommand extends ViewCommand<OrderingView> {
        public final String orderNumber;
        public final String returnUrl;
        public final String failUrl;

        public CreateUrlTransactionCommand(String orderNumber, String returnUrl, String failUrl) {
            super("onCreateUrlTransaction", SkipStrategy.class);
            this.orderNumber = orderNumber;
            this.returnUrl = returnUrl;
            this.failUrl = failUrl;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.createUrlTransaction(this.orderNumber, this.returnUrl, this.failUrl);
        }
    }

    /**
     * Also SkipStrategy, so the transaction data is not held in the view state once the call
     * returns. A call made with no view attached reaches no view.
     */
    public final class CreateSberPayTransactionCommand extends ViewCommand<OrderingView> {
        public final String transactionData;

        public CreateSberPayTransactionCommand(String transactionData) {
            super("onCreateSberPayTransaction", SkipStrategy.class);
            this.transactionData = transactionData;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.createSberPayTransaction(this.transactionData);
        }
    }

    /**
     * Built by showPaymentTypeInvalid with AddToEndSingleStrategy, so like the other invalid-input
     * commands it stays in the stored state and is replayed on reattach.
     */
    public final class PaymentTypeInvalidCommand extends ViewCommand<OrderingView> {
        public PaymentTypeInvalidCommand(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showPaymentTypeInvalid();
        }
    }

    /**
     * Holds the before and after bonus amounts of one updateBonuses call. HideBonusesCommand is a
     * separate class, so both can sit in the state at once. Each is moved to the end when called
     * again, so after updateBonuses then hideBonuses a reattaching view gets the update first and
     * the hide last.
     */
    public final class BonusesUpdateCommand extends ViewCommand<OrderingView> {
        public final Price bonusesBefore;
        public final Price bonusesAfter;

        public BonusesUpdateCommand(Price bonusesBefore, Price bonusesAfter) {
            super("onBonusesUpdate", AddToEndSingleStrategy.class);
            this.bonusesBefore = bonusesBefore;
            this.bonusesAfter = bonusesAfter;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.updateBonuses(this.bonusesBefore, this.bonusesAfter);
        }
    }

    /**
     * Stores the range and step for the selector without checking them. For example, 0, 500 and 50
     * reach the view exactly as given. SkipStrategy keeps the selector from reopening when a view
     * reattaches.
     */
    public final class OpenBonusesSelectorCommand extends ViewCommand<OrderingView> {
        public final int minBonus;
        public final int maxBonus;
        public final int bonusStep;

        public OpenBonusesSelectorCommand(int minBonus, int maxBonus, int bonusStep) {
            super("onOpenBonusesSelector", SkipStrategy.class);
            this.minBonus = minBonus;
            this.maxBonus = maxBonus;
            this.bonusStep = bonusStep;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.openBonusesSelector(this.minBonus, this.maxBonus, this.bonusStep);
        }
    }

    /**
     * Only the newest flag is kept: after calls with true and then false, a reattaching view is
     * replayed false alone.
     */
    public final class SetCustomerPhoneEditableCommand extends ViewCommand<OrderingView> {
        public final boolean editable;

        public SetCustomerPhoneEditableCommand(boolean editable) {
            super("setCustomerPhoneEditable", AddToEndSingleStrategy.class);
            this.editable = editable;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.setCustomerPhoneEditable(this.editable);
        }
    }

    /**
     * Kept apart from the phone flag as its own command class, so setting one flag never displaces
     * the stored value of the other.
     */
    public final class SetCustomerNameEditableCommand extends ViewCommand<OrderingView> {
        public final boolean editable;

        public SetCustomerNameEditableCommand(boolean editable) {
            super("setCustomerNameEditable", AddToEndSingleStrategy.class);
            this.editable = editable;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.setCustomerNameEditable(this.editable);
        }
    }

    /**
     * hideBonuses builds this with onHideBonuses and AddToEndSingleStrategy, so the hidden state
     * is replayed to a later view.
     */
    public final class HideBonusesCommand extends ViewCommand<OrderingView> {
        public HideBonusesCommand(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.hideBonuses();
        }
    }

    /**
     * The three progress commands are separate classes, so the general, order-creation and
     * validation indicators each keep their own last state. A stored showProgress(false) does not
     * affect a stored showCreateOrderProgress(true).
     */
    public final class ShowProgressCommand extends ViewCommand<OrderingView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("onShowProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showProgress(this.visible);
        }
    }

    public final class ShowCreateOrderProgressCommand extends ViewCommand<OrderingView> {
        public final boolean visible;

        public ShowCreateOrderProgressCommand(boolean visible) {
            super("onShowCreateOrderProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showCreateOrderProgress(this.visible);
        }
    }

    public final class ShowValidationProgressCommand extends ViewCommand<OrderingView> {
        public final boolean visible;

        public ShowValidationProgressCommand(boolean visible) {
            super("onShowValidationProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showValidationProgress(this.visible);
        }
    }

    /**
     * Built with AddToEndSingleStrategy, so the check is replayed to each view that attaches after
     * the call, not only to views present at the time.
     */
    public final class CheckIsSberBankInstalledCommand extends ViewCommand<OrderingView> {
        public CheckIsSberBankInstalledCommand(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.checkIsSberBankInstalled();
        }
    }

    /**
     * Stored like the invalid-input commands, so the insufficient-funds error is shown again to a
     * reattaching view.
     */
    public final class InsufficientFundsErrorCommand extends ViewCommand<OrderingView> {
        public InsufficientFundsErrorCommand(String tag, Class<? extends StateStrategy> strategy) {
            super(tag, strategy);
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showInsufficientFundsError();
        }
    }

    /**
     * The newest documents replace older ones in the stored state.
     */
    public final class SetLegalDocumentsCommand extends ViewCommand<OrderingView> {
        public final LegalDocument documents;

        public SetLegalDocumentsCommand(LegalDocument documents) {
            super("setLegalDocuments", AddToEndSingleStrategy.class);
            this.documents = documents;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.setLegalDocuments(this.documents);
        }
    }

    /**
     * showError is declared through TaskView, since OrderingView itself does not declare it. The
     * newest error stays stored and is shown again to a reattaching view.
     */
    public final class ErrorCommand extends ViewCommand<OrderingView> {
        public final ErrorMessage error;

        public ErrorCommand(ErrorMessage error) {
            super("onError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showError(this.error);
        }
    }

    /**
     * Holds the Kotlin callback as well as the error. While this command stays in the state, the
     * callback object is kept alive, and the same instance is handed to each reattaching view.
     */
    public final class ErrorWithUpdateCommand extends ViewCommand<OrderingView> {
        public final ErrorMessage error;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> update;

        public ErrorWithUpdateCommand(ErrorMessage error, kotlin.jvm.functions.Function0<kotlin.Unit> update) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = error;
            this.update = update;
        }

        @Override
        public void apply(OrderingView orderingView) {
            orderingView.showErrorWithUpdate(this.error, this.update);
        }
    }

    @Override
    public void updateBonuses(Price bonusesBefore, Price bonusesAfter) {
        ViewCommand command = new BonusesUpdateCommand(bonusesBefore, bonusesAfter);
        // This must come before delivery, because the strategy records the command here even when
        // no view is attached. That record is what lets a later attach replay it.
        this.viewCommands.beforeApply(command);
        // With no view attached the loop is skipped and afterApply is not reached. afterApply runs
        // only after at least one view has received the call.
        if (!hasNotView()) {
            // Calls the view method directly with the fresh arguments instead of going through
            // command.apply, visiting each attached view in iteration order.
            for (OrderingView view : this.views) {
                view.updateBonuses(bonusesBefore, bonusesAfter);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void hideBonuses() {
        // The tag and strategy are chosen here, not in HideBonusesCommand. Changing the class
        // passed here changes whether a reattaching view sees the bonuses hidden.
        ViewCommand command = new HideBonusesCommand("onHideBonuses", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.hideBonuses();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void openBonusesSelector(int minBonus, int maxBonus, int bonusStep) {
        // With SkipStrategy nothing is stored, so a call made while no view is attached is lost.
        ViewCommand command = new OpenBonusesSelectorCommand(minBonus, maxBonus, bonusStep);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.openBonusesSelector(minBonus, maxBonus, bonusStep);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void createSberPayTransaction(String transactionData) {
        ViewCommand command = new CreateSberPayTransactionCommand(transactionData);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.createSberPayTransaction(transactionData);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void createUrlTransaction(String orderNumber, String returnUrl, String failUrl) {
        // The strings go to the command and to each view in the order received.
        ViewCommand command = new CreateUrlTransactionCommand(orderNumber, returnUrl, failUrl);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.createUrlTransaction(orderNumber, returnUrl, failUrl);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setCustomerData(String lastName, String firstName, String patronymic, PaymentMethod profileType, Integer customerId, DeliveryType address, PhoneCountry contactInfo, String email) {
        // beforeApply drops any earlier SetCustomerDataCommand before adding this one, so at most
        // one customer snapshot is held.
        ViewCommand command = new SetCustomerDataCommand(lastName, firstName, patronymic, profileType, customerId, address, contactInfo, email);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.setCustomerData(lastName, firstName, patronymic, profileType, customerId, address, contactInfo, email);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setCustomerNameEditable(boolean editable) {
        ViewCommand command = new SetCustomerNameEditableCommand(editable);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.setCustomerNameEditable(editable);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setCustomerPhoneEditable(boolean editable) {
        ViewCommand command = new SetCustomerPhoneEditableCommand(editable);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.setCustomerPhoneEditable(editable);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showSuccessOrdering(String orderId) {
        ViewCommand command = new SuccessOrderingCommand(orderId);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showSuccessOrdering(orderId);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        ViewCommand command = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showProgress(visible);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showCreateOrderProgress(boolean visible) {
        ViewCommand command = new ShowCreateOrderProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showCreateOrderProgress(visible);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showValidationProgress(boolean visible) {
        ViewCommand command = new ShowValidationProgressCommand(visible);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showValidationProgress(visible);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(ErrorMessage error) {
        ViewCommand command = new ErrorCommand(error);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showError(error);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showPaymentTypeInvalid() {
        // The strategy for the payment-type flag is set at this call site. Swapping in
        // SkipStrategy here would stop the flag from being replayed.
        ViewCommand command = new PaymentTypeInvalidCommand("onPaymentTypeInvalid", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showPaymentTypeInvalid();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorWithUpdate(ErrorMessage error, kotlin.jvm.functions.Function0<kotlin.Unit> update) {
        // The same update callback object goes to the command and to every attached view, so all
        // of them share one instance.
        ViewCommand command = new ErrorWithUpdateCommand(error, update);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showErrorWithUpdate(error, update);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showNameInvalid() {
        ViewCommand command = new NameInvalidCommand("onNameInvalid", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showNameInvalid();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showPhoneNumberInvalid() {
        ViewCommand command = new PhoneNumberInvalidCommand("onPhoneNumberInvalid", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showPhoneNumberInvalid();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void checkIsSberBankInstalled() {
        // Stored for replay like the other no-argument commands, so the check also runs on views
        // that attach later.
        ViewCommand command = new CheckIsSberBankInstalledCommand("checkIsSberBankInstalled", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.checkIsSberBankInstalled();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showInsufficientFundsError() {
        // Strategy chosen here as for the invalid-input flags.
        ViewCommand command = new InsufficientFundsErrorCommand("onInsufficientFundsError", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.showInsufficientFundsError();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void setLegalDocuments(LegalDocument documents) {
        ViewCommand command = new SetLegalDocumentsCommand(documents);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.setLegalDocuments(documents);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void loadCartTotal(Price totalPrice, Price bonusTotal, Price discountTotal, Price payableTotal, CurrencyAccount cartDetails) {
        // A cart total sent while no view is attached is still stored by beforeApply and reaches
        // the first view that attaches.
        ViewCommand command = new CartTotalLoadCommand(totalPrice, bonusTotal, discountTotal, payableTotal, cartDetails);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (OrderingView view : this.views) {
                view.loadCartTotal(totalPrice, bonusTotal, discountTotal, payableTotal, cartDetails);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
