package galvenor.work;

/**
 * Tags of the SDK's work requests. A tag also names the unique work: the one-time event work as
 * it is, each notification as the tag followed by "-" and the notification id.
 */
final class AuthSession {
    static final String notificationTag = "GalvenorNotificationWorker";
    static final String oneTimeEventTag = "GalvenorOneTimeEventWorker";

    private AuthSession() {
    }
}
