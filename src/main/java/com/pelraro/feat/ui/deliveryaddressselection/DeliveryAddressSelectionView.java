/*
 * View contract for address selection: switching between address states and receiving the
 * extracted country, besides TaskView's error calls.
 */
package com.pelraro.feat.ui.deliveryaddressselection;

import app.catalog.model.CurrencyAccount;

import app.ui.base.TaskView;

public interface DeliveryAddressSelectionView extends TaskView {

    void onSwitchState(DeliveryAddressSelectionFragment.AddressState state);

    void onCountryExtracted(CurrencyAccount country);
}
