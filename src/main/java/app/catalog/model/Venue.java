/*
 * Defines an id-and-name contract for menu entries, and maps between it and Orderable by checking
 * the runtime type of each value.
 */
package app.catalog.model;

import app.mapping.EntityMapper2;
import app.menu.model.ComplexProduct;
import app.menu.model.Orderable;
import app.menu.model.SimpleProduct;
import kotlin.NoWhenBranchMatchedException;

public interface Venue {
    String getId();
    String getName();

    final class VenueMapper extends EntityMapper2<Venue, Orderable> {
        @Override
        public final Venue mapFromEntity(Orderable from) {
            // ComplexProduct goes to Recipe and SimpleProduct to MenuItem, using a new per-type
            // mapper on each call. Any other type, or null, fails every instanceof check and
            // throws NoWhenBranchMatchedException.
            if (from instanceof ComplexProduct) {
                return new Recipe.RecipeMapper().mapFromEntity((ComplexProduct) from);
            } else if (from instanceof SimpleProduct) {
                return new MenuItem.MenuItemMapper().mapFromEntity((SimpleProduct) from);
            }
            throw new NoWhenBranchMatchedException();
        }

        @Override
        public final Orderable mapToEntity(Venue from) {
            // The reverse direction mirrors that dispatch: Recipe and MenuItem map back, and
            // anything else throws.
            if (from instanceof Recipe) {
                return new Recipe.RecipeMapper().mapToEntity((Recipe) from);
            } else if (from instanceof MenuItem) {
                return new MenuItem.MenuItemMapper().mapToEntity((MenuItem) from);
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
