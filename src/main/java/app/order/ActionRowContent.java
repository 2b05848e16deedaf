/*
 * Emits showProgressDialog's close button when called with a composer and a flag word. If flags &
 * 11 is 2 and t() is true, it only calls w(). Otherwise it wraps onClick in an OptionalAction that
 * is kept between runs and attaches it with ClickableComposedKt.clickable to a modifier built from
 * Dimens.buttonSize. It then emits one node with the usual measure-policy and property steps and
 * draws an icon built from Dimens.iconSize inside it.
 */
package app.order;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import A.n0_2;
import A.s0_2;

import J.E0_2;

import androidx.compose.ui.platform.J0_2;

import app.theme.Dimens;
import app.theme.IconButtons;

import xf.J_2;

/**
 * Circular clickable button showing an icon
 */
public final class ActionRowContent extends Lambda implements Function2 {
    public final Function0<Unit> onClick;

    public ActionRowContent(Function0<Unit> onClick) {
        super(2);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        J.k_2 composer = (J.k_2) o;
        // Mask 11 keeps bits 0, 1 and 3. For example, flags 2 or 6 give 2 and may skip, while 3
        // gives 3 and always emits.
        if ((((Number) o2).intValue() & 11) == 2 && composer.t()) {
            composer.w();
        } else {
            W.f_2.a_2 modifier = W.f_2.a_2.a;
            W.f_2 shapedModifier = J_2.i(
                    n0_2.i(
                            modifier,
                            Dimens.buttonSize
                    ),
                    E.f_2.a
            );
            composer.J(55957504);
            Function0<Unit> action = onClick;
            // The value from f() is reused unless H(action) is true or the value equals
            // J.k_2.a_2.a. In either of those cases a new OptionalAction is made and stored with
            // C(...).
            boolean onClickChanged = composer.H(action);
            Object memoizedAdapter = composer.f();
            if (onClickChanged || memoizedAdapter == J.k_2.a_2.a) {
                // OptionalAction skips a null onClick when clicked instead of throwing, which
                // ActionInvoker would do.
                memoizedAdapter = new OptionalAction(action);
                composer.C(memoizedAdapter);
            }
            final Function0 adaptedClick = (Function0) memoizedAdapter;
            composer.B();
            // The click is given the adapter, not onClick directly. The stored OptionalAction
            // therefore keeps running the action it captured until H reports a new one.
            W.f_2 combinedModifier = ClickableComposedKt.clickable(shapedModifier, adaptedClick);
            W.b_2 centeredAlignment = W.a_2.a_3.c;
            composer.e(733328855);
            o0.E_2 measurePolicy = A.j_2.c(
                    centeredAlignment,
                    false,
                    composer
            );
            composer.e(-1323940314);
            K0.c_2 localDensity = (K0.c_2) composer.K(
                    androidx.compose.ui.platform.Z_2.e_4
            );
            K0.k_2 localLayoutDirection = (K0.k_2) composer.K(
                    androidx.compose.ui.platform.Z_2.k_3
            );
            J0_2 viewConfiguration = (J0_2) composer.K(
                    androidx.compose.ui.platform.Z_2.p_3
            );
            q0.g_2.w0.getClass();
            q0.x_2$a factory = q0.g_2.a_2.b_4;
            R.a_2 materialized = o0.u_2.a(combinedModifier);
            // E0_2.a() runs when v() is not a J.e_2. Should it return, throw null raises
            // NullPointerException, so the steps below only run with a J.e_2.
            if (!(composer.v() instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composer.s();
            // n() selects m(factory) and otherwise z(). The three J.t_2.i property sets follow on
            // both paths.
            if (composer.n()) {
                composer.m(factory);
            } else {
                composer.z();
            }
            composer.u();
            J.t_2.i(
                    composer,
                    q0.g_2.a_2.e_4,
                    measurePolicy
            );
            J.t_2.i(
                    composer,
                    q0.g_2.a_2.d_4,
                    localDensity
            );
            J.t_2.i(
                    composer,
                    q0.g_2.a_2.f,
                    localLayoutDirection
            );
            s0_2.n(
                    0,
                    materialized,
                    s0_2.e(
                            composer,
                            viewConfiguration,
                            q0.g_2.a_2.g,
                            composer
                    ),
                    composer,
                    2058660585
            );
            // The icon starts from a fresh modifier, not the clickable one, and gets an empty
            // string and a resource color.
            IconButtons.drawIconWithTint(
                    n0_2.i(
                            modifier,
                            Dimens.iconSize
                    ),
                    "",
                    t0.b_2.a(2131099804, composer),
                    composer,
                    384,
                    0
            );
            composer.F();
            composer.G();
            composer.F();
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
