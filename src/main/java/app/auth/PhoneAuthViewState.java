/*
 * Moxy view state for PhoneAuthView. Each call is wrapped in a ViewCommand and handed to
 * viewCommands.beforeApply, so the queue keeps it for views that attach later. The call is then
 * forwarded to every attached view and passed to afterApply. Each nested command class holds the
 * call's arguments and repeats the same method in apply. Every command here uses
 * AddToEndSingleStrategy, so the queue keeps only the latest command of each kind, and a
 * reattached view gets the latest state of each. The two error methods cover the calls this class
 * overrides from TaskView.
 */
package app.auth;

import app.catalog.model.ErrorMessage;

import app.catalog.model.LegalDocument;
import app.catalog.model.PhoneCountry;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class PhoneAuthViewState extends MvpViewState<PhoneAuthView> implements PhoneAuthView {

    @Override
    public final void showLegalDocuments(LegalDocument document) {
        // The command captures the document so the same call can be replayed on a view created
        // afterwards.
        final LegalDocumentsCommand command = new LegalDocumentsCommand(document);
        // beforeApply must run before the view check. It queues the command even when no view is
        // attached, and that is what lets the document reach a view created later.
        viewCommands.beforeApply(command);

        // With no attached view the method stops here: the command stays queued and afterApply is
        // skipped.
        if (hasNotView()) return;

        // Views that are already attached get the call directly; the queue is not replayed to
        // them.
        for (final PhoneAuthView view : views)
            view.showLegalDocuments(document);

        // afterApply lets the strategy adjust the queue once the call has been delivered; under
        // AddToEndSingleStrategy the command stays queued.
        viewCommands.afterApply(command);
    }

    @Override
    public final void showCountryCode(PhoneCountry country) {
        final CountryCodeCommand command = new CountryCodeCommand(country);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (final PhoneAuthView view : views)
            view.showCountryCode(country);

        viewCommands.afterApply(command);
    }

    @Override
    public final void showAuthCodeSent(String phone, PhoneCountry country) {
        final AuthCodeSentCommand command = new AuthCodeSentCommand(phone, country);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (final PhoneAuthView view : views)
            view.showAuthCodeSent(phone, country);

        viewCommands.afterApply(command);
    }

    @Override
    public final void showAuthSuccess() {
        // Commands without arguments get their tag and strategy from the caller; apply always
        // calls showAuthSuccess, whatever tag is given.
        final AuthSuccessCommand command = new AuthSuccessCommand("onAuthSuccess", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (final PhoneAuthView view : views)
            view.showAuthSuccess();

        viewCommands.afterApply(command);
    }

    @Override
    public final void showAuthInvalidPhone() {
        // Only one command of each kind is kept, so three invalid-phone results leave a single
        // queued entry, and a reattached view shows the error once.
        final AuthInvalidPhoneCommand command = new AuthInvalidPhoneCommand("onAuthInvalidPhone", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (final PhoneAuthView view : views)
            view.showAuthInvalidPhone();

        viewCommands.afterApply(command);
    }

    @Override
    public final void showAuthInvalidCode() {
        final AuthInvalidCodeCommand command = new AuthInvalidCodeCommand("onAuthInvalidCode", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (final PhoneAuthView view : views)
            view.showAuthInvalidCode();

        viewCommands.afterApply(command);
    }

    @Override
    public final void showTimerTick(String time) {
        // Each tick replaces the previously queued TimerTickCommand. After a first and a second
        // tick, a view attaching mid-countdown receives only the second time string.
        final TimerTickCommand command = new TimerTickCommand(time);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (final PhoneAuthView view : views)
            view.showTimerTick(time);

        viewCommands.afterApply(command);
    }

    @Override
    public final void showTimerFinish() {
        // The finish command is a different kind from TimerTickCommand, so the last tick stays
        // queued too. A reattached view gets the tick and then the finish, in the order they were
        // issued.
        final TimerFinishCommand command = new TimerFinishCommand("onTimerFinish", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (final PhoneAuthView view : views)
            view.showTimerFinish();

        viewCommands.afterApply(command);
    }

    @Override
    public final void openAuthPhone() {
        // Queued like the others, so a view that attaches after this call is also sent back to the
        // phone step.
        final OpenAuthPhoneCommand command = new OpenAuthPhoneCommand("onOpenAuthPhone", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (final PhoneAuthView view : views)
            view.openAuthPhone();

        viewCommands.afterApply(command);
    }

    /**
     * Carries no data; replaying it repeats the invalid-phone call on the new view.
     */
    public final class AuthInvalidPhoneCommand extends ViewCommand<PhoneAuthView> {
        public AuthInvalidPhoneCommand(String tag, Class<? extends StateStrategy> strategyClass) {
            super(tag, strategyClass);
        }

        @Override
        public final void apply(PhoneAuthView mvpView) {
            mvpView.showAuthInvalidPhone();
        }
    }

    public final class AuthSuccessCommand extends ViewCommand<PhoneAuthView> {
        public AuthSuccessCommand(String tag, Class<? extends StateStrategy> strategyClass) {
            super(tag, strategyClass);
        }

        @Override
        public final void apply(PhoneAuthView mvpView) {
            mvpView.showAuthSuccess();
        }
    }

    /**
     * Here the tag and strategy are fixed in the constructor rather than passed in, and the
     * document is kept for replay.
     */
    public final class LegalDocumentsCommand extends ViewCommand<PhoneAuthView> {
        public final LegalDocument documents;

        public LegalDocumentsCommand(LegalDocument documents) {
            super("onLegalDocumentsExtracted", AddToEndSingleStrategy.class);
            this.documents = documents;
        }

        @Override
        public final void apply(PhoneAuthView mvpView) {
            mvpView.showLegalDocuments(documents);
        }
    }

    public final class CountryCodeCommand extends ViewCommand<PhoneAuthView> {
        public final PhoneCountry country;

        public CountryCodeCommand(PhoneCountry country) {
            super("onSelectedCountryCodeExtracted", AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public final void apply(PhoneAuthView mvpView) {
            mvpView.showCountryCode(country);
        }
    }

    /**
     * Keeps phone and country together, so a replay shows both exactly as they were first sent.
     */
    public final class AuthCodeSentCommand extends ViewCommand<PhoneAuthView> {
        public final String phone;
        public final PhoneCountry country;

        public AuthCodeSentCommand(String phone, PhoneCountry country) {
            super("onAuthCodeSent", AddToEndSingleStrategy.class);
            this.phone = phone;
            this.country = country;
        }

        @Override
        public final void apply(PhoneAuthView mvpView) {
            mvpView.showAuthCodeSent(phone, country);
        }
    }

    public final class TimerFinishCommand extends ViewCommand<PhoneAuthView> {
        public TimerFinishCommand(String tag, Class<? extends StateStrategy> strategyClass) {
            super(tag, strategyClass);
        }

        @Override
        public final void apply(PhoneAuthView mvpView) {
            mvpView.showTimerFinish();
        }
    }

    /**
     * Holds one tick's time text; because it is replaced on each tick, only the newest text
     * survives in the queue.
     */
    public final class TimerTickCommand extends ViewCommand<PhoneAuthView> {
        public final String time;

        public TimerTickCommand(String time) {
            super("onTimerTick", AddToEndSingleStrategy.class);
            this.time = time;
        }

        @Override
        public final void apply(PhoneAuthView mvpView) {
            mvpView.showTimerTick(time);
        }
    }

    public final class AuthInvalidCodeCommand extends ViewCommand<PhoneAuthView> {
        public AuthInvalidCodeCommand(String tag, Class<? extends StateStrategy> strategyClass) {
            super(tag, strategyClass);
        }

        @Override
        public final void apply(PhoneAuthView mvpView) {
            mvpView.showAuthInvalidCode();
        }
    }

    public final class OpenAuthPhoneCommand extends ViewCommand<PhoneAuthView> {
        public OpenAuthPhoneCommand(String tag, Class<? extends StateStrategy> strategyClass) {
            super(tag, strategyClass);
        }

        @Override
        public final void apply(PhoneAuthView mvpView) {
            mvpView.openAuthPhone();
        }
    }

    /**
     * Follows the same queue-then-deliver order as the other methods, for the error call this
     * class overrides.
     */
    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneAuthView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // The retry callback is stored in the command as given, so a replayed error hands the view
        // the same Function0 that was first passed in.
        ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, function0);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PhoneAuthView view : this.views) {
            view.showErrorWithUpdate(errorMessage, function0);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorCommand extends ViewCommand<PhoneAuthView> {
        public final ErrorMessage errorMessage;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            super("showError", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public final void apply(PhoneAuthView view) {
            view.showError(this.errorMessage);
        }
    }

    /**
     * Keeps the error and its callback as a pair; apply passes both to showErrorWithUpdate
     * unchanged.
     */
    public final class ShowErrorWithUpdateCommand extends ViewCommand<PhoneAuthView> {
        public final ErrorMessage errorMessage;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> function0;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
            super("showErrorWithUpdate", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.function0 = function0;
        }

        @Override
        public final void apply(PhoneAuthView view) {
            view.showErrorWithUpdate(this.errorMessage, this.function0);
        }
    }
}
