package auth.countrycode.ui;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class CountriesCodesViewState extends MvpViewState<CountriesCodesView> implements CountriesCodesView {

    public final class ShowCountryCodesCommand extends ViewCommand {
        public final List<CountryItem> countries;

        public ShowCountryCodesCommand(List list) {
            // AddToEndSingleStrategy keeps only the latest command of this kind, so a reattached
            // view gets just the newest list.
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
        // The command is recorded before the view check, so it replays to views attached later
        // even when none is attached now.
        this.viewCommands.beforeApply(showCountryCodesCommand);
        if (hasNotView()) {
            return;
        }
        for (CountriesCodesView view : this.views) {
            view.showCountryCodes(countries);
        }
        // Runs only after every currently attached view has received the list.
        this.viewCommands.afterApply(showCountryCodesCommand);
    }
}
