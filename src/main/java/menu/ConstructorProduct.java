/*
 * Cart product built from a SimpleProduct plus the constructor base the user chose, with prices
 * and quantity kept by Product. Its id comes from the SimpleProduct. isSameAs treats two such
 * products as the same line when they share the base ingredient id and the same addon and selector
 * selections, without comparing price or quantity.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;
import app.menu.model.Ingredient;
import app.menu.model.SimpleProduct;

public final class ConstructorProduct extends Product {

    public final SimpleProduct constructor;

    public final SelectedConstructorBase selectedConstructorBase;

    public ConstructorProduct(double originalPrice, double price, int quantity, SimpleProduct constructor, SelectedConstructorBase selectedConstructorBase) {
        super(originalPrice, price, quantity);

        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(selectedConstructorBase, "selectedConstructorBase");

        this.constructor = constructor;
        this.selectedConstructorBase = selectedConstructorBase;
    }

    @Override
    public final String getId() {
        return this.constructor.id;
    }

    @Override
    public final boolean isSameAs(Product product) {
        // A product of any other subclass is never the same, even with an equal id.
        Intrinsics.checkNotNullParameter(product, "product");
        if (!(product instanceof ConstructorProduct)) {
            return false;
        }
        // Shortcut when Product equality already holds; otherwise the selections decide.
        if (product.equals(this)) {
            return true;
        }
        SelectedConstructorBase otherBase = ((ConstructorProduct) product).selectedConstructorBase;
        SelectedConstructorBase base = this.selectedConstructorBase;
        // The current base is checked under the name "other" because it is passed as the second
        // argument to the comparisons below.
        Intrinsics.checkNotNullParameter(base, "other");
        Ingredient constructorBase = base.constructorBase;
        // The constructor rejects a null constructorBase, so baseId is normally its id; the other
        // product's base id is read directly.
        String baseId = constructorBase != null ? constructorBase.id : null;
        // Checks run in order and stop at the first difference: base id, then addons, then
        // selector groups, each of which first compares list sizes.
        return Intrinsics.areEqual(otherBase.constructorBase.id, baseId)
                && SelectedConstructorBase.haveSameSelections(otherBase.addons, base.addons)
                && SelectedConstructorBase.haveSameSelections(otherBase.selectorGroups, base.selectorGroups);
    }
}
