/*
 * Declares the contract for order state: a selected ModifierFilter, product items, discounts, a
 * title, a history, ready and active flags, and clear(). AppComponent supplies one memoized
 * implementation through orderStateProvider.
 */
package app.order.api;

import app.menu.filter.ModifierFilter;
import app.menu.filter.PositionedProduct;
import app.menu.filter.ProductWrapper;

import java.util.ArrayList;
import java.util.List;

public interface OrderState {

    void setSelectedOrder(ModifierFilter orders);

    void setItems(List<ProductWrapper> items);

    ArrayList getItems();

    boolean isReady();

    void clear();

    String getTitle();

    void setTitle(String title);

    ModifierFilter getSelectedOrder();

    boolean isActive();

    ArrayList getHistory();

    void setDiscounts(List<PositionedProduct> discounts);
}
