package app.delivery;

import app.common.CommonUtils;

import util.enums.EnumEntries;

public enum DeliverySection
{
    DELIVERY,
    RESTAURANTS,
    RESTAURANT_DETAILS;

    private static final EnumEntries ENTRIES = CommonUtils.enumEntriesOf(values());

    /**
     * Returns the entries built once from values().
     */
    public static EnumEntries<DeliverySection> getEntries() {
        return ENTRIES;
    }
}
