/*
 * View contract that adds receiving the country list to display on top of TaskView.
 */
package auth.countrycode.ui;

import app.ui.base.TaskView;

import java.util.List;

public interface CountriesCodesView extends TaskView {
    void showCountryCodes(List<CountryItem> countries);
}
