/*
 * One class backs thirteen zero-argument callbacks. caseIndex picks the branch, and captured and
 * extra hold the two values that branch casts and uses. Several branches test a target state
 * through a predicate and launch a hide or collapse effect in the coroutine scope held in extra.
 * Others forward a value to a captured callback. Case 7, which the list constructor builds,
 * deletes queued events from a database under a lock. The default branch builds a new descriptor
 * from parts of the captured one plus extra.
 */
package app.ui.lambda;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import C.J_2;
import C.r_2;

import H.a1_2;
import H.g0_2;
import H.s0_2;
import H.s1_2;
import H.t0_2;
import H.t1_2;

import J.d0_2;

import android.content.Context;

import cloud.galvenor.mobile_sdk.repository.GalvenorDatabase;

import java.util.List;
import java.util.UUID;

/** Zero-argument lambdas that capture two values, dispatched by caseIndex. */
public final class TaskLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object captured;
    public final Object extra; // second capture for lambdas that close over two values

    public TaskLambda(final Object captured, final int index, final Object extra) {
        super(0);
        this.caseIndex = index;
        this.captured = captured;
        this.extra = extra;
    }

    public TaskLambda(final List events) {
        super(0);
        // Fixes the branch to 7 and the lock and log target to R2.a_2.a, so the caller supplies
        // only the id list.
        this.caseIndex = 7;
        this.captured = R2.a_2.a;
        this.extra = events;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0 -> {
                final J_2 length = (J_2) captured;
                // When a() is true the result is the state's count plus one, so g() of 4 gives
                // 5.0. Otherwise the result is d().
                return length.a() ? ((r_2) extra).g() + 1.0F : length.d();
            }
            case 1 -> {
                final a0.d_2 cachedOffsets = (a0.d_2) captured;
                // A non-null cached value is returned as is. Otherwise offsets are derived from
                // extra's coordinates, and missing coordinates give null.
                if (cachedOffsets == null) {
                    final o0.q_2 coordinates = ((D.j_2) extra).b();
                    if (coordinates != null) {
                        final long v = coordinates.a();
                        return Xb.b_2.e(a0.c_2.b, xf.J_2.B(v));
                    }
                    return null;
                }
                return cachedOffsets;
            }
            case 2 -> {
                final H.D_2 state = (H.D_2) captured;
                // The effect launches only when the predicate accepts the Expanded target, but
                // true is returned either way. Cases 3 and 5 follow the same gate with Closed and
                // Hidden.
                if (state.a.b.invoke(H.E_2.Expanded)) {
                    final H.c_2 collapseEffect = new H.c_2(state, null);
                    a0.f_2.y((CoroutineScope) extra, null, null, collapseEffect, 3);
                }
                return true;
            }
            case 3 -> {
                final s0_2 state = (s0_2) captured;
                if (state.a.b.invoke(t0_2.Closed)) {
                    final g0_2 hideEffect = new g0_2(state, null);
                    a0.f_2.y((CoroutineScope) extra, null, null, hideEffect, 3);
                }
                return true;
            }
            case 4 -> {
                final t0_2 state = (t0_2) captured;
                final Function1 onClose = (Function1) extra;
                return new s0_2(state, onClose);
            }
            case 5 -> {
                final s1_2 state = (s1_2) captured;
                if (state.c.b.invoke(t1_2.Hidden)) {
                    final a1_2 hideEffect = new a1_2(state, null);
                    a0.f_2.y((CoroutineScope) extra, null, null, hideEffect, 3);
                }
                return true;
            }
            case 6 -> {
                final var action = ((K7.a_2) extra).b;
                ((Function1) captured).invoke(action);
                return Unit.INSTANCE;
            }
            case 7 -> {
                final List ids = (List) extra;
                try {
                    // The delete runs while holding the captured object's monitor; the success log
                    // after it runs outside the lock.
                    synchronized (((R2.a_2) captured)) {
                        final GalvenorDatabase db = R2.a_2.b;
                        // An unset database throws UninitializedPropertyAccessException. That is a
                        // RuntimeException, so it ends in the error log below instead of escaping.
                        if (db == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("galvenorDb");
                            throw null;
                        }
                        db.r().e(ids);
                    }
                    // The count comes from the input list, not from what the database removed. For
                    // example, three ids log "3 events were deleted from queue".
                    Q2.d_2.b((R2.a_2) captured, ids.size() + " events were deleted from queue");
                } catch (final RuntimeException e) {
                    Q2.d_2.d((R2.a_2) captured, "Error deleting items from database", e);
                }
                return Unit.INSTANCE;
            }
            case 8 -> {
                final var consent = extra;
                ((Function1) captured).invoke(consent);
                return Unit.INSTANCE;
            }
            case 9 -> {
                final Context context1 = (Context) extra;
                final var adInfo = ((e3.j_2) captured).b(context1);
                String deviceUuid = (String) adInfo.a;
                // falls back to a random uuid when the advertising id is limited or missing
                if ((Boolean) adInfo.b || deviceUuid == null || deviceUuid.length() == 0 || deviceUuid.equals("00000000-0000-0000-0000-000000000000")) {
                    Q2.b_2.a_2.b((e3.j_2) captured, "Device uuid cannot be received from " + ((e3.j_2) captured).c() + " AdvertisingIdClient. Will be generated from random. isLimitAdTrackingEnabled = " + adInfo.b + ", uuid from AdvertisingIdClient = " + deviceUuid);
                    // Each fallback makes a fresh random id, so repeated calls without a usable id
                    // return different values.
                    deviceUuid = UUID.randomUUID().toString();
                } else {
                    Q2.b_2.a_2.b((e3.j_2) captured, "Received from " + ((e3.j_2) captured).c() + " AdvertisingIdClient: device uuid - " + deviceUuid);
                }
                return deviceUuid;
            }
            case 10 -> {
                final X6.C_2 consent = ((j7.c_2) extra).a;
                ((Function1) captured).invoke(consent);
                return Unit.INSTANCE;
            }
            case 11 -> {
                ((Function0) captured).invoke();
                ((d0_2) extra).setValue(false);
                return Unit.INSTANCE;
            }
            default -> {
                final He.e_2 descriptor = (He.e_2) captured;
                final Object companion = He.e_2.x;
                final Ge.g_2 context = descriptor.k;
                final Ge.c_2 c = (Ge.c_2) context.b;
                final var gc = new Ge.g_2(
                    new Ge.c_2(c.a, c.b, c.c, c.d, c.e, c.f, c.h, c.i, c.j, c.k, c.l, c.m, c.n, c.o, c.p, c.q, c.r, c.s, c.t, c.u, c.v, c.w),
                    (Ge.i_2) context.c,
                    (Lazy) context.d);
                // The new descriptor reuses descriptor.g_5() and descriptor.i unchanged and takes
                // extra as its last argument.
                return new He.e_2(gc, descriptor.g_5(), descriptor.i, (ue.e_2) extra);
            }
        }
    }
}
