/*
 * Holds two untyped references whose roles depend on which interface method is called, so each
 * method casts them to its own types. As the in-app shown callback, manager is the
 * InstallationException and inAppData the event, and the show time is saved. In its other roles
 * they are track-selection parameters and a String, a t9.i_2 and its argument, or an analytics
 * event and a value to report.
 */
package app.handlers;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.source.TrackGroup;
import L2.x_2;

import Sb.B_2;

public final class InAppShownTracker implements x_2, DefaultTrackSelector.g_2.a_2, v9.b_2.a_2, ListenerSet.a_2 {
    public final Object inAppData;
    public final Object manager;

    public InAppShownTracker(Object manager, Object inAppData) {
        this.manager = manager;
        this.inAppData = inAppData;
    }

    /**
     * Saves the event's a() value with the current wall-clock time in milliseconds through the
     * interactor.
     */
    @Override
    public void a() {
        ((InstallationException) this.manager).interactor.saveShownInApp(((L2.q_2) this.inAppData).a(), System.currentTimeMillis());
    }

    @Override
    public B_2 b(int i, TrackGroup group, int[] iArr) {
        Sb.n_2.b_2 empty = Sb.n_2.b;
        Sb.n_2.a_2 builder = new Sb.n_2.a_2<>();
        // Builds one candidate per track in the group, pairing each index with the iArr entry at
        // that index, so iArr must hold at least group.a entries.
        for (int i2 = 0; i2 < group.a; i2++) {
            builder.b(new DefaultTrackSelector.f_3(i, group, i2, (DefaultTrackSelector.Parameters) this.manager, iArr[i2], (String) this.inAppData));
        }
        return builder.f();
    }

    @Override
    public Object d() {
        return ((t9.i_2) this.manager).c.p((n9.s_2) this.inAppData);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).f((AnalyticsListener.a_2) this.manager, (aa.k_2) this.inAppData);
    }
}
