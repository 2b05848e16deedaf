// Stand-in for the CRM/push SDK's preference store, which no registry serves.
package cloud.galvenor.mobile_sdk.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/** Reads go to the preferences the host sets at start-up; before that they throw, and the SDK guard returns its default. */
public final class SharedPreferencesStore {
    public static SharedPreferences preferences;

    private SharedPreferencesStore() {
    }

    /** Reads one string preference when invoked. */
    public static final class StringGetter implements Function0<String> {
        private final String key;
        private final String defaultValue;

        public StringGetter(String key, String defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @Override
        public String invoke() {
            if (preferences == null) {
                throw new IllegalStateException("SharedPreferencesStore.preferences is not set");
            }
            return preferences.getString(key, defaultValue);
        }
    }
}
