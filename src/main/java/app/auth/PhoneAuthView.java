/*
 * Display contract for the phone login screen: legal documents, country code, code sent, success,
 * invalid phone or code, countdown ticks and finish, and reopening the phone step.
 */
package app.auth;

import app.catalog.model.LegalDocument;
import app.catalog.model.PhoneCountry;

import app.ui.base.TaskView;

public interface PhoneAuthView extends TaskView {
    void showLegalDocuments(LegalDocument document);

    void showCountryCode(PhoneCountry country);

    void showAuthCodeSent(String phone, PhoneCountry country);

    void showAuthSuccess();

    void showAuthInvalidPhone();

    void showAuthInvalidCode();

    void showTimerTick(String time);

    void showTimerFinish();

    void openAuthPhone();
}
