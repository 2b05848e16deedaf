/*
 * Acts as the Moxy view state for ScreenView. Each method wraps its call in a ViewCommand and
 * hands it to viewCommands.beforeApply. It then forwards the call to every attached view and
 * finally calls afterApply. With no view attached it returns right after beforeApply, so the
 * strategy given to the command decides what the command queue keeps for later apply calls.
 * openQRDetails and openScreen use SkipStrategy, while openFirstScreen and both error methods use
 * AddToEndSingleStrategy.
 */
package ui.main;

import app.catalog.model.ErrorMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class ScreenViewState
extends MvpViewState<ScreenView>
implements ScreenView {
    @Override
    public final void openQRDetails() {
        OpenQRDetailsCommand viewCommand = new OpenQRDetailsCommand("openQRDetails", SkipStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        // afterApply is skipped on this path, so it runs only when views actually received the
        // call.
        if (this.hasNotView()) {
            return;
        }
        for (ScreenView view : this.views) {
            view.openQRDetails();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void openFirstScreen() {
        OpenFirstScreenCommand viewCommand = new OpenFirstScreenCommand("openFirstScreen", AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ScreenView view : this.views) {
            view.openFirstScreen();
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void openScreen(String string) {
        // The tag is captured so that a command applied later opens the same screen.
        OpenScreenCommand viewCommand = new OpenScreenCommand(string);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ScreenView view : this.views) {
            view.openScreen(string);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    /**
     * Declared as an inner class, so each command keeps a reference to the view state that created
     * it.
     */
    public final class OpenScreenCommand
    extends ViewCommand<ScreenView> {
        public final String tag;

        /**
         * The name and SkipStrategy are fixed here, while the other two screen commands receive
         * theirs from the caller.
         */
        public OpenScreenCommand(String string) {
            super("onOpenScreen", SkipStrategy.class);
            this.tag = string;
        }

        @Override
        public final void apply(ScreenView screenView) {
            screenView.openScreen(this.tag);
        }
    }

    public final class OpenQRDetailsCommand
    extends ViewCommand<ScreenView> {
        @Override
        public final void apply(ScreenView screenView) {
            screenView.openQRDetails();
        }

        public OpenQRDetailsCommand(String string, Class clazz) {
            super(string, clazz);
        }
    }

    public final class OpenFirstScreenCommand
    extends ViewCommand<ScreenView> {
        @Override
        public final void apply(ScreenView screenView) {
            screenView.openFirstScreen();
        }

        public OpenFirstScreenCommand(String string, Class clazz) {
            super(string, clazz);
        }
    }
    /**
     * showError and showErrorWithUpdate come from TaskView and follow the same beforeApply,
     * forward, afterApply sequence.
     */
    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand viewCommand = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ScreenView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, Function0<Unit> action) {
        // The action is stored with the message, so a view that receives this command through
        // apply gets the same callback.
        ShowErrorWithUpdateCommand viewCommand = new ShowErrorWithUpdateCommand(errorMessage, action);
        this.viewCommands.beforeApply(viewCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ScreenView view : this.views) {
            view.showErrorWithUpdate(errorMessage, action);
        }
        this.viewCommands.afterApply(viewCommand);
    }

    public final class ShowErrorCommand extends ViewCommand<ScreenView> {
        public final ErrorMessage errorMessage;

        ShowErrorCommand(ErrorMessage errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public final void apply(ScreenView screenView) {
            screenView.showError(this.errorMessage);
        }
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<ScreenView> {
        public final ErrorMessage errorMessage;
        public final Function0<Unit> action;

        ShowErrorWithUpdateCommand(ErrorMessage errorMessage, Function0<Unit> action) {
            super("showErrorWithUpdate", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.action = action;
        }

        @Override
        public final void apply(ScreenView screenView) {
            screenView.showErrorWithUpdate(this.errorMessage, this.action);
        }
    }
}
