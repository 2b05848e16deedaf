/*
 * One class backs eighteen zero-argument callbacks. caseIndex chooses the branch, and each branch
 * reads, builds or acts on the single captured value. Cases 2 to 5 build objects from values the
 * captured holders resolve lazily. Other branches flip or set observable state, dismiss, navigate
 * back, or place a fragment in a child container. The default branch logs a call and returns a
 * fixed string.
 */
package app.ui.lambda;

import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.android.volley.RequestQueue;
import C.J_2;

import H.Y1_2;

import J.U0_2;
import J.d0_2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cloud.galvenor.mobile_sdk.monitoring.data.room.MonitoringDatabase;

import com.pelraro.feat.ui.profile.ProfilePresenter;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/** Zero-argument lambdas (getters and side-effect callbacks) dispatched by caseIndex. */
public final class ThunkLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object captured;

    public ThunkLambda(final int index, final Object captured) {
        super(0);
        this.caseIndex = index;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0 -> {
                return ((J_2) captured).d();
            }
            case 1 -> {
                return new BaseInputConnection(((C0.H_2) captured).a, false);
            }
            case 2 -> {
                // Reading the Lazy creates the request queue on first use and returns the same
                // instance afterward.
                return new d3.b_2((RequestQueue) ((Lazy) ((E2.c_2) captured).e).getValue());
            }
            case 3 -> {
                return new F2.a_2(((E2.g_2) ((E2.y_2) captured).b).t());
            }
            case 4 -> {
                return ((MonitoringDatabase) ((E2.B_2) captured).j.getValue()).q();
            }
            case 5 -> {
                final E2.D_2 module = (E2.D_2) captured;
                final M2.r_2 repository = (M2.r_2) module.f.getValue();
                final E2.w_2 appModule = module.c;
                // The repository is resolved lazily; the other arguments come from the module's
                // parts, together with the IO dispatcher from kotlinx.coroutines.
                return new M2.h_2(repository, appModule.k(), Dispatchers.getIO(), module.d.r(), module.b.d(), appModule.c());
            }
            case 6 -> {
                ((Y1_2) captured).dismiss();
                return true;
            }
            case 7 -> {
                final I.a_2 state = (I.a_2) captured;
                // Flips the stored boolean, so false becomes true. A null stored value would fail
                // on unboxing.
                final Boolean toggled = !(Boolean) state.h.getValue();
                state.h.setValue(toggled);
                return Unit.INSTANCE;
            }
            case 8 -> {
                final J7.b_2 host = (J7.b_2) captured;
                final Fragment fragment = new K7.d_2();
                final FragmentManager childFragmentManager = host.getChildFragmentManager();
                // puts the new fragment into the child container
                Ha.a_2.h(childFragmentManager, 2131362200, fragment, fragment.getTag(), true);
                return Unit.INSTANCE;
            }
            case 9 -> {
                ((OnBackPressedDispatcher) captured).b();
                return Unit.INSTANCE;
            }
            case 10 -> {
                ((ProfilePresenter) captured).getViewState().c3();
                return Unit.INSTANCE;
            }
            case 11 -> {
                ((d0_2) captured).setValue(true);
                return Unit.INSTANCE;
            }
            case 12 -> {
                final o0.x_2 state = ((o0.d0_2) captured).a();
                final Iterator iterator = state.e.entrySet().iterator();
                // Every entry's d flag is set before the root is checked. W(false) runs only when
                // root.C.c is false.
                while (iterator.hasNext()) {
                    ((o0.x_2.a_2) ((Map.Entry) iterator.next()).getValue()).d = true;
                }
                final q0.x_2 root = state.a;
                if (!root.C.c) {
                    root.W(false);
                }
                return Unit.INSTANCE;
            }
            case 13 -> {
                return ((te.l_2) captured).a.s().e();
            }
            case 14 -> {
                // true when some ancestor view group delays the pressed state of its children
                ViewParent parent = ((View) captured).getParent();
                // The walk returns false once it reaches null or a parent that is not a ViewGroup.
                // For example, two nested groups where only the outer one delays give true.
                while (parent != null && parent instanceof ViewGroup) {
                    final ViewGroup group = (ViewGroup) parent;
                    if (group.shouldDelayChildPressedState()) {
                        return true;
                    }
                    parent = group.getParent();
                }
                return false;
            }
            case 15 -> {
                final long packedOffset = ((a0.c_2) ((U0_2) captured).getValue()).a;
                // Returns a new a0.c_2 holding the same packed long as the state's current value.
                return new a0.c_2(packedOffset);
            }
            case 16 -> {
                // throws when the captured string is not a valid UUID
                UUID.fromString((String) captured);
                // A valid string gives true; an invalid one gives an exception, never false.
                return true;
            }
            default -> {
                Q2.d_2.b((z2.l_2) captured, "getSdkVersion");
                return "2.13.4";
            }
        }
    }
}
