package app.notifications;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public final class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void launchSplash() {
        OnLaunchSplashCommand cmd = new OnLaunchSplashCommand("onLaunchSplash", SkipStrategy.class);
        viewCommands.beforeApply(cmd);

        // Under SkipStrategy nothing is kept in the queue, so with no attached view this launch is
        // lost and later views never see it.
        if (hasNotView()) return;

        for (SplashView v : views) {
            v.launchSplash();
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * Used only to replay to views; SkipStrategy means it is never stored.
     */
    public final class OnLaunchSplashCommand extends ViewCommand<SplashView> {

        public OnLaunchSplashCommand(String tag, Class<? extends moxy.viewstate.strategy.StateStrategy> cls) {
            super(tag, (Class) cls);
        }

        @Override
        public void apply(SplashView v) {
            v.launchSplash();
        }

    }

}
