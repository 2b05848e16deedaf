/*
 * Moxy view state placed between the presenter and the attached EditProfileView instances. Each
 * view method wraps its arguments in a ViewCommand, hands the command to the queue, forwards the
 * call to every attached view and then marks the command applied. The strategy decides what the
 * queue keeps for views attached later: SkipStrategy commands are not kept, while
 * AddToEndSingleStrategy commands keep only the newest of each command type. Each command's apply
 * reissues the same view call when it is replayed.
 */
package editprofile;

import app.catalog.model.Appointment;

import app.catalog.model.ErrorMessage;

import app.catalog.model.PhoneCountry;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;

import moxy.viewstate.ViewCommand;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

import moxy.viewstate.strategy.SkipStrategy;

public final class EditProfileViewState extends MvpViewState<EditProfileView> implements EditProfileView {

    /**
     * Command with no arguments whose tag and strategy come from the caller. The only caller
     * passes SkipStrategy, so the command is not kept for replay. The four argument-less commands
     * below follow the same pattern.
     */
    public final class BirthdayDateInvalidCommand extends ViewCommand<EditProfileView> {
        public BirthdayDateInvalidCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(EditProfileView editProfileView) {
            editProfileView.showBirthdayDateInvalid();
        }
    }

    public final class CustomerDataSavedCommand extends ViewCommand<EditProfileView> {
        public CustomerDataSavedCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(EditProfileView editProfileView) {
            editProfileView.showCustomerDataSaved();
        }
    }

    public final class EmailInvalidCommand extends ViewCommand<EditProfileView> {
        public EmailInvalidCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(EditProfileView editProfileView) {
            editProfileView.showEmailInvalid();
        }
    }

    public final class LastNameInvalidCommand extends ViewCommand<EditProfileView> {
        public LastNameInvalidCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(EditProfileView editProfileView) {
            editProfileView.showLastNameInvalid();
        }
    }

    public final class NameInvalidCommand extends ViewCommand<EditProfileView> {
        public NameInvalidCommand(String str, Class cls) {
            super(str, cls);
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(EditProfileView editProfileView) {
            editProfileView.showNameInvalid();
        }
    }

    /**
     * Keeps the loaded appointment and phone country so apply can resend them to a view attached
     * later. Because of AddToEndSingleStrategy, a newer load replaces an older one in the queue.
     */
    public final class ShowCustomerLoadCommand extends ViewCommand<EditProfileView> {
        public final Appointment customer;
        public final PhoneCountry data;

        public ShowCustomerLoadCommand(Appointment appointment, PhoneCountry phoneCountry) {
            super("onCustomerLoad", AddToEndSingleStrategy.class);
            this.customer = appointment;
            this.data = phoneCountry;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(EditProfileView editProfileView) {
            editProfileView.showCustomerLoad(this.customer, this.data);
        }
    }

    /**
     * Holds the error so it can be replayed. A later showError replaces an earlier one that is
     * still queued.
     */
    public final class ShowErrorCommand extends ViewCommand<EditProfileView> {
        public final ErrorMessage error;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            super("onError", AddToEndSingleStrategy.class);
            this.error = errorMessage;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(EditProfileView editProfileView) {
            editProfileView.showError(this.error);
        }
    }

    /**
     * Stores both the error and the callback. On replay, showErrorWithUpdate runs again with the
     * same callback object, so a view attached later receives that callback.
     */
    public final class ShowErrorWithUpdateCommand extends ViewCommand<EditProfileView> {
        public final ErrorMessage error;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0 function0) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = errorMessage;
            this.retry = function0;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(EditProfileView editProfileView) {
            editProfileView.showErrorWithUpdate(this.error, this.retry);
        }
    }

    /**
     * Replay restores the last progress visibility. For example, showProgress(true) followed by
     * showProgress(false) leaves only the false command in the queue.
     */
    public final class ShowProgressCommand extends ViewCommand<EditProfileView> {
        public final boolean visible;

