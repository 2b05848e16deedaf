/*
 * Screen contract for showing selector rows and a total price, on top of TaskView.
 */
package ui.selector;

import app.catalog.model.Price;
import app.ui.base.TaskView;

import java.util.ArrayList;

public interface SelectorView extends TaskView {
    void showSelectorList(ArrayList<SelectorItemRow> items);

    void showTotalPrice(Price price);
}
