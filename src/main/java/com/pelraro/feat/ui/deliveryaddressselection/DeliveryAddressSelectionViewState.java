/*
 * Moxy view state that sits between the presenter and any attached DeliveryAddressSelectionView.
 * Each call is wrapped in a ViewCommand, recorded in the command queue, forwarded to every
 * attached view, and then marked as applied. With no view attached it is only recorded, and the
 * queue replays it through the command's apply when a view attaches. Every command uses
 * AddToEndSingleStrategy, so the queue holds at most the latest command of each class.
 */
package com.pelraro.feat.ui.deliveryaddressselection;

import app.catalog.model.CurrencyAccount;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class DeliveryAddressSelectionViewState extends MvpViewState<DeliveryAddressSelectionView>
        implements DeliveryAddressSelectionView {
    @Override
    public final void onSwitchState(DeliveryAddressSelectionFragment.AddressState state) {
        SwitchStateCommand command = new SwitchStateCommand(state);
        // Recording comes before the view check so the state survives while no view is attached.
        // An earlier switch-state command is replaced by this one.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeliveryAddressSelectionView it : views) {
            it.onSwitchState(state);
        }
        // afterApply runs only when at least one view received the call, because the early return
        // skips it.
        viewCommands.afterApply(command);
    }

    @Override
    public final void onCountryExtracted(CurrencyAccount country) {
        CountryExtractedCommand command = new CountryExtractedCommand(country);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeliveryAddressSelectionView it : views) {
            it.onCountryExtracted(country);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showError(app.catalog.model.ErrorMessage errorMessage) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeliveryAddressSelectionView it : views) {
            it.showError(errorMessage);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorWithUpdate(app.catalog.model.ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // The recorded command holds the retry callback until a later call of the same kind
        // replaces it, so the callback is replayed to views that attach later.
        ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, function0);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeliveryAddressSelectionView it : views) {
            it.showErrorWithUpdate(errorMessage, function0);
        }
        viewCommands.afterApply(command);
    }

    public final class ShowErrorCommand extends ViewCommand<DeliveryAddressSelectionView> {
        public final app.catalog.model.ErrorMessage errorMessage;

        public ShowErrorCommand(app.catalog.model.ErrorMessage errorMessage) {
            // The tag names the view method, and the strategy decides how this command is kept in
            // the queue.
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public final void apply(DeliveryAddressSelectionView view) {
            view.showError(errorMessage);
        }
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<DeliveryAddressSelectionView> {
        public final app.catalog.model.ErrorMessage errorMessage;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> function0;

        public ShowErrorWithUpdateCommand(app.catalog.model.ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.function0 = function0;
        }

        @Override
        public final void apply(DeliveryAddressSelectionView view) {
            view.showErrorWithUpdate(errorMessage, function0);
        }
    }

    /**
     * This command is declared with a raw ViewCommand type, so apply receives an MvpView and casts
     * it to the address selection view.
     */
    public final class SwitchStateCommand extends ViewCommand {

        public final DeliveryAddressSelectionFragment.AddressState state;

        public SwitchStateCommand(DeliveryAddressSelectionFragment.AddressState state) {
            super("onSwitchState", AddToEndSingleStrategy.class);
            this.state = state;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((DeliveryAddressSelectionView) mvpView).onSwitchState(state);
        }
    }

    public final class CountryExtractedCommand extends ViewCommand {

        public final CurrencyAccount country;

        /**
         * Holds the country until it is replayed. A newer country command replaces this one in the
         * queue.
         */
        public CountryExtractedCommand(CurrencyAccount country) {
            super("onCountryExtracted", AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((DeliveryAddressSelectionView) mvpView).onCountryExtracted(country);
        }
    }

}
