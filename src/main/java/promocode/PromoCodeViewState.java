package promocode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import ui.promocode.PromoCodeView;

/** Moxy view state of the promo code sheet, written as the generated one would be. */
public final class PromoCodeViewState extends MvpViewState<PromoCodeView> implements PromoCodeView {

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PromoCodeView view : this.views) {
            view.showError(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean isLoading) {
        ShowLoadingCommand command = new ShowLoadingCommand(isLoading);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PromoCodeView view : this.views) {
            view.showLoading(isLoading);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void onPromoApplied() {
        OnPromoAppliedCommand command = new OnPromoAppliedCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (PromoCodeView view : this.views) {
            view.onPromoApplied();
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorCommand extends ViewCommand<PromoCodeView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PromoCodeView view) {
            view.showError(message);
        }
    }

    public final class ShowLoadingCommand extends ViewCommand<PromoCodeView> {
        public final boolean isLoading;

        ShowLoadingCommand(boolean isLoading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(PromoCodeView view) {
            view.showLoading(isLoading);
        }
    }

    public final class OnPromoAppliedCommand extends ViewCommand<PromoCodeView> {
        OnPromoAppliedCommand() {
            super("onPromoApplied", SkipStrategy.class);
        }

        @Override
        public void apply(PromoCodeView view) {
            view.onPromoApplied();
        }
    }
}
