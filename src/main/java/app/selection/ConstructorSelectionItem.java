/*
 * Holds a dish selection as a price range with its recipe and selected groups, and maps it to and
 * from the DishProduct entity. It uses a recipe mapper and a selected-groups mapper, both created
 * once per mapper instance.
 */
package app.selection;

import app.mapping.EntityMapper2;
import app.catalog.model.Price;
import app.catalog.model.PriceRange;
import app.catalog.model.Recipe;

import menu.DishProduct;

public final class ConstructorSelectionItem extends PriceRange {
    public final Recipe selection;
    public final SelectedGroupsViewModel groups;

    public ConstructorSelectionItem(Price minimum, Price maximum, int count, Recipe selection, SelectedGroupsViewModel groups) {

        super(minimum, maximum, count);
        this.selection = selection;
        this.groups = groups;
    }

    public static final class ConstructorSelectionItemMapper extends EntityMapper2<ConstructorSelectionItem, DishProduct> {
        public final Recipe.RecipeMapper selectionMapper;

        public final SelectedGroupsViewModel.SelectedGroupsMapper groupsMapper;

        public ConstructorSelectionItemMapper() {
            this.selectionMapper = new Recipe.RecipeMapper();
            this.groupsMapper = new SelectedGroupsViewModel.SelectedGroupsMapper();
        }

        @Override
        public DishProduct mapToEntity(ConstructorSelectionItem product) {
            return new DishProduct(product.minimum.amount, product.maximum.amount, product.count, this.selectionMapper.mapToEntity(product.selection), this.groupsMapper.mapToEntity(product.groups));
        }

        @Override
        public ConstructorSelectionItem mapFromEntity(DishProduct product) {
            // The minimum is the dish's total price times the quantity, so 180 times 2 gives 360.
            // The maximum comes from product.price, the recipe from product.source and the groups
            // from product.dish.
            return new ConstructorSelectionItem(new Price(product.dish.totalPrice() * product.quantity), new Price(product.price), product.quantity, this.selectionMapper.mapFromEntity(product.source), this.groupsMapper.mapFromEntity(product.dish));
        }
    }
}
