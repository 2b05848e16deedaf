/*
 * Moxy view state for RestaurantsView that records each call as a ViewCommand and forwards it to
 * the attached views. Each method builds its command and passes it to the command queue's
 * beforeApply. If no view is attached it returns early and the command waits for replay; otherwise
 * it calls every view and then afterApply. The two commands without arguments get their tag and
 * strategy from the caller, while the others fix them in their constructors, and all of them use
 * AddToEndSingleStrategy.
 */
package com.pelraro.feat.ui.restaurants;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import app.restaurants.RestaurantItem;

public final class RestaurantsViewState extends MvpViewState<RestaurantsView> implements RestaurantsView {
    @Override
    public final void onSwitchState(RestaurantsFragment.RestaurantsState restaurantsState) {
        RestaurantsSwitchStateCommand command = new RestaurantsSwitchStateCommand(restaurantsState);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RestaurantsView it : views) {
            // The view gets the value held by the command, which is the same argument that was
            // passed in.
            it.onSwitchState(command.restaurantsState);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onUpdateList(List<RestaurantItem> restaurants) {
        RestaurantsViewState.UpdateListCommand command = new RestaurantsViewState.UpdateListCommand(restaurants);
        // Recording first keeps the latest list available for views that attach later, and an
        // older list command is dropped from the queue.
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RestaurantsView it : views) {
            it.onUpdateList(command.restaurants);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onSearchRestaurantsEmpty() {
        // The tag and strategy are passed here rather than fixed in the command class, so this
        // call site decides how the command is queued.
        RestaurantsViewState.SearchEmptyCommand command =
                new RestaurantsViewState.SearchEmptyCommand("onSearchRestaurantsEmpty", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RestaurantsView it : views) {
            it.onSearchRestaurantsEmpty();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void onRestaurantsNotFound() {
        // This command is kept in the queue and replayed when a view attaches, and only the newest
        // one of its class is kept.
        RestaurantsViewState.RestaurantsNotFoundCommand command =
                new RestaurantsViewState.RestaurantsNotFoundCommand("onRestaurantsNotFound", AddToEndSingleStrategy.class);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RestaurantsView it : views) {
            it.onRestaurantsNotFound();
        }
        viewCommands.afterApply(command);
    }

    /**
     * Raw ViewCommand type: apply casts the MvpView to RestaurantsView.
     */
    public final class RestaurantsSwitchStateCommand extends ViewCommand {
        public final RestaurantsFragment.RestaurantsState restaurantsState;
        public RestaurantsSwitchStateCommand(RestaurantsFragment.RestaurantsState restaurantsState) {
            super("onSwitchState", AddToEndSingleStrategy.class);
            this.restaurantsState = restaurantsState;
        }
        @Override
        public final void apply(MvpView mvpView) {
            ((RestaurantsView) mvpView).onSwitchState(restaurantsState);
        }
    }

    public final class UpdateListCommand extends ViewCommand {
        public final List<RestaurantItem> restaurants;
        /**
         * The raw List is stored as given, without a copy, so the replayed list is the same object
         * the presenter passed.
         */
        public UpdateListCommand(List restaurants) {
            super("onUpdateList", AddToEndSingleStrategy.class);
            this.restaurants = restaurants;
        }
        @Override
        public final void apply(MvpView mvpView) {
            ((RestaurantsView) mvpView).onUpdateList(restaurants);
        }
    }

    /**
     * Carries no data, so replay simply repeats the call.
     */
    public final class SearchEmptyCommand extends ViewCommand {
        public SearchEmptyCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }
        @Override
        public final void apply(MvpView mvpView) {
            ((RestaurantsView) mvpView).onSearchRestaurantsEmpty();
        }
    }

    public final class RestaurantsNotFoundCommand extends ViewCommand {
        public RestaurantsNotFoundCommand(String tag, Class strategyType) {
            super(tag, strategyType);
        }
        @Override
        public final void apply(MvpView mvpView) {
            ((RestaurantsView) mvpView).onRestaurantsNotFound();
        }
    }

    @Override
    public final void showError(app.catalog.model.ErrorMessage errorMessage) {
        ErrorCommand command = new ErrorCommand(errorMessage);
        viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached, and the error then waits in the queue.
        if (hasNotView()) return;
        for (RestaurantsView it : views) {
            it.showError(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorWithUpdate(app.catalog.model.ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // The recorded command keeps a reference to the retry callback until a newer command of
        // the same class replaces it.
        ErrorWithUpdateCommand command = new ErrorWithUpdateCommand(errorMessage, retry);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (RestaurantsView it : views) {
            it.showErrorWithUpdate(errorMessage, retry);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Generic over RestaurantsView, so apply needs no cast, unlike the raw commands above.
     */
    public final class ErrorCommand extends ViewCommand<RestaurantsView> {
        public final app.catalog.model.ErrorMessage error;

        ErrorCommand(app.catalog.model.ErrorMessage error) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RestaurantsView view) {
            view.showError(error);
        }
    }

    public final class ErrorWithUpdateCommand extends ViewCommand<RestaurantsView> {
        public final app.catalog.model.ErrorMessage error;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> retry;

        /**
         * Package-private constructor, so only code in this package can build it.
         */
        ErrorWithUpdateCommand(app.catalog.model.ErrorMessage error, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
            super("onErrorWithUpdate", AddToEndSingleStrategy.class);
            this.error = error;
            this.retry = retry;
        }

        @Override
        public void apply(RestaurantsView view) {
            view.showErrorWithUpdate(error, retry);
        }
    }
}
