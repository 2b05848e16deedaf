package com.pelraro.feat.ui.deliveryaddressselection;

import app.catalog.model.CurrencyAccount;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state that records each call as a command. A view attached later gets the stored
 * commands replayed.
 */
public final class DeliveryAddressSelectionViewState extends MvpViewState<DeliveryAddressSelectionView>
        implements DeliveryAddressSelectionView {
    @Override
    public final void onSwitchState(DeliveryAddressSelectionFragment.AddressState state) {
        SwitchStateCommand command = new SwitchStateCommand(state);
        // The command is stored before the view check, so it is kept even when no view is
        // attached.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (DeliveryAddressSelectionView it : views) {
            it.onSwitchState(state);
        }
        // Reached only when views are attached.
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

    public final class SwitchStateCommand extends ViewCommand {

        public final DeliveryAddressSelectionFragment.AddressState state;

        public SwitchStateCommand(DeliveryAddressSelectionFragment.AddressState state) {
            // AddToEndSingleStrategy keeps only the newest command of this kind. A reattached view
            // sees just the last state.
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

        public CountryExtractedCommand(CurrencyAccount country) {
            // Same strategy: only the most recently extracted country is replayed.
            super("onCountryExtracted", AddToEndSingleStrategy.class);
            this.country = country;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((DeliveryAddressSelectionView) mvpView).onCountryExtracted(country);
        }
    }

}
