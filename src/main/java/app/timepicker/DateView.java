/*
 * Declares the view contract for showing time slots and a loading indicator.
 */
package app.timepicker;

import app.catalog.model.TimeSlots;
import app.ui.base.TaskView;

public interface DateView extends TaskView {

    void showDate(TimeSlots date, boolean visible);

    void showProgress(boolean visible);

}
