// Stand-in for the CRM/push SDK's push action button, read from the push's JSON; the SDK is served by no registry.
package cloud.galvenor.mobile_sdk.pushes;

public final class PushActionButton {
    public String uniqueKey;
    public String text;
    public String url;
}
