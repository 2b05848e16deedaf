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

    void showSearchQuery(String query);

    void showTitle(String title);

    void showAddButton();

    void showConditionValue(ConditionItem.ConditionType conditionType, CurrencyAccount value);

    void showSubtitle(String subtitle);

    void setButtonEnabled(boolean enabled);

    void showAddressError(String text);
}
