/*
 * Stands between SplashPresenter and whatever SplashView is attached. Each view method wraps its
 * arguments in a command and lets the Moxy command queue decide whether to keep it. It then
 * forwards the call to every attached view and tells the queue the command was applied. Kept
 * commands are replayed to a view that attaches later, so a dialog or error sent while the
 * fragment is gone or being recreated still appears; commands the queue does not keep reach only
 * the views attached at the moment of the call.
 */
package app.splash;

import app.catalog.model.ErrorMessage;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/** Moxy view state of {@link SplashView}, written as moxy-compiler would generate it. */
public final class SplashViewState extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void showRetryDialog(boolean isRetry) {
        ShowRetryDialogCommand cmd = new ShowRetryDialogCommand(isRetry);
        // beforeApply must run before the no-view check, because that is where
        // AddToEndSingleStrategy stores the retry command (replacing any earlier one); a call made
        // with no view attached is then still shown once a view attaches.
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;
        for (SplashView view : views) {
            view.showRetryDialog(isRetry);
        }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        SetLoadingStateCommand cmd = new SetLoadingStateCommand(isLoading);
        viewCommands.beforeApply(cmd);
        // setLoadingState uses SkipStrategy, so returning here drops the call, and a view
        // attaching later does not get the last loading state from this view state.
        if (hasNotView()) return;
        for (SplashView view : views) {
            view.setLoadingState(isLoading);
        }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showOfflinePhoneDialog() {
        ShowOfflinePhoneDialogCommand cmd = new ShowOfflinePhoneDialogCommand();
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;
        for (SplashView view : views) {
            view.showOfflinePhoneDialog();
        }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showDefaultScreen() {
        ShowDefaultScreenCommand cmd = new ShowDefaultScreenCommand();
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;
        for (SplashView view : views) {
            view.showDefaultScreen();
        }
        viewCommands.afterApply(cmd);
    }

    @Override
    public void showError2(ErrorMessage error) {
        ShowError2Command cmd = new ShowError2Command(error);
        viewCommands.beforeApply(cmd);
        if (hasNotView()) return;
        for (SplashView view : views) {
            view.showError2(error);
        }
        viewCommands.afterApply(cmd);
    }

    public final class ShowRetryDialogCommand extends ViewCommand<SplashView> {
        public final boolean isRetry;

        ShowRetryDialogCommand(boolean isRetry) {
            // AddToEndSingleStrategy keeps only the newest command of this class:
            // showRetryDialog(false) then showRetryDialog(true) while detached leaves just the
            // true one to replay. The command also stays queued after it is applied, so a
            // recreated view shows the dialog again.
            super("showRetryDialog", AddToEndSingleStrategy.class);
            this.isRetry = isRetry;
        }

        @Override
        public void apply(SplashView view) {
            view.showRetryDialog(isRetry);
        }
    }

    public final class SetLoadingStateCommand extends ViewCommand<SplashView> {
        public final boolean isLoading;

        SetLoadingStateCommand(boolean isLoading) {
            super("setLoadingState", SkipStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(SplashView view) {
            view.setLoadingState(isLoading);
        }
    }

    public final class ShowOfflinePhoneDialogCommand extends ViewCommand<SplashView> {
        ShowOfflinePhoneDialogCommand() {
            super("showOfflinePhoneDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SplashView view) {
            view.showOfflinePhoneDialog();
        }
    }

    public final class ShowDefaultScreenCommand extends ViewCommand<SplashView> {
        ShowDefaultScreenCommand() {
            // SkipStrategy keeps no copy, so moving to the default screen happens only on views
            // attached at call time and is not repeated when a view reattaches.
            super("showDefaultScreen", SkipStrategy.class);
        }

        @Override
        public void apply(SplashView view) {
            view.showDefaultScreen();
        }
    }

    public final class ShowError2Command extends ViewCommand<SplashView> {
        public final ErrorMessage error;

        ShowError2Command(ErrorMessage error) {
            super("showError2", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SplashView view) {
            view.showError2(error);
        }
    }
}
