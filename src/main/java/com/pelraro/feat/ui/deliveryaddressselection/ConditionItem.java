/*
 * Row model for a delivery condition: its type, the title shown, and the layout and id used when
 * list items are compared.
 */
package com.pelraro.feat.ui.deliveryaddressselection;

import com.pelraro.feat.R;

import app.common.CommonUtils;

import recycler.DiffableItem;

public final class ConditionItem implements DiffableItem {

    public final ConditionType conditionType;
    public final String title;

    public ConditionItem(ConditionType conditionType, String title) {
        super();

        this.conditionType = conditionType;
        this.title = title;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.rv_delivery_address_selection_item;
    }

    @Override
    public final int getItemId() {
        // The id comes from the title alone, so two items with equal titles share an id whatever
        // their type. A null title throws here.
        return title.hashCode();
    }

    public static enum ConditionType {
        TYPE_MIN_ORDER_PRICE,
        TYPE_DELIVERY_PRICE;

        private static final kotlin.enums.EnumEntries $ENTRIES = CommonUtils.enumEntriesOf(values());

        public static kotlin.enums.EnumEntries<ConditionType> getEntries() {
            return $ENTRIES;
        }
    }
}
