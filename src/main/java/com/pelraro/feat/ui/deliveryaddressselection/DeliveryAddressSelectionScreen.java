package com.pelraro.feat.ui.deliveryaddressselection;

import app.catalog.model.CurrencyAccount;

/**
 * Operations on the screen. showConditionValue pairs a condition type with its CurrencyAccount
 * value.
 */
public interface DeliveryAddressSelectionScreen {
    void clearSearch();

    void hideProgress();

    void showEmptyState();

    void onApartmentChanged(String apartment);

    void onEntranceChanged(String entrance);

    void showAddButton();

    void showConditionValue(ConditionItem.ConditionType conditionType, CurrencyAccount value);

    void onFloorChanged(String floor);

    void setButtonEnabled(boolean enabled);

    void onHousingChanged(String housing);

    /** The address field's end icon was clicked (the compiled listener, ClickDispatcher case 0, calls it). */
    void onButtonClicked();

    /** The main button's "try again" after a failed lookup: the address and zone are looked up again. */
    void retryAddress();
}
