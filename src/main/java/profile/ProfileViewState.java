/*
 * Buffers calls from the presenter and forwards them to every attached ProfileView using Moxy's
 * view state. Each view method wraps its arguments in a matching ViewCommand and hands it to
 * viewCommands.beforeApply, so the command's strategy decides whether it is kept. It then returns
 * if no view is attached, otherwise calls the same method on each view and finally passes the
 * command to afterApply. Kept commands are replayed through their apply methods when a view
 * attaches later. Most commands use AddToEndSingleStrategy, which keeps only the newest command of
 * its class; onOpenChat and openQRDetails use SkipStrategy and reach only views attached at the
 * time of the call.
 */
package profile;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.catalog.model.Appointment;
import app.catalog.model.ErrorMessage;
import app.catalog.model.Image;

import menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ProfileViewState extends MvpViewState<ProfileView> implements ProfileView {

    /**
     * Example: with no view attached, counts 5 then 7 leave only the command for 7, so an
     * attaching view is shown 7 and never sees 5.
     */
    @Override
    public final void onBonusCountUpdate(int i) {
        BonusCountUpdateCommand command = new BonusCountUpdateCommand(i);
        viewCommands.beforeApply(command);
        // Returning here skips afterApply, so the command stays as beforeApply left it and is
        // replayed when a view attaches.
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onBonusCountUpdate(i);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The command keeps the same ArrayList reference, so a replay passes the list as it is at
     * replay time, including changes made after this call.
     */
    @Override
    public final void setupMenuRVList(ArrayList menuItems) {
        SetupMenuListCommand command = new SetupMenuListCommand(menuItems);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.setupMenuRVList(menuItems);
        }
        viewCommands.afterApply(command);
    }

    /**
     * SkipStrategy keeps nothing, so a chat request made while no view is attached is lost.
     */
    @Override
    public final void onOpenChat() {
        OpenChatCommand command = new OpenChatCommand("onOpenChat", SkipStrategy.class);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onOpenChat();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Kept with AddToEndSingleStrategy, so a view that attaches after log-out still receives
     * onLogOut when it attaches.
     */
    @Override
    public final void onLogOut() {
        LogOutCommand command = new LogOutCommand("onLogOut", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onLogOut();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Only the most recently loaded customer is kept for replay.
     */
    @Override
    public final void onCustomerLoad(Appointment customer) {
        CustomerLoadCommand command = new CustomerLoadCommand(customer);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onCustomerLoad(customer);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onOpenOrderHistory() {
        // Each open command has its own class, so keeping only the newest of a class does not drop
        // the other open commands; every kept one is replayed on each later attach.
        OpenOrderHistoryCommand command = new OpenOrderHistoryCommand("onOpenOrderHistory", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onOpenOrderHistory();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onOpenNotification() {
        OpenNotificationCommand command = new OpenNotificationCommand("onOpenNotification", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onOpenNotification();
        }
        viewCommands.afterApply(command);
    }

    /**
     * A newer avatar replaces the older kept one, so a reattaching view gets only the latest
     * image.
     */
    @Override
    public final void onAvatarUpdate(Image avatar) {
        AvatarUpdateCommand command = new AvatarUpdateCommand(avatar);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onAvatarUpdate(avatar);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onOpenPaymentCards() {
        OpenPaymentCardsCommand command = new OpenPaymentCardsCommand("onOpenPaymentCards", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onOpenPaymentCards();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Example: true then false while detached leave only false, so an attaching view does not show
     * a stale progress state.
     */
    @Override
    public final void onShowProgress(boolean progress) {
        ShowProgressCommand command = new ShowProgressCommand(progress);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onShowProgress(progress);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void openEditProfile() {
        OpenEditProfileCommand command = new OpenEditProfileCommand("openEditProfile", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.openEditProfile();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onOpenLoyaltyProgram() {
        OpenLoyaltyProgramCommand command = new OpenLoyaltyProgramCommand("onOpenLoyaltyProgram", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onOpenLoyaltyProgram();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Like onOpenChat, this request is dropped when no view is attached.
     */
    @Override
    public final void openQRDetails() {
        OpenQrDetailsCommand command = new OpenQrDetailsCommand("openQRDetails", SkipStrategy.class);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.openQRDetails();
        }
        viewCommands.afterApply(command);
    }

    /**
     * The update function is stored with the error, so a view attaching later can still invoke it.
     */
    @Override
    public final void onErrorWithUpdate(ErrorMessage error, Function0<Unit> updateFunction) {
        ErrorWithUpdateCommand command = new ErrorWithUpdateCommand(error, updateFunction);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onErrorWithUpdate(error, updateFunction);
        }
        viewCommands.afterApply(command);
    }

    /**
     * The loyalty state and its callback are kept as a pair; a newer call replaces both together.
     */
    @Override
    public final void onQRCardStateUpdate(LoyaltyState loyaltyState, Function0<Unit> callback) {
        QrCardStateUpdateCommand command = new QrCardStateUpdateCommand(loyaltyState, callback);
        viewCommands.beforeApply(command);
        if(hasNotView()) {
            return;
        }
        for(ProfileView view : views){
            view.onQRCardStateUpdate(loyaltyState, callback);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Name and strategy come from onLogOut, which passes "onLogOut" and AddToEndSingleStrategy.
     */
    public final class LogOutCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onLogOut();
        }

        public LogOutCommand(String name, Class strategy) {
            super(name, strategy);
        }
    }

    /**
     * Name and strategy are fixed here rather than supplied by the caller.
     */
    public final class CustomerLoadCommand extends ViewCommand {
        public final Appointment customer;

        public CustomerLoadCommand(Appointment customer) {
            super("onCustomerLoad", AddToEndSingleStrategy.class);
            this.customer = customer;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onCustomerLoad(customer);
        }
    }

    public final class AvatarUpdateCommand extends ViewCommand {
        public final Image avatar;

        public AvatarUpdateCommand(Image avatar) {
            super("onAvatarUpdate", AddToEndSingleStrategy.class);
            this.avatar = avatar;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onAvatarUpdate(avatar);
        }
    }

    /**
     * inProgress is the value that apply replays to an attaching view.
     */
    public final class ShowProgressCommand extends ViewCommand {
        public final boolean inProgress;

        public ShowProgressCommand(boolean inProgress) {
            super("onShowProgress", AddToEndSingleStrategy.class);
            this.inProgress = inProgress;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onShowProgress(inProgress);
        }
    }

    public final class OpenOrderHistoryCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onOpenOrderHistory();
        }

        public OpenOrderHistoryCommand(String name, Class strategy) {
            super(name, strategy);
        }
    }

    public final class OpenLoyaltyProgramCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onOpenLoyaltyProgram();
        }

        public OpenLoyaltyProgramCommand(String name, Class strategy) {
            super(name, strategy);
        }
    }

    public final class OpenNotificationCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onOpenNotification();
        }

        public OpenNotificationCommand(String name, Class strategy) {
            super(name, strategy);
        }
    }

    public final class OpenPaymentCardsCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onOpenPaymentCards();
        }

        public OpenPaymentCardsCommand(String name, Class strategy) {
            super(name, strategy);
        }
    }

    public final class OpenChatCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onOpenChat();
        }

        public OpenChatCommand(String name, Class strategy) {
            super(name, strategy);
        }
    }

    public final class OpenEditProfileCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).openEditProfile();
        }

        public OpenEditProfileCommand(String name, Class strategy) {
            super(name, strategy);
        }
    }

    /**
     * The field is typed as a List, but only an ArrayList can come in through the constructor,
     * which keeps the cast in apply valid.
     */
    public final class SetupMenuListCommand extends ViewCommand {
        public final List<? extends MenuItem> menuItems;

        public SetupMenuListCommand(ArrayList<? extends MenuItem> menuItems) {
            super("setupMenuRVList", AddToEndSingleStrategy.class);
            this.menuItems = menuItems;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).setupMenuRVList((ArrayList) menuItems);
        }
    }

    public final class QrCardStateUpdateCommand extends ViewCommand {
        public final LoyaltyState qrCardState;
        public final Function0<Unit> callback;

        public QrCardStateUpdateCommand(LoyaltyState qrCardState, Function0<Unit> callback) {
            super("onQRCardStateUpdate", AddToEndSingleStrategy.class);
            this.qrCardState = qrCardState;
            this.callback = callback;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onQRCardStateUpdate(qrCardState, callback);
        }
    }

    public final class OpenQrDetailsCommand extends ViewCommand {
        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).openQRDetails();
        }

        public OpenQrDetailsCommand(String name, Class strategy) {
            super(name, strategy);
        }
    }

    /**
     * The count is stored as a primitive, so the kept command holds the value from the moment of
     * the call.
     */
    public final class BonusCountUpdateCommand extends ViewCommand {
        public final int bonusCount;

        public BonusCountUpdateCommand(int bonusCount) {
            super("onBonusCountUpdate", AddToEndSingleStrategy.class);
            this.bonusCount = bonusCount;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onBonusCountUpdate(bonusCount);
        }
    }

    /**
     * The error and its callback are replayed together, so a reattached view gets a retry handler
     * that matches the error it shows.
     */
    public final class ErrorWithUpdateCommand extends ViewCommand {
        public final ErrorMessage error;
        public final Function0<Unit> callback;

        public ErrorWithUpdateCommand(ErrorMessage error, Function0<Unit> callback) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = error;
            this.callback = callback;
        }

        @Override
        public final void apply(MvpView view) {
            ((ProfileView) view).onErrorWithUpdate(error, callback);
        }
    }
}
