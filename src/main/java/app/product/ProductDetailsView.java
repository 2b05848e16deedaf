/*
 * Display contract for the product details screen: the recipe, currency account, base and price
 * changes, dish count, loading progress, stop-list state and connection errors. Only
 * onConnectionError is annotated, with SkipStrategy, so it is never kept for replay.
 */
package app.product;

import app.catalog.model.CurrencyAccount;
import app.catalog.model.Price;
import app.catalog.model.Recipe;

import app.selection.SelectedGroupsViewModel;

import app.ui.base.TaskView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ProductDetailsView extends TaskView {
    void onShowProductDetails(Recipe recipe);

    void onCountryExtracted(CurrencyAccount country);

    void onDishBaseChange(SelectedGroupsViewModel viewModel, CurrencyAccount pickedUpAmount);

    void onUpdateTotalPrice(Price price, CurrencyAccount pickedUpAmount);

    void onChangeDishCount(int count);

    @StateStrategyType(SkipStrategy.class)
    void onConnectionError(String title, String message);

    void onShowProductLoadingProgress(boolean progress);

    void setDishInStopList(Recipe dish);
}
