/*
 * Screen contract for the catalog: progress, loading errors, categories, products with their
 * currency account, the customer place, dish details, order repetition and the loyalty program.
 * Presenter calls reach it through CatalogViewState.
 */
package app.catalog;

import app.catalog.model.CurrencyAccount;
import app.catalog.model.Layout;
import app.catalog.model.Playable;
import app.catalog.model.Recipe;

import app.catalog2.CatalogRVItem;

import app.ui.base.TaskView;

import java.util.List;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CatalogView extends TaskView {
    void hideProgressBar();

    void setCustomerPlace(final Playable customerPlace);

    /**
     * Skip strategy: the call is not queued, so a view that attaches later never receives it.
     */
    @StateStrategyType(SkipStrategy.class)
    void openDishDetails(final Recipe dish, final boolean boolean1);

    void showCatalogLoadingError();

    void showProgressBar();

    void updateCategories(final List<Layout.Row> categories);

    void updateProducts(final List<? extends CatalogRVItem> catalogRVItemList, final CurrencyAccount currencyAccount);

    void showOrderNotAvailable(String title, String message, String action);

    @StateStrategyType(SkipStrategy.class)
    void repeatOrder();

    void showLoyaltyProgram(final Integer loyaltyProgramId, final boolean loaded);
}
