/*
 * Click callbacks for catalog rows, one per row kind or action, each receiving the row item the
 * action concerns.
 */
package app.catalog2;

public interface CatalogItemListener {
    void onBigDishClick(CatalogBigDishRVItem item);

    void onConstructorClick(ConstructorRVItem item);

    void onDishAddClick(CatalogDishRVItem item);

    void onDishClick(CatalogDishRVItem item);

    void onDishInfoClick(CatalogDishRVItem item);

    void onDishRemoveClick(CatalogDishRVItem item);

    void onLastOrderClick(LastOrderRVItem item);
}
