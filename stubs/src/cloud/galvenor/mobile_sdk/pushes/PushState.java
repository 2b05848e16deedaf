// Stand-in for the CRM/push SDK's state that goes with a push to its notification worker, which no registry serves.
package cloud.galvenor.mobile_sdk.pushes;

/** The push token the message was received with (null before the first token). */
public final class PushState {
    public final String token;

    public PushState(String token) {
        this.token = token;
    }
}
