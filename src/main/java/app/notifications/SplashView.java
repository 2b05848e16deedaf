/*
 * View contract that adds a splash-launch command, which Moxy does not keep for replay.
 */
package app.notifications;

import app.ui.base.TaskView;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface SplashView extends TaskView {

    @StateStrategyType(SkipStrategy.class)
    void launchSplash();

}
