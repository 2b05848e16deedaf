package network;

/**
 * Holds the connection states that the connectivity receiver and network callback post.
 */
public final class InstallationException {
    private InstallationException() {
    }

    public enum ErrorReason {
        CONNECTED,
        DISCONNECTED
    }
}
