/*
 * A single Runnable class whose kind field selects one of several deferred actions on target, and
 * each branch casts target to its own type. Kinds 0 to 9 have dedicated cases, and any other value
 * runs the final branch. Callers must pair each kind with a target of the matching type, or the
 * cast throws ClassCastException when run() executes.
 */
package app.common;

import kotlin.reflect.KProperty;
import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.pelraro.feat.utils.view.StoriesView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import java.util.Iterator;

import app.delivery.BottomSheetTabsController;
import app.ui.order.MapFragment;
import Q9.g_2;
import t1.c_2;
import z9.f_2;
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Delivers the manager's state to every registered listener in iteration order,
            // reading the state field again for each listener.
            case 0:
                NetworkStateConnectivityManager networkStateConnectivityManager = (NetworkStateConnectivityManager) this.target;
                Intrinsics.checkNotNullParameter(networkStateConnectivityManager, "this$0");
                Iterator<NetworkStateConnectivityManager.OnNetworkStateChangeListener> it = networkStateConnectivityManager.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onNetworkStateChanged(networkStateConnectivityManager.state);
                }
                return;
            // Sets b to false on the target. If the behaviour's i is non-null and f(true) returns
            // true, the target calls a with its own a. Otherwise, when the behaviour's h equals 2,
            // the behaviour's s is called with that a, and any other value does nothing.
            case 1:
                SideSheetBehavior.c_2 tracker = (SideSheetBehavior.c_2) this.target;
                tracker.b = false;
                SideSheetBehavior sideSheetBehavior = tracker.this$0;
                c_2 dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.f(true)) {
                    tracker.a(tracker.a);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(tracker.a);
                    return;
                } else {
                    return;
                }
            // Hides the map marker with GONE (8), so it no longer takes layout space.
            case 2:
                KProperty<Object>[] properties = MapFragment.delegatedProperties;
                MapFragment mapFragment = (MapFragment) this.target;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                View view = mapFragment.getBinding6().e;
                Intrinsics.checkNotNullExpressionValue(view, "fmmMapMarker");
                view.setVisibility(8);
                return;
            // INVISIBLE (4) hides the address panel but keeps its space in the layout, unlike
            // GONE.
            case 3:
                BottomSheetTabsController bottomSheetTabsController = (BottomSheetTabsController) this.target;
                Intrinsics.checkNotNullParameter(bottomSheetTabsController, "this$0");
                bottomSheetTabsController.addressPanel.setVisibility(4);
                return;
            case 4:
                ((P2.n_2) this.target).c();
                return;
            // Holds the lock on a and acts only while l is false, decrementing k. Since j <= 0 and
            // -1 < j together mean j == 0, a() runs exactly when k reaches 0. When k drops below
            // 0, a new IllegalStateException is stored in m instead.
            case 5:
                g_2 callback = (g_2) this.target;
                synchronized (callback.a) {
                    if (!callback.l) {
                        long j = callback.k - 1;
                        callback.k = j;
                        if (j <= 0) {
                            if (-1 < j) {
                                callback.a();
                            } else {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (callback.a) {
                                    callback.m = illegalStateException;
                                }
                            }
                        }
                    }
                }
                return;
            // Hides the stories overlay with INVISIBLE, so its layout space is kept.
            case 6:
                int i = StoriesView.INITIAL_INDEX;
                StoriesView storiesView = (StoriesView) this.target;
                Intrinsics.checkNotNullParameter(storiesView, "this$0");
                storiesView.overlayLayout.setVisibility(4);
                return;
            // Rewrites the preference under key b with every entry of d, each followed by c. The
            // lock on d is held throughout, and commit() writes synchronously.
            case 7:
                SharedPreferencesQueue queue = (SharedPreferencesQueue) this.target;
                synchronized (queue.d) {
                    SharedPreferences.Editor editor = queue.a.edit();
                    String key = queue.b;
                    StringBuilder sb = new StringBuilder();
                    Iterator<String> it2 = queue.d.iterator();
                    while (it2.hasNext()) {
                        sb.append(it2.next());
                        sb.append(queue.c);
                    }
                    editor.putString(key, sb.toString()).commit();
                }
                return;
            // On API 33 and later, this runs only while the named component is not in enabled
            // state 1. If AppCompatDelegate's list is empty, the locale string from h.q_2.b is
            // handed to the system locale service. The component is then enabled with flag 1
            // (DONT_KILL_APP), so later runs skip this block. sIsFrameworkSyncChecked is set on
            // every API level.
            case 8:
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context = (Context) this.target;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        if (AppCompatDelegate.g().a.isEmpty()) {
                            String locales = h.q_2.b(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                AppCompatDelegate.b_2.b(systemService, AppCompatDelegate.Api24Impl.a(locales));
                            }
                        }
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                AppCompatDelegate.sIsFrameworkSyncChecked = true;
                return;
            // Hands a new M2.q_2, built from 8 and the controller, to a on the controller's d.
            case 9:
                t9.k_2 controller = (t9.k_2) this.target;
                M2.q_2 task = new M2.q_2(8, controller);
                controller.d.a(task);
                return;
            // Any kind other than 0 to 9 lands here: an event time from n0 is passed with 1028 and
            // a new f_2 to s0, then d() is called on f.
            default:
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.target;
                AnalyticsListener.a_2 eventTime = collector.n0();
                collector.s0(eventTime, 1028, new f_2(eventTime, 0));
                collector.f.d();
                return;
        }
    }
}
