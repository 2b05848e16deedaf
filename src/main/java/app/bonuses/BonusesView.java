/*
 * Contract for a task screen that can also display a bonus count.
 */
package app.bonuses;

import app.ui.base.TaskView;

public interface BonusesView extends TaskView {
    void showBonuses(int bonuses);
}
