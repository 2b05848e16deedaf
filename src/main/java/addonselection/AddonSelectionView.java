package addonselection;

import app.addon.selection.AddonSelectionRvItem;
import app.catalog.model.Price;
import app.ui.base.TaskView;

import java.util.List;

/**
 * The add-on picker's view (AddonSelectionFragment, which names it OnPageOpenListener; the
 * presenter names it AddonSelectionView). Written from its callers, with the names the fragment
 * implements.
 */
public interface AddonSelectionView extends TaskView {
    void showAddons(List<AddonSelectionRvItem> addons);

    void showPrice(Price price);
}