        public ShowProgressCommand(boolean visible) {
            super("onShowProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(EditProfileView editProfileView) {
            editProfileView.showProgress(this.visible);
        }
    }

    /**
     * Every method here follows the same sequence: beforeApply lets the strategy update the queue,
     * the early return stops when no view is attached, and otherwise each view gets the call
     * before afterApply runs.
     */
    @Override
    public final void showBirthdayDateInvalid() {
        BirthdayDateInvalidCommand birthdayDateInvalidCommand = new BirthdayDateInvalidCommand("onBirthdayDateInvalid", SkipStrategy.class);
        // beforeApply runs even when no view is attached, so a replayable command is still queued
        // for the next view.
        this.viewCommands.beforeApply(birthdayDateInvalidCommand);
        // With no view attached, afterApply is skipped. For this SkipStrategy command, the notice
        // is simply lost.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        // Every attached view receives the same call, in the iteration order of this.views.
        while (it.hasNext()) {
            ((EditProfileView) it.next()).showBirthdayDateInvalid();
        }
        this.viewCommands.afterApply(birthdayDateInvalidCommand);
    }

    @Override
    public final void showCustomerDataSaved() {
        CustomerDataSavedCommand customerDataSavedCommand = new CustomerDataSavedCommand("onCustomerDataSaved", SkipStrategy.class);
        this.viewCommands.beforeApply(customerDataSavedCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView) it.next()).showCustomerDataSaved();
        }
        this.viewCommands.afterApply(customerDataSavedCommand);
    }

    @Override
    public final void showCustomerLoad(Appointment appointment, PhoneCountry phoneCountry) {
        // Attached views get the arguments directly; the command object exists only for the queue
        // and later replay.
        ShowCustomerLoadCommand showCustomerLoadCommand = new ShowCustomerLoadCommand(appointment, phoneCountry);
        this.viewCommands.beforeApply(showCustomerLoadCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView) it.next()).showCustomerLoad(appointment, phoneCountry);
        }
        this.viewCommands.afterApply(showCustomerLoadCommand);
    }

    @Override
    public final void showEmailInvalid() {
        EmailInvalidCommand emailInvalidCommand = new EmailInvalidCommand("onEmailInvalid", SkipStrategy.class);
        this.viewCommands.beforeApply(emailInvalidCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView) it.next()).showEmailInvalid();
        }
        this.viewCommands.afterApply(emailInvalidCommand);
    }

    /**
     * The error is shown now and also stays queued, so a view that attaches later sees it again
     * until a newer showError replaces it.
     */
    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView) it.next()).showError(errorMessage);
        }
        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // function0 is passed unchanged to the current views and is also kept in the command for
        // replay.
        ShowErrorWithUpdateCommand showErrorWithUpdateCommand = new ShowErrorWithUpdateCommand(errorMessage, function0);
        this.viewCommands.beforeApply(showErrorWithUpdateCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView) it.next()).showErrorWithUpdate(errorMessage, function0);
        }
        this.viewCommands.afterApply(showErrorWithUpdateCommand);
    }

    @Override
    public final void showLastNameInvalid() {
        LastNameInvalidCommand lastNameInvalidCommand = new LastNameInvalidCommand("onLastNameInvalid", SkipStrategy.class);
        this.viewCommands.beforeApply(lastNameInvalidCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView) it.next()).showLastNameInvalid();
        }
        this.viewCommands.afterApply(lastNameInvalidCommand);
    }

    @Override
    public final void showNameInvalid() {
        NameInvalidCommand nameInvalidCommand = new NameInvalidCommand("onNameInvalid", SkipStrategy.class);
        this.viewCommands.beforeApply(nameInvalidCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView) it.next()).showNameInvalid();
        }
        this.viewCommands.afterApply(nameInvalidCommand);
    }

    @Override
    public final void showProgress(boolean visible) {
        // Example: showProgress(true) with no view attached only queues the command, and the next
        // view to attach replays it and shows progress.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView) it.next()).showProgress(visible);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }
}
