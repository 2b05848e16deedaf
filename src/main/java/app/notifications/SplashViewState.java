/*
 * Records each SplashView call as a Moxy view command and forwards it to every attached view, so
 * that views attaching later can be brought up to date. Each method follows the same order: it
 * builds the command, lets the command queue apply the command's strategy, stops if no view is
 * attached, calls each view, and then notifies the queue again. The error commands keep only the
 * latest per tag, and the splash command is not kept at all.
 */
package app.notifications;

import app.catalog.model.ErrorMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public final class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void launchSplash() {
        OnLaunchSplashCommand cmd = new OnLaunchSplashCommand("onLaunchSplash", SkipStrategy.class);
        viewCommands.beforeApply(cmd);

        // With no view attached, the call ends here, and under SkipStrategy the splash launch is
        // lost rather than deferred.
        if (hasNotView()) return;

        for (SplashView v : views) {
            v.launchSplash();
        }

        viewCommands.afterApply(cmd);
    }

    /**
     * Replays the splash launch on one view; the class passed in sets its strategy instead of a
     * fixed one.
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

    @Override
    public final void showError(ErrorMessage errorMessage) {
        // A new showError replaces an earlier queued one with the same tag, so a reattaching view
        // sees only the most recent error.
        ShowErrorCommand viewCommand = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SplashView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, Function0<Unit> action) {
        ShowErrorWithUpdateCommand viewCommand = new ShowErrorWithUpdateCommand(errorMessage, action);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (SplashView view : this.views) {
            view.showErrorWithUpdate(errorMessage, action);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    public final class ShowErrorCommand extends ViewCommand<SplashView> {
        public final ErrorMessage errorMessage;

        ShowErrorCommand(ErrorMessage errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public final void apply(SplashView view) {
            view.showError(this.errorMessage);
        }
    }

    /**
     * Keeps the retry action with the message, so a view restored later still gets a working
     * update callback.
     */
    public final class ShowErrorWithUpdateCommand extends ViewCommand<SplashView> {
        public final ErrorMessage errorMessage;
        public final Function0<Unit> action;

        ShowErrorWithUpdateCommand(ErrorMessage errorMessage, Function0<Unit> action) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.action = action;
        }

        @Override
        public final void apply(SplashView view) {
            view.showErrorWithUpdate(this.errorMessage, this.action);
        }
    }
}
