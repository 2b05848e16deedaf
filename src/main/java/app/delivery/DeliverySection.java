/*
 * Three delivery sections, with getEntries returning a list built once from values().
 */
package app.delivery;

import app.common.CommonUtils;

public enum DeliverySection
{
    DELIVERY,
    RESTAURANTS,
    RESTAURANT_DETAILS;

    private static final kotlin.enums.EnumEntries ENTRIES = CommonUtils.enumEntriesOf(values());

    public static kotlin.enums.EnumEntries<DeliverySection> getEntries() {
        return ENTRIES;
    }
}
