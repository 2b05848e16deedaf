/*
 * Mutable OrderState that keeps a catalog id, a product list, a positioned-product list, and a
 * ModifierFilter with a flag recording whether one was set. Setters feed these values. clear
 * resets the lists, the flag and the filter together, but the catalog id survives clear. Getters
 * return the live ArrayLists, so changes made by callers alter this state directly.
 */
package app.order2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.menu.filter.ModifierFilter;
import app.menu.filter.PositionedProduct;
import app.menu.filter.ProductWrapper;
import app.order.api.OrderState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CatalogState implements OrderState {
    /**
     * Null until setTitle is called, so getTitle can return null.
     */
    public String catalogId;
    public boolean hasStopList = false;
    public final ArrayList<ProductWrapper> items = new ArrayList<>();
    public final ArrayList<PositionedProduct> alternatives = new ArrayList<>();
    /**
     * The default filter is built from three empty lists; hasStopList stays false until
     * setSelectedOrder replaces it.
     */
    public ModifierFilter stopList = new ModifierFilter(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);

    @Override
    public final String getTitle() {
        return this.catalogId;
    }

    @Override
    public final void setTitle(String catalogId) {
        Intrinsics.checkNotNullParameter(catalogId, "catalogId");
        this.catalogId = catalogId;
    }

    @Override
    public final ModifierFilter getSelectedOrder() {
        return this.stopList;
    }

    @Override
    public final void setSelectedOrder(ModifierFilter stopList) {
        Intrinsics.checkNotNullParameter(stopList, "stopList");
        this.stopList = stopList;
        this.hasStopList = true;
    }

    @Override
    public final boolean isActive() {
        return this.hasStopList;
    }

    @Override
    public final ArrayList getHistory() {
        return this.items;
    }

    @Override
    public final void setItems(List<ProductWrapper> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Appends without clearing, so calling twice with [a] leaves [a, a]; only clear empties
        // it.
        this.items.addAll((Collection) list);
    }

    @Override
    public final ArrayList getItems() {
        return this.alternatives;
    }

    @Override
    public final void setDiscounts(List<PositionedProduct> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Unlike setItems, this replaces the whole list.
        this.alternatives.clear();
        this.alternatives.addAll((Collection) list);
    }

    @Override
    public final boolean isReady() {
        // Readiness depends only on the list from setDiscounts, not on items or the filter.
        return !this.alternatives.isEmpty();
    }

    @Override
    public final void clear() {
        this.items.clear();
        this.alternatives.clear();
        this.hasStopList = false;
        this.stopList = new ModifierFilter(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
