// Stand-in for the AppsFlyer attribution SDK: the served one (com.appsflyer:af-android-sdk) can't start on a JVM, as it needs a vendor referrer library that no registry serves.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Sends nothing: each call is logged under the tag "AppsFlyer". */
public final class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private String devKey;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    /** The app passes no conversion listener. */
    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        Log.i(TAG, "init devKey=" + devKey);
        return this;
    }

    public void start(Context context) {
        Log.i(TAG, devKey == null ? "start before init" : "start");
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i(TAG, "logEvent " + eventName + (eventValues != null ? " " + eventValues : ""));
    }
}
