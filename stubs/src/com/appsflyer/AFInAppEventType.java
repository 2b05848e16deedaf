// Stand-in for the AppsFlyer SDK's event names; the served SDK can't start on a JVM.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String PURCHASE = "purchase";

    private AFInAppEventType() {
    }
}
