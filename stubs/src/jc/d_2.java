// Stand-in for a Firebase Crashlytics internal, kept under the obfuscated name the app calls it by: the real SDK is not on the class path and won't start under Robolectric without Google services.
package jc;

/** KeysMap's sanitizer. */
public final class d_2 {
    private d_2() {
    }

    /** Trims the value and cuts it to maxLength characters; null stays null. */
    public static String a(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
