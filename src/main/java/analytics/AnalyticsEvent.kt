package analytics

import events.AppEvent

/** The edit-profile screen's analytics events, one per changed field; each is sent under its name. */
sealed class AnalyticsEvent(name: String?) : AppEvent(name) {
    class ProfileEditName(name: String?) : AnalyticsEvent(name)
    class ProfileEditSurname(name: String?) : AnalyticsEvent(name)
    class ProfileEditEmail(name: String?) : AnalyticsEvent(name)
    class ProfileEditSex(name: String?) : AnalyticsEvent(name)
    class ProfileEditBirthday(name: String?) : AnalyticsEvent(name)
}
