// Stand-in for the CRM/push SDK's stored push token, read from preferences as JSON; the SDK is served by no registry.
package cloud.galvenor.mobile_sdk.pushes;

public final class PrefPushToken {
    public String token;
}
