/*
 * View contract for the constructor summary: an added-constructor event, the selected
 * constructor's info and the list of summary rows.
 */
package app.constructor;

import app.selection.ConstructorSelection;
import app.ui.base.TaskView;

import java.util.List;

public interface ConstructorSummaryView extends TaskView {
    void onConstructorWasAdded();

    void onUpdateSelectedConstructorInfo(ConstructorSelection constructorSelection);

    void onUpdateSummary(List<? extends ConstructorSummaryViewItem> list);
}
