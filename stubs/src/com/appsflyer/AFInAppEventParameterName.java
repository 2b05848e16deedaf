// Stand-in for the AppsFlyer SDK's event parameter names; the served SDK can't start on a JVM.
package com.appsflyer;

public final class AFInAppEventParameterName {
    public static final String CONTENT = "content";
    public static final String CONTENT_ID = "content_id";
    public static final String CONTENT_TYPE = "content_type";
    public static final String CURRENCY = "currency";
    public static final String PRICE = "price";
    public static final String QUANTITY = "quantity";
    public static final String REVENUE = "revenue";

    private AFInAppEventParameterName() {
    }
}
