/*
 * Declares a screen's navigation commands on top of TaskView; openQRDetails and openScreen are
 * annotated with SkipStrategy, and openFirstScreen has no annotation.
 */
package ui.main;

import app.ui.base.TaskView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ScreenView
extends TaskView {
    @StateStrategyType(value=SkipStrategy.class)
    public void openQRDetails();

    public void openFirstScreen();

    @StateStrategyType(value=SkipStrategy.class)
    public void openScreen(String tag);
}
