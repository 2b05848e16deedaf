/*
 * Holds a constructor-product selection as a price range with its menu item and chosen base, and
 * maps it to and from the ConstructorProduct entity. The nested parts go to a MenuItem mapper and
 * a SelectedConstructorBase mapper, each built once per mapper instance.
 */
package app.selection;

import app.mapping.EntityMapper2;
import app.catalog.model.MenuItem;
import app.catalog.model.Price;
import app.catalog.model.PriceRange;

import menu.ConstructorProduct;

public final class ConstructorSelection extends PriceRange {
    public final MenuItem selectionInfo;
    public final SelectedConstructorBase selectedBase;

    public ConstructorSelection(Price minimum, Price maximum, int count, MenuItem selectionInfo, SelectedConstructorBase selectedBase) {
        super(minimum, maximum, count);
        this.selectionInfo = selectionInfo;
        this.selectedBase = selectedBase;
    }

    public static final class ConstructorSelectionMapper extends EntityMapper2<ConstructorSelection, ConstructorProduct> {
        public final MenuItem.MenuItemMapper selectionInfoMapper;

        public final SelectedConstructorBase.SelectedConstructorMapper selectedBaseMapper;

        public ConstructorSelectionMapper() {
            this.selectionInfoMapper = new MenuItem.MenuItemMapper();
            this.selectedBaseMapper = new SelectedConstructorBase.SelectedConstructorMapper();
        }

        @Override
        public ConstructorProduct mapToEntity(ConstructorSelection selection) {
            // Only the amounts leave the Price wrappers; the count passes through unchanged, and
            // the two nested parts are converted by this mapper's own sub-mappers.
            return new ConstructorProduct(selection.minimum.amount, selection.maximum.amount, selection.count, this.selectionInfoMapper.mapToEntity(selection.selectionInfo), this.selectedBaseMapper.mapToEntity(selection.selectedBase));
        }

        @Override
        public ConstructorSelection mapFromEntity(ConstructorProduct product) {
            menu.SelectedConstructorBase selectedBase = product.selectedConstructorBase;
            int count = product.quantity;
            // The minimum is recomputed from the selected base rather than read from the product:
            // the base total times the quantity, so a base total of 250 and a quantity of 3 give
            // 750. The maximum is the product's stored price.
            return new ConstructorSelection(new Price(selectedBase.totalPrice() * count), new Price(product.price), count, this.selectionInfoMapper.mapFromEntity(product.constructor), this.selectedBaseMapper.mapFromEntity(selectedBase));
        }
    }

}
