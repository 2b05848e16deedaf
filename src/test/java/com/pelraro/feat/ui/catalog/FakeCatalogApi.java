/*
 * A Java implementation of the suspend-function OrderApi, in which each method takes a
 * Continuation and returns its result directly. search returns the given products for any query,
 * and requestConfirmation returns a new list holding the given categories. getDetails and
 * getStatus throw, so a test fails if the catalog use cases reach them.
 */
package com.pelraro.feat.ui.catalog;

import app.menu.filter.ModifierFilter;
import app.menu.filter.PositionedProduct;
import app.menu.filter.ProductWrapper;
import app.model4.IntPair;
import app.order.api.OrderApi;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/** The catalog backend in memory: these categories and products for any catalog. */
final class FakeCatalogApi implements OrderApi {
    private final List<PositionedProduct> categories;
    private final List<ProductWrapper> products;

    FakeCatalogApi(List<PositionedProduct> categories, List<ProductWrapper> products) {
        this.categories = categories;
        this.products = products;
    }

    @Override
    public Object search(String text, String isocode, IntPair defaultRegion, Continuation continuation) {
        return products;
    }

    @Override
    public Object getDetails(String id, Continuation continuation) {
        throw new IllegalStateException("not asked");
    }

    @Override
    public Serializable requestConfirmation(String phone, Continuation continuation) {
        // A new ArrayList is returned, so the list the test passed in is not handed out.
        return new ArrayList<>(categories);
    }

    @Override
    public Object getStatus(String id, Continuation continuation) {
        throw new IllegalStateException("not asked");
    }
}
