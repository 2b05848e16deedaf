/*
 * Cart product for a complex menu item, keeping the source ComplexProduct for its id and a mutable
 * Dish for the chosen options. The factory accepts only simple items, builds the starting Dish
 * from the default base, and sets both prices to that base price with quantity 1. isSameAs treats
 * two dish products as the same when their base id and all three selection lists match.
 */
package menu;

import kotlin.jvm.internal.Intrinsics;
import app.errors.UnsupportedDishException;
import app.menu.model.BaseOption;
import app.menu.model.ComplexProduct;

import java.util.Collection;

public final class DishProduct extends Product
{
  public final ComplexProduct source;

  /**
   * Not final and not null-checked in the constructor, so isSameAs checks it when comparing.
   */
  public Dish dish;

  public DishProduct(double originalPrice, double price, int quantity, ComplexProduct source, Dish dish)
  {
    super(originalPrice, price, quantity);
    this.source = source;
    this.dish = dish;
  }

  @Override
  public final String getId()
  {
    return this.source.id;
  }

  @Override
  public final boolean isSameAs(Product product)
  {
    Intrinsics.checkNotNullParameter(product, "product");
    if (!(product instanceof DishProduct)) {
      return false;
    }
    if (product.equals(this)) {
      return true;
    }
    Dish otherDish = ((DishProduct) product).dish;
    Dish currentDish = this.dish;
    Intrinsics.checkNotNullParameter(currentDish, "other");
    BaseOption dishBase = currentDish.dishBase;
    String baseId = dishBase != null ? dishBase.id : null;
    // Comparison stops at the first difference: base id, then addons, selector groups and
    // switches, each through Dish.haveSameSelections.
    return Intrinsics.areEqual(otherDish.dishBase.id, baseId)
        && Dish.haveSameSelections(otherDish.addons, currentDish.addons)
        && Dish.haveSameSelections(otherDish.selectorGroups, currentDish.selectorGroups)
        && Dish.haveSameSelections(otherDish.switches, currentDish.switches);
  }

  public static final class DishProductFactory
  {
    public static DishProduct create(ComplexProduct complexProduct)
    {
      try {
        BaseOption firstBase;
        // Only products with a single base and no options, modifier groups or ingredients are supported
        if (!complexProduct.bases.isEmpty() && (complexProduct.bases.size() > 1
            || !((Collection) (firstBase = complexProduct.bases.get(0)).options).isEmpty()
            || !((Collection) firstBase.modifierGroups).isEmpty()
            || !((Collection) firstBase.ingredients).isEmpty())) {
          // Example: two bases, or one base with any options, modifier groups or ingredients,
          // throws here; an empty bases list skips the check entirely.
          throw new UnsupportedDishException();
        }
        BaseOption dishBase = complexProduct.findDefaultBase();
        double price = dishBase.price;
        // Example: a base priced 9.5 gives originalPrice 9.5, price 9.5 and quantity 1.
        return new DishProduct(price, price, 1, complexProduct, Dish.DishFactory.create(dishBase));
      } catch (Throwable thrown) {
        // Any failure, including UnsupportedDishException, is rethrown unchanged; the throw
        // statement never completes, so the returned RuntimeException type only lets the code
        // compile.
        throw sneakyThrow(thrown);
      }
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is, with no
      // wrapping.
      throw (T) thrown;
    }
  }
}
