/*
 * Bundles eight unrelated deferred actions into one Runnable and picks one by the type tag given
 * at construction. The target must be the type that the tag expects; otherwise run throws
 * ClassCastException. Tags 0 to 6 each have their own case, and every other value, negative ones
 * included, falls through to the surface teardown.
 */
package app.ui.order;

import kotlin.reflect.KProperty;
import androidx.profileinstaller.ProfileInstaller;
import androidx.work.impl.utils.futures.AbstractFuture;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.work.CoroutineWorker;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import java.util.Iterator;

public final class ActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    public ActionRunnable(final int type, final Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    public final void run() {
        switch (type) {
            case 0:
                final MapFragment mapFragment = (MapFragment) this.target;
                final KProperty<Object>[] delegatedProperties = MapFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                // Case 0 sets the fragment binding's map marker to GONE, so the marker takes no
                // layout space.
                final View marker = mapFragment.getBinding().fmmMapMarker;
                Intrinsics.checkNotNullExpressionValue(marker, "fmmMapMarker");
                marker.setVisibility(View.GONE);
                break;
            case 1:
                final Context context = (Context) this.target;
                // Case 1 passes the context to ProfileInstaller together with a newly made
                // executor, the shared callback and false.
                final O1.i_2 executor = new O1.i_2();
                final ProfileInstaller.DiagnosticsCallback callback = ProfileInstaller.a;
                ProfileInstaller.b(context, executor, callback, false);
                break;
            case 2:
                final CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // Case 2 makes its call only when the checked field holds an instance of that
                // AbstractFuture nested type; otherwise it does nothing.
                if (coroutineWorker.b.a instanceof AbstractFuture.b_2) {
                    coroutineWorker.a.a(null);
                }
                break;
            case 3:
                // Cases 3 to 6 each forward a single call to the target, cast to its expected
                // type.
                final LifecycleViewBindingProperty lifecycleViewBindingProperty = (LifecycleViewBindingProperty) this.target;
                Intrinsics.checkNotNullParameter(lifecycleViewBindingProperty, "this$0");
                lifecycleViewBindingProperty.a();
                break;
            case 4:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2)this.target);
                break;
            case 5:
                ((Toolbar) this.target).o();
                break;
            case 6:
                ((com.google.android.exoplayer2.ui.b_2) this.target).f(false);
                break;
            default:
                final sa.j_2 surfaceView = (sa.j_2) this.target;
                final Surface h = surfaceView.h;
                // Listeners are notified only when a surface exists, and they run before it is
                // released.
                if (h != null) {
                    final Iterator iterator = surfaceView.a.iterator();
                    while (iterator.hasNext()) {
                        ((sa.j_2.b_2)iterator.next()).a();
                    }
                }
                // The texture is released even when no surface was created.
                final SurfaceTexture g = surfaceView.g;
                if (g != null) {
                    g.release();
                }
                if (h != null) {
                    h.release();
                }
                // Clearing both fields makes a second run a no-op: with h and g null, no listener
                // is called and nothing is released again.
                surfaceView.g = null;
                surfaceView.h = null;
                break;
        }
    }
}
