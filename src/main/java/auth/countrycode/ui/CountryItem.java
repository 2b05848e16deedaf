/*
 * Immutable row model for one country: ISO code, display name, phone prefix and mask, a sort order
 * and a type string.
 */
package auth.countrycode.ui;

import app.recycler.DiffableItem;

public final class CountryItem implements DiffableItem {
    public final String iso;
    public final String name;
    public final String phoneMask;
    public final String phonePrefix;
    public final int sortOrder;
    public final String type;

    public CountryItem(String type, String iso, String name, String phonePrefix, String phoneMask, int sortOrder) {
        this.type = type;
        this.iso = iso;
        this.name = name;
        this.phonePrefix = phonePrefix;
        this.phoneMask = phoneMask;
        this.sortOrder = sortOrder;
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public final int getItemId() {
        // Row identity comes from the ISO code alone, so two items with equal codes count as the
        // same row; a null iso throws here.
        return this.iso.hashCode();
    }
}
