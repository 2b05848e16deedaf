package notifications;

/**
 * The push service's device token, or null while there is none.
 */
public interface NotificationService {
    String getToken();
}
