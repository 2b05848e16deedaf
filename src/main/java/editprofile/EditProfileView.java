/*
 * Moxy view for the profile editing screen. The validation and save notices use SkipStrategy, so
 * only views attached at call time receive them. The load, progress and error calls carry no
 * annotation here.
 */
package editprofile;

import app.catalog.model.Appointment;

import app.catalog.model.PhoneCountry;

import app.ui.base.TaskView;

import moxy.viewstate.strategy.SkipStrategy;

import moxy.viewstate.strategy.StateStrategyType;

public interface EditProfileView extends TaskView {
    @StateStrategyType(SkipStrategy.class)
    void showBirthdayDateInvalid();

    @StateStrategyType(SkipStrategy.class)
    void showCustomerDataSaved();

    void showCustomerLoad(Appointment appointment, PhoneCountry phoneCountry);

    @StateStrategyType(SkipStrategy.class)
    void showEmailInvalid();

    @StateStrategyType(SkipStrategy.class)
    void showLastNameInvalid();

    @StateStrategyType(SkipStrategy.class)
    void showNameInvalid();

    void showProgress(boolean visible);
}
