/*
 * Callback that receives the country the user tapped in the list.
 */
package auth.countrycode.ui;

public interface CountrySelectListener {
    void onCountrySelected(CountryItem country);
}
