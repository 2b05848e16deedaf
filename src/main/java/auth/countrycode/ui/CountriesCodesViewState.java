/*
 * Moxy view state that stands between a presenter and the views attached for the country-code
 * screen. Each call wraps its arguments in a command and records it in the command queue before
 * delivery. It then forwards the call to every attached view and marks the command applied
 * afterwards. All three commands use AddToEndSingleStrategy, so a view that attaches later is
 * replayed only the latest command of each class, not the whole history.
 */
package auth.countrycode.ui;

import app.catalog.model.ErrorMessage;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class CountriesCodesViewState extends MvpViewState<CountriesCodesView> implements CountriesCodesView {

    public final class ShowCountryCodesCommand extends ViewCommand {
        public final List<CountryItem> countries;

        /**
         * Keeps the given list by reference, so replay delivers the same list object that was
         * passed to showCountryCodes.
         */
        public ShowCountryCodesCommand(List list) {
            super("onShowCountriesCodes", AddToEndSingleStrategy.class);
            this.countries = list;
        }

        @Override
        public final void apply(MvpView view) {
            ((CountriesCodesView) view).showCountryCodes(this.countries);
        }
    }

    @Override
    public final void showCountryCodes(List<CountryItem> countries) {
        ShowCountryCodesCommand showCountryCodesCommand = new ShowCountryCodesCommand(countries);
        // Recording the command before the no-view check is what lets a view that attaches later
        // still receive the list.
        this.viewCommands.beforeApply(showCountryCodesCommand);
        if (hasNotView()) {
            return;
        }
        for (CountriesCodesView view : this.views) {
            view.showCountryCodes(countries);
        }
        // Reached only when at least one view was attached; with none, the method returns early
        // and the command stays queued for replay.
        this.viewCommands.afterApply(showCountryCodesCommand);
    }

    @Override
    public final void showError(ErrorMessage errorMessage) {
        ShowErrorCommand command = new ShowErrorCommand(errorMessage);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CountriesCodesView view : this.views) {
            view.showError(errorMessage);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showErrorWithUpdate(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        // The retry callback is stored inside the command, so a re-attached view gets the same
        // callback together with the message.
        ShowErrorWithUpdateCommand command = new ShowErrorWithUpdateCommand(errorMessage, function0);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (CountriesCodesView view : this.views) {
            view.showErrorWithUpdate(errorMessage, function0);
        }
        this.viewCommands.afterApply(command);
    }

    public final class ShowErrorCommand extends ViewCommand<CountriesCodesView> {
        public final ErrorMessage errorMessage;

        public ShowErrorCommand(ErrorMessage errorMessage) {
            super("showError", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public final void apply(CountriesCodesView view) {
            view.showError(this.errorMessage);
        }
    }

    public final class ShowErrorWithUpdateCommand extends ViewCommand<CountriesCodesView> {
        public final ErrorMessage errorMessage;
        public final kotlin.jvm.functions.Function0<kotlin.Unit> function0;

        public ShowErrorWithUpdateCommand(ErrorMessage errorMessage, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
            super("showErrorWithUpdate", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
            this.function0 = function0;
        }

        @Override
        public final void apply(CountriesCodesView view) {
            view.showErrorWithUpdate(this.errorMessage, this.function0);
        }
    }
}
