/*
 * Moxy view state for CatalogView. Each presenter call is wrapped in a ViewCommand, passed through
 * the command queue, then forwarded to every attached view. Commands with AddToEndSingleStrategy
 * stay in the queue, only the newest of each command class, and are replayed to views that attach
 * later. A recreated screen therefore gets back its latest products, categories, progress and
 * error state. The two SkipStrategy calls, openDishDetails and repeatOrder, are never stored and
 * reach only views attached at call time. Each nested command class holds one call's arguments and
 * re-issues the call in apply.
 */
package app.catalog;

import kotlin.Unit;

import app.catalog.model.ErrorMessage;
import app.catalog.model.CurrencyAccount;
import app.catalog.model.Playable;
import app.catalog.model.Recipe;
import app.catalog.model.Layout;

import app.catalog2.CatalogRVItem;

import kotlin.jvm.functions.Function0;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategy;

public final class CatalogViewState extends MvpViewState<CatalogView> implements CatalogView {

    /**
     * Passes the customer place to views and records it, so a view attaching later receives the
     * latest one.
     */
    @Override
    public final void setCustomerPlace(final Playable customerPlace) {
        final SetCustomerPlaceCommand viewCommand = new SetCustomerPlaceCommand(customerPlace);
        // Queueing comes before the view check. If it came after, a call made while no view is
        // attached would be lost instead of replayed on attach.
        this.viewCommands.beforeApply(viewCommand);
        // With no attached view the method stops here and leaves the command queued for replay. In
        // that case afterApply is not reached.
        if (this.hasNotView()) {
            return;
        }
        // views may hold more than one view, and each gets the same arguments in turn.
        for (final CatalogView view : this.views) {
            view.setCustomerPlace(customerPlace);
        }
        // afterApply runs only after delivery and lets the strategy adjust the queue for a command
        // that has been shown. AddToEndSingleStrategy leaves the command in place.
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * Uses its own command class, separate from showProgressBar, so both may sit in the queue and
     * replay order decides the final state. Example: show, hide, show turns the queue into [hide,
     * show], so a new view ends with the bar shown.
     */
    @Override
    public final void hideProgressBar() {
        final HideProgressBarCommand viewCommand = new HideProgressBarCommand("onHideProgressBar", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.hideProgressBar();
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * Skip strategy: beforeApply stores nothing. With no view attached the request is simply
     * dropped, and a view attaching later will not open the details.
     */
    @Override
    public final void openDishDetails(final Recipe dish, final boolean quickSheet) {
        final OpenDishDetailsCommand viewCommand = new OpenDishDetailsCommand(dish, quickSheet);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.openDishDetails(dish, quickSheet);
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * The list reference and the currency account are queued together. A newer call replaces the
     * stored command, so a re-attached view receives only the latest list.
     */
    @Override
    public final void updateProducts(final List<? extends CatalogRVItem> products, final CurrencyAccount currencyAccount) {
        final UpdateProductsCommand viewCommand = new UpdateProductsCommand(products, currencyAccount);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.updateProducts(products, currencyAccount);
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * The command stays in the queue after delivery. The error is shown again to each view that
     * attaches later, until another CatalogLoadingErrorCommand replaces it.
     */
    @Override
    public final void showCatalogLoadingError() {
        final CatalogLoadingErrorCommand viewCommand = new CatalogLoadingErrorCommand("onCatalogLoadingError", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.showCatalogLoadingError();
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * Counterpart of hideProgressBar; see the replay example there.
     */
    @Override
    public final void showProgressBar() {
        final ShowProgressBarCommand viewCommand = new ShowProgressBarCommand("onShowProgressBar", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.showProgressBar();
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * The latest list of Layout.Row entries replaces any queued one.
     */
    @Override
    public final void updateCategories(final List<Layout.Row> categories) {
        final UpdateCategoriesCommand viewCommand = new UpdateCategoriesCommand(categories);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.updateCategories(categories);
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * Declared by TaskView or one of its parents, not by CatalogView. The retry callback is queued
     * too, so a view attaching later gets the same Function0 to run.
     */
    @Override
    public final void showErrorWithUpdate(final ErrorMessage errorMessage, final Function0<Unit> function0) {
        final ErrorWithUpdateCommand viewCommand = new ErrorWithUpdateCommand(errorMessage, function0);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.showErrorWithUpdate(errorMessage, function0);
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * Uses a different command class than showErrorWithUpdate. A queued plain error and a queued
     * error with retry can therefore both be replayed, in the order they were last called.
     */
    @Override
    public final void showError(final ErrorMessage errorMessage) {
        final ErrorCommand viewCommand = new ErrorCommand(errorMessage);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * s, s2 and s3 are passed on in the order title, message, action, matching the fields of
     * OrderNotAvailableCommand.
     */
    @Override
    public final void showOrderNotAvailable(final String s, final String s2, final String s3) {
        final OrderNotAvailableCommand viewCommand = new OrderNotAvailableCommand(s, s2, s3);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.showOrderNotAvailable(s, s2, s3);
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * Skip strategy, like openDishDetails: the call runs only on views attached at that moment.
     */
    @Override
    public final void repeatOrder() {
        final RepeatOrderCommand viewCommand = new RepeatOrderCommand("onOrderRepeat", SkipStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.repeatOrder();
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * n becomes the loyalty program id and may be null as a boxed Integer; b becomes the loaded
     * flag. Only the latest pair is kept for replay.
     */
    @Override
    public final void showLoyaltyProgram(final Integer n, final boolean b) {
        final LoyaltyProgramLoadCommand viewCommand = new LoyaltyProgramLoadCommand(n, b);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (final CatalogView view : this.views) {
            view.showLoyaltyProgram(n, b);
        }
        this.viewCommands.afterApply((ViewCommand) viewCommand);
    }

    /**
     * Tag onErrorWithUpdate. apply re-sends the stored error and retry callback unchanged.
     */
    public final class ErrorWithUpdateCommand extends ViewCommand<CatalogView> {
        public final ErrorMessage error;
        public final Function0<Unit> retry;

        public ErrorWithUpdateCommand(final ErrorMessage errorMessage, final Function0 function0) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = errorMessage;
            this.retry = function0;
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.showErrorWithUpdate(this.error, this.retry);
        }
    }
    /**
     * apply replays the same ErrorMessage object the command was created with.
     */
    public final class ErrorCommand extends ViewCommand<CatalogView> {
        public final ErrorMessage error;

        public ErrorCommand(final ErrorMessage errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = errorMessage;
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.showError(this.error);
        }
    }
    /**
     * Holds the three strings of one notice, and apply replays all three together.
     */
    public final class OrderNotAvailableCommand extends ViewCommand<CatalogView> {

        public final String title;
        public final String message;
        public final String action;

        public OrderNotAvailableCommand(
                final String title,
                final String message,
                final String action
        ) {
            super("onOrderNotAvailable", AddToEndSingleStrategy.class);
            this.title = title;
            this.message = message;
            this.action = action;
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.showOrderNotAvailable(this.title, this.message, action);
        }
    }
    /**
     * The caller supplies the tag and strategy. repeatOrder passes SkipStrategy, so this command
     * is never kept for replay.
     */
    public final class RepeatOrderCommand extends ViewCommand<CatalogView> {

        public RepeatOrderCommand(final String s, final Class<? extends StateStrategy> clazz) {
            super(s, clazz);
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.repeatOrder();
        }
    }
    /**
     * Carries no data. The caller supplies AddToEndSingleStrategy, so the command is replayed to
     * later views.
     */
    public final class CatalogLoadingErrorCommand extends ViewCommand<CatalogView> {

        public CatalogLoadingErrorCommand(final String s, final Class<? extends StateStrategy> clazz) {
            super(s, clazz);
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.showCatalogLoadingError();
        }
    }
    /**
     * Fixes its own tag and AddToEndSingleStrategy in the constructor, unlike the argument-free
     * commands, which receive both from the caller.
     */
    public final class SetCustomerPlaceCommand extends ViewCommand<CatalogView> {

        public final Playable customerPlace;

        public SetCustomerPlaceCommand(final Playable customerPlace) {
            super("onSetCustomerPlace", AddToEndSingleStrategy.class);
            this.customerPlace = customerPlace;
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.setCustomerPlace(this.customerPlace);
        }
    }
    /**
     * Keeps the id and the loaded flag as given, and apply passes them back as (id, loaded).
     */
    public final class LoyaltyProgramLoadCommand extends ViewCommand<CatalogView> {
        public final Integer loyaltyProgramId;
        public final boolean loaded;

        public LoyaltyProgramLoadCommand(final Integer loyaltyProgramId, final boolean loaded) {
            super("onLoyaltyProgramLoad", AddToEndSingleStrategy.class);
            this.loaded = loaded;
            this.loyaltyProgramId = loyaltyProgramId;
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.showLoyaltyProgram(this.loyaltyProgramId, this.loaded);
        }
    }
    /**
     * Keeps the list reference rather than a copy. Changes made to that list after the call show
     * up when the command is replayed.
     */
    public final class UpdateProductsCommand extends ViewCommand<CatalogView> {
        public final List<? extends CatalogRVItem> items;
        public final CurrencyAccount currencyAccount;

        public UpdateProductsCommand(final List<? extends CatalogRVItem> items, final CurrencyAccount currencyAccount) {
            super("onProductsUpdate", AddToEndSingleStrategy.class);
            this.items = items;
            this.currencyAccount = currencyAccount;
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.updateProducts(this.items, this.currencyAccount);
        }
    }
    /**
     * Built with SkipStrategy. It passes through the queue like the other commands but is not
     * stored there.
     */
    public final class OpenDishDetailsCommand extends ViewCommand<CatalogView> {
        public final Recipe dish;
        public final boolean quickSheet;

        public OpenDishDetailsCommand(final Recipe dish, final boolean quickSheet) {
            super("onOpenDishDetails", SkipStrategy.class);
            this.dish = dish;
            this.quickSheet = quickSheet;
        }

        @Override
        public final void apply(final CatalogView view) {
            view.openDishDetails(dish, quickSheet);
        }
    }
    /**
     * Tag onUpdateCategories, so the newest category list replaces any older queued one.
     */
    public final class UpdateCategoriesCommand extends ViewCommand<CatalogView> {

        public final List<Layout.Row> categories;

        public UpdateCategoriesCommand(final List<Layout.Row> categories) {
            super("onUpdateCategories", AddToEndSingleStrategy.class);
            this.categories = categories;
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.updateCategories(this.categories);
        }
    }
    /**
     * showProgressBar supplies the tag and strategy.
     */
    public final class ShowProgressBarCommand extends ViewCommand<CatalogView> {

        public ShowProgressBarCommand(final String s, final Class<? extends StateStrategy> clazz) {
            super(s, clazz);
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.showProgressBar();
        }
    }
    /**
     * hideProgressBar supplies the tag and strategy.
     */
    public final class HideProgressBarCommand extends ViewCommand<CatalogView> {

        public HideProgressBarCommand(final String s, final Class<? extends StateStrategy> clazz) {
            super(s, clazz);
        }

        @Override
        public final void apply(final CatalogView catalogView) {
            catalogView.hideProgressBar();
        }
    }
}
