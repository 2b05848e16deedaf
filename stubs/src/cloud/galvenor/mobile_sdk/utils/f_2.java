// Stand-in for the CRM/push SDK's holder of its default guard (see c_2); the SDK is served by no registry.
package cloud.galvenor.mobile_sdk.utils;

public final class f_2 {
    public static final c_2 a = new c_2();

    private f_2() {
    }
}
