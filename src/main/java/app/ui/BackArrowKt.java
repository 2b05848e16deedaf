/*
 * Composes a screen around a caller-supplied back callback. It emits a full-size container and
 * passes showProgressDialog a cached lambda that runs onBackArrowClick. It then adds a scrollable
 * container holding an image and two text lines with resource colours and fixed spacings. The int
 * parameter carries change flags that decide whether the body is emitted. On exit it registers a
 * function that reruns BackArrow with the same callback.
 */
package app.ui;

import A.X_2;
import A.d_2;
import A.i_2;
import A.n0_2;
import A.t_2;

import app.common.RecomposeScopeKt;
import app.order.FormComponentsKt;
import app.ui.scroll.CompatUtils;
import app.theme.Dimens;
import app.theme.TextStyles;

import H.h3_2;
import H.u1_2;

import H0.h_2;

import J.E0_2;
import J.e_2;
import J.k_2;
import J.r0_2;

import W.f_2;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import o0.E_2;
import o0.u_2;

import q0.g_2;
import q0.g_2$a_2$a;
import q0.g_2$a_2$b;
import q0.g_2$a_2$c;
import q0.g_2$a_2$e;
import q0.x_2$a;

import x.g0_2;

public final class BackArrowKt {
    public static final void BackArrow(final Function0<Unit> onBackArrowClick, k_2 composer, final int i) {
        int i2;
        final Function0<Unit> function0 = onBackArrowClick;
        Intrinsics.checkNotNullParameter(function0, "onBackArrowClick");
        J.l_2 startRestartGroup = composer.q(1630513929);
        // The bits i & 14 describe the callback. When they are zero, the state is worked out here
        // (4 if l(function0) returns true, 2 otherwise) and OR-ed into the incoming flags.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.l(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With i = 0 and l() true, i2 = 4 and 4 & 11 = 0, so the body runs. With l() false, i2 = 2
        // and 2 & 11 = 2, so the body runs only when t() returns false; otherwise w() is called
        // instead.
        if ((i2 & 11) != 2 || !startRestartGroup.t()) {
            f_2.a_2 companion = f_2.a_2.a;
            f_2 fillMaxSize = n0_2.e(companion);
            startRestartGroup.e(-483455358);
            E_2 measurePolicy = t_2.a(d_2.b, W.a_2.a_3.i, startRestartGroup);
            startRestartGroup.e(-1323940314);
            K0.c_2 densityLocal = (K0.c_2) startRestartGroup.K(Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) startRestartGroup.K(Z_2.k_3);
            J0_2 localValue = (J0_2) startRestartGroup.K(Z_2.p_3);
            x_2$a constructor = g_2.a_2.b_4;
            R.a_2 factory = u_2.a(fillMaxSize);
            e_2 applier = startRestartGroup.a;
            if (!(applier instanceof e_2)) {
                E0_2.a();
                throw null;
            }
            startRestartGroup.s();
            if (startRestartGroup.O) {
                startRestartGroup.m(constructor);
            } else {
                startRestartGroup.z();
            }
            startRestartGroup.x = false;
            g_2$a_2$c setMeasurePolicy = g_2.a_2.e_4;
            J.t_2.i(startRestartGroup, setMeasurePolicy, measurePolicy);
            g_2$a_2$a setDensity = g_2.a_2.d_4;
            J.t_2.i(startRestartGroup, setDensity, densityLocal);
            g_2$a_2$b setLayoutDirection = g_2.a_2.f;
            J.t_2.i(startRestartGroup, setLayoutDirection, layoutDirection);
            g_2$a_2$e setCompositeKeyHash = g_2.a_2.g;
            C0.g_2.l(0, factory, i_2.d(startRestartGroup, localValue, setCompositeKeyHash, startRestartGroup), startRestartGroup, 2058660585);
            startRestartGroup.J(1295900930);
            // True exactly when the callback bits equal 4, the value set above when l() returned
            // true. This forces a new wrapper even if one is already stored.
            boolean rememberedState = (i2 & 14) == 4;
            Object next = startRestartGroup.f();
            // A new wrapper is built when the flag is set or the stored slot holds k_2.a_2.a.
            // Otherwise the wrapper stored earlier is reused.
            if (rememberedState || next == k_2.a_2.a) {
                next = new Function0() {
                    public final Object invoke() {
                        onBackArrowClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.C(next);
            }

            startRestartGroup.V(false);
            // The dialog receives the cached wrapper rather than onBackArrowClick itself, together
            // with an empty string and false.
            FormComponentsKt.showProgressDialog(null, (Function0) next, "", false, startRestartGroup, 384, 9);
            // This container's node is set up with the same constructor and setters as the first.
            // Only its modifier differs: it combines n0_2.f with the state from
            // CompatUtils.rememberStateHolder.
            f_2 applyScrollState = CompatUtils.applyScrollState(n0_2.f(companion), CompatUtils.rememberStateHolder(startRestartGroup));
            W.b_2.a_2 verticalAlignment = W.a_2.a_3.j;
            startRestartGroup.e(-483455358);
            E_2 measurePolicy2 = t_2.a(d_2.b, verticalAlignment, startRestartGroup);
            startRestartGroup.e(-1323940314);
            K0.c_2 densityLocal2 = (K0.c_2) startRestartGroup.K(Z_2.e_4);
            K0.k_2 layoutDirection2 = (K0.k_2) startRestartGroup.K(Z_2.k_3);
            J0_2 localValue2 = (J0_2) startRestartGroup.K(Z_2.p_3);
            R.a_2 applyLayoutNode = u_2.a(applyScrollState);
            if (!(applier instanceof e_2)) {
                E0_2.a();
                throw null;
            }
            startRestartGroup.s();
            if (startRestartGroup.O) {
                startRestartGroup.m(constructor);
            } else {
                startRestartGroup.z();
            }
            startRestartGroup.x = false;
            J.t_2.i(startRestartGroup, setMeasurePolicy, measurePolicy2);
            J.t_2.i(startRestartGroup, setDensity, densityLocal2);
            J.t_2.i(startRestartGroup, setLayoutDirection, layoutDirection2);
            C0.g_2.l(0, applyLayoutNode, i_2.d(startRestartGroup, localValue2, setCompositeKeyHash, startRestartGroup), startRestartGroup, 2058660585);

            // The children follow in order: an image, then a text in OverlineStyle, then a text in
            // HintStyle. Each is offset by a Dimens value passed to X_2.F, and the last text adds
            // Dimens.SixteenDp through X_2.D.
            g0_2.a(t0.d_2.a(2131231135, startRestartGroup), X_2.F(companion, 0.0f, Dimens.TwentyEightDp, 0.0f, 0.0f, 13), null, null, 0.0f, null, startRestartGroup, 56, 120);
            h3_2.b(be.d_2.w(2131952136, startRestartGroup), X_2.F(companion, 0.0f, Dimens.TwentyFourDp, 0.0f, 0.0f, 13), t0.b_2.a(2131100505, startRestartGroup), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.OverlineStyle, startRestartGroup, 0, 0, 65528);
            h3_2.b(be.d_2.w(2131952135, startRestartGroup), X_2.D(X_2.F(companion, 0.0f, Dimens.EightDp, 0.0f, 0.0f, 13), Dimens.SixteenDp, 0.0f, 2), t0.b_2.a(2131100506, startRestartGroup), 0L, null, null, null, 0L, null, new h_2(3), 0L, 0, false, 0, 0, null, TextStyles.HintStyle, startRestartGroup, 0, 0, 65016);

            u1_2.t(startRestartGroup, false, true, false, false);
            u1_2.t(startRestartGroup, false, true, false, false);
        } else {
            startRestartGroup.w();
        }
        // Z() may return null, in which case nothing is registered. Otherwise its d field gets a
        // function that takes a composer as its first argument and calls BackArrow again with the
        // original callback.
        r0_2 endRestartGroup = startRestartGroup.Z();
        if (endRestartGroup != null) {
            endRestartGroup.d = new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    ((Number) obj2).intValue();
                    // The flags are the original i with bit 1 set, passed through
                    // updateChangedFlags. For i = 0 this is updateChangedFlags(1).
                    int updateChangedFlags = RecomposeScopeKt.updateChangedFlags(i | 1);
                    BackArrowKt.BackArrow(function0, (k_2) obj, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
