// Stand-in for the CRM/push SDK's logger under the obfuscated name the app calls it by (no registry serves the SDK).
package Q2;

import cloud.galvenor.mobile_sdk.logger.GalvenorLogger;

/** The SDK's logger: {@link #a_5} is its companion, {@link #b} logs a message for its owner. */
public final class d_2 {
    public static final d_2 a_5 = new d_2();

    private d_2() {
    }

    public static void b(Object owner, String message) {
        GalvenorLogger.log(owner, message);
    }
}
