/*
 * Moxy view state for ProductDetailsView. Each call becomes a ViewCommand and is queued through
 * viewCommands.beforeApply, so views that attach later can catch up. It is then delivered to every
 * attached view and passed to afterApply. Most commands use AddToEndSingleStrategy, which keeps
 * only the newest command of each kind, so a reattached view sees the latest recipe, price, count
 * and progress. ConnectionErrorCommand uses SkipStrategy instead and is never queued.
 */
package app.product;

import app.catalog.model.ErrorMessage;
import app.catalog.model.Price;
import app.catalog.model.CurrencyAccount;
import app.catalog.model.Recipe;

import app.selection.SelectedGroupsViewModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ProductDetailsViewState extends MvpViewState<ProductDetailsView> implements ProductDetailsView {
    @Override
    public final void onShowProductDetails(Recipe recipe) {
        // The recipe is captured in the command so a view that attaches later still gets it.
        ShowProductDetailsCommand command = new ShowProductDetailsCommand(recipe);
        // Queuing happens before the view check, so the call is not lost when no view is attached.
        viewCommands.beforeApply(command);

        // Without views the method ends here; the command waits in the queue and afterApply is not
        // called.
        if (hasNotView()) return;

        for (ProductDetailsView view : views)
            view.onShowProductDetails(recipe);

        viewCommands.afterApply(command);
    }

    @Override
    public final void onCountryExtracted(CurrencyAccount country) {
        CountryExtractedCommand command = new CountryExtractedCommand(country);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views)
            view.onCountryExtracted(country);

        viewCommands.afterApply(command);
    }

    @Override
    public final void onDishBaseChange(SelectedGroupsViewModel viewModel, CurrencyAccount pickedUpAmount) {
        // The view model and currency account are stored together, so a replay shows the base
        // change with its matching amount.
        DishBaseChangeCommand command = new DishBaseChangeCommand(viewModel, pickedUpAmount);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views)
            view.onDishBaseChange(viewModel, pickedUpAmount);

        viewCommands.afterApply(command);
    }

    @Override
    public final void onUpdateTotalPrice(Price price, CurrencyAccount pickedUpAmount) {
        // A newer total replaces the queued one: prices of 300 and then 450 leave only 450 for a
        // reattached view.
        UpdateTotalPriceCommand command = new UpdateTotalPriceCommand(price, pickedUpAmount);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views)
            view.onUpdateTotalPrice(price, pickedUpAmount);

        viewCommands.afterApply(command);
    }

    @Override
    public final void onChangeDishCount(int count) {
        // Count changes of 1, 2 and 3 made while no view is attached leave only 3 to replay.
        ChangeDishCountCommand command = new ChangeDishCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views)
            view.onChangeDishCount(count);

        viewCommands.afterApply(command);
    }

    @Override
    public final void onConnectionError(String title, String message) {
        // Under SkipStrategy, beforeApply does not queue this command. With no view attached the
        // error is dropped, and a later view never sees it.
        ConnectionErrorCommand command = new ConnectionErrorCommand(title, message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views)
            view.onConnectionError(title, message);

        viewCommands.afterApply(command);
    }

    @Override
    public final void onShowProductLoadingProgress(boolean progress) {
        // Showing and then hiding progress leaves only the false command queued, so a reattached
        // view does not show a stale spinner.
        ShowLoadingProgressCommand command = new ShowLoadingProgressCommand(progress);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views)
            view.onShowProductLoadingProgress(progress);

        viewCommands.afterApply(command);
    }

    @Override
    public final void setDishInStopList(Recipe dish) {
        // The stop-list dish is queued like the recipe, so a recreated view shows it again.
        SetDishInStopListCommand command = new SetDishInStopListCommand(dish);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ProductDetailsView view : views)
            view.setDishInStopList(dish);

        viewCommands.afterApply(command);
    }

    public final class ShowProductDetailsCommand extends ViewCommand<ProductDetailsView> {
        public final Recipe details;

        public ShowProductDetailsCommand(Recipe details) {
            super("onShowProductDetails", AddToEndSingleStrategy.class);
            this.details = details;
        }

        @Override
        public final void apply(ProductDetailsView mvpView) {
            mvpView.onShowProductDetails(details);
        }
    }

    public final class CountryExtractedCommand extends ViewCommand<ProductDetailsView> {
        public final CurrencyAccount country;

        public CountryExtractedCommand(CurrencyAccount country) {
            super("onCountryExtracted", AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public final void apply(ProductDetailsView mvpView) {
            mvpView.onCountryExtracted(country);
        }
    }

    /**
     * The fields are named dish and price, but they hold the view model and the currency account
     * passed to onDishBaseChange, in that order.
     */
    public final class DishBaseChangeCommand extends ViewCommand<ProductDetailsView> {
        public final SelectedGroupsViewModel dish;

        public final CurrencyAccount price;

        public DishBaseChangeCommand(SelectedGroupsViewModel dish, CurrencyAccount price) {
            super("onDishBaseChange", AddToEndSingleStrategy.class);
            this.dish = dish;
            this.price = price;
        }

        @Override
        public final void apply(ProductDetailsView mvpView) {
            mvpView.onDishBaseChange(dish, price);
        }
    }

    /**
     * total is the Price and price is the CurrencyAccount; apply passes them back in the order
     * onUpdateTotalPrice declares.
     */
    public final class UpdateTotalPriceCommand extends ViewCommand<ProductDetailsView> {
        public final Price total;

        public final CurrencyAccount price;

        public UpdateTotalPriceCommand(Price total, CurrencyAccount price) {
            super("onUpdateTotalPrice", AddToEndSingleStrategy.class);
            this.total = total;
            this.price = price;
        }

        @Override
        public final void apply(ProductDetailsView mvpView) {
            mvpView.onUpdateTotalPrice(total, price);
        }
    }

    public final class ChangeDishCountCommand extends ViewCommand<ProductDetailsView> {
        public final int count;

        public ChangeDishCountCommand(int count) {
            super("onChangeDishCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public final void apply(ProductDetailsView mvpView) {
            mvpView.onChangeDishCount(count);
        }
    }

    public final class ShowLoadingProgressCommand extends ViewCommand<ProductDetailsView> {
        public final boolean show;

        public ShowLoadingProgressCommand(boolean show) {
            super("onShowProductLoadingProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public final void apply(ProductDetailsView mvpView) {
            mvpView.onShowProductLoadingProgress(show);
        }
    }

    /**
     * The only command here built with SkipStrategy; it matches the annotation on
     * onConnectionError, so it is delivered live and never replayed.
     */
    public final class ConnectionErrorCommand extends ViewCommand<ProductDetailsView> {
        public final String title;
        public final String messageMessage;

        public ConnectionErrorCommand(String title, String messageMessage) {
            // The strategy in the command decides queueing, so changing it here changes whether
            // this error is replayed.
            super("onConnectionError", SkipStrategy.class);
            this.title = title;
            this.messageMessage = messageMessage;
        }

        @Override
        public final void apply(ProductDetailsView mvpView) {
            mvpView.onConnectionError(title, messageMessage);
        }
    }

    public final class SetDishInStopListCommand extends ViewCommand<ProductDetailsView> {
        public final Recipe dish;

        public SetDishInStopListCommand(Recipe dish) {
            super("setDishInStopList", AddToEndSingleStrategy.class);
            this.dish = dish;
        }

        @Override
        public final void apply(ProductDetailsView mvpView) {
            mvpView.setDishInStopList(dish);
        }
    }

    @Override
    public final void showError(final ErrorMessage errorMessage) {
        // Follows the same queue-then-deliver order for the error call this class overrides.
        final ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final ProductDetailsView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorCommand extends ViewCommand<ProductDetailsView> {
        public final ErrorMessage errorMessage;

        /**
         * The constructor is package-private, unlike the other commands, so only code in this
         * package can build one.
         */
        ShowErrorCommand(final ErrorMessage errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(final ProductDetailsView view) {
            view.showError(this.errorMessage);
        }
    }

    @Override
    public final void showErrorWithUpdate(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // The retry callback is stored as given, so a replayed error hands the view the same
        // Function0.
        final ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, retry);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final ProductDetailsView view : this.views) {
            view.showErrorWithUpdate(errorMessage, retry);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<ProductDetailsView> {
        public final ErrorMessage errorMessage;
        /**
         * Kept alongside the error so the view receives both together on replay.
         */
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        ShowErrorWithUpdateCommand(final ErrorMessage errorMessage, final kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.retry = retry;
        }

        @Override
        public void apply(final ProductDetailsView view) {
            view.showErrorWithUpdate(this.errorMessage, this.retry);
        }
    }
}
