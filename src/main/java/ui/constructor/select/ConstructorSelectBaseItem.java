/*
 * List row model for one base product and whether it is selected, with value equality over both
 * fields.
 */
package ui.constructor.select;

import kotlin.jvm.internal.Intrinsics;
import app.catalog.model.BaseProduct;

@SuppressWarnings("all")
public final class ConstructorSelectBaseItem extends ConstructorSelectItem {

    public final BaseProduct baseViewModel;

    public final boolean isSelected;

    public ConstructorSelectBaseItem(BaseProduct baseViewModel, boolean isSelected) {
        super(2);
        this.baseViewModel = baseViewModel;
        this.isSelected = isSelected;
    }

    @Override
    public int getItemId() {
        // Row id comes from the product's id only, so a selected and an unselected item for the
        // same product share an id but are not equal.
        return baseViewModel.id.hashCode();
    }

    @Override
    public int getLayoutId() {
        return 2131558635;
    }

    @Override
    public int hashCode() {
        // Combines both fields; e.g. a product hash of 10 with isSelected true gives 31*10 + 1231
        // = 1541, and false gives 31*10 + 1237 = 1547.
        int result = 0;
        result = 31 * result + baseViewModel.hashCode();
        result = 31 * result + Boolean.hashCode(isSelected);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConstructorSelectBaseItem)) return false;
        ConstructorSelectBaseItem o = (ConstructorSelectBaseItem) other;

        // Intrinsics.areEqual accepts null on either side.
        if (!Intrinsics.areEqual(this.baseViewModel, o.baseViewModel))
            return false;
        if (this.isSelected != o.isSelected)
            return false;
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("ConstructorSelectBaseRVItem(")
                .append("baseViewModel=").append(baseViewModel).append(", ")
                .append("isSelected=").append(isSelected)
                .append(')')
                .toString();
    }

}
