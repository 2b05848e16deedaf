/*
 * Draws the inside of a payment option card from one PaymentMethodOption. An outer node holds a
 * first row with the option's icon and one of two marks chosen by expandedState. A second row
 * follows with the label and, only when additionalBonusPercent is non-null, a nested node with a
 * bonus icon and a formatted caption. Each node is set up with the same call sequence and group
 * keys that SectionHeader uses for its column: open groups, read three composition locals, check
 * the applier, create or reuse the node, set its policy, density and direction, then materialize.
 * Every node's opening calls must be matched by the tail at its end.
 */
package app.order;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.X_2;
import A.g0_2;
import A.n0_2;
import A.s0_2;

import H.h3_2;

import J.E0_2;
import J.V0_2;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;
import androidx.compose.ui.platform.l0_2;
import androidx.compose.ui.platform.l0_2$a;
import androidx.compose.ui.platform.q0_2;

import java.util.Arrays;
import androidx.compose.ui.text.TextStyle;

import app.ordering.payment.PaymentMethodOption;

import q0.g_2$a_2$a;
import q0.g_2$a_2$b;
import q0.g_2$a_2$c;
import q0.g_2$a_2$e;

import app.theme.Dimens;
import app.theme.IconButtons;
import app.theme.TextStyles;

public final class PaymentOptionContent extends Lambda implements Function2 {
    /**
     * Read on each invocation for iconRes, expandedState, label and additionalBonusPercent.
     */
    public final PaymentMethodOption state;

    public PaymentOptionContent(PaymentMethodOption state) {
        super(2);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        J.k_2 composer = (J.k_2) p0;
        // When the masked flags equal 2 and composer.t() is true, only composer.w() runs and
        // nothing is drawn.
        if ((((Number) p1).intValue() & 11) == 2 && composer.t()) {
            composer.w();
        } else {
            W.f_2 paddingValue = n0_2.e(W.f_2.a_2.a);
            float f = Dimens.EightDp;
            // f holds Dimens.EightDp and is reused later as the first spacing value of the bonus
            // node's modifier.
            W.f_2 modifierPadding = X_2.B(paddingValue, f);
            // The same arrangement feeds the outer node and the first row. The second row uses
            // A.d_2.a instead.
            var arrangement = A.d_2.d;
            composer.e(-483455358);
            o0.E_2 measurePolicy = A.t_2.a(arrangement, W.a_2.a_3.i, composer);
            composer.e(-1323940314);
            // These three composition-local keys are kept in locals so that each later node can
            // read them again.
            V0_2 compositionLocal = Z_2.e_4;
            K0.c_2 density = (K0.c_2) composer.K(compositionLocal);
            V0_2 compositionLocal2 = Z_2.k_3;
            K0.k_2 direction = (K0.k_2) composer.K(compositionLocal2);
            V0_2 compositionLocal3 = Z_2.p_3;
            J0_2 composeLocalValue = (J0_2) composer.K(compositionLocal3);
            q0.g_2.w0.getClass();
            // One node factory key, and below it one set of four setter keys, serve all four nodes
            // built here.
            q0.x_2$a composeLayoutKey = q0.g_2.a_2.b_4;
            R.a_2 materializer = o0.u_2.a(modifierPadding);
            // If E0_2.a returns, throw null raises a NullPointerException, so no node is built
            // when composer.v() is not a J.e_2.
            if (!(composer.v() instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composer.s();
            // composer.n() selects between m with the factory key and z(). This is the same split
            // SectionHeader makes between createNode and useNode.
            if (composer.n()) {
                composer.m(composeLayoutKey);
            } else {
                composer.z();
            }
            composer.u();
            g_2$a_2$c setMeasurePolicyKey = q0.g_2.a_2.e_4;
            J.t_2.i(composer, setMeasurePolicyKey, measurePolicy);
            g_2$a_2$a setDensityKey = q0.g_2.a_2.d_4;
            J.t_2.i(composer, setDensityKey, density);
            g_2$a_2$b setLayoutDirectionKey = q0.g_2.a_2.f;
            J.t_2.i(composer, setLayoutDirectionKey, direction);
            g_2$a_2$e setCompositeKeyHashKey = q0.g_2.a_2.g;
            s0_2.n(0, materializer, s0_2.e(composer, composeLocalValue, setCompositeKeyHashKey, composer), composer, 2058660585);
            W.f_2 rowModifier = n0_2.f(W.f_2.a_2.a);
            composer.e(693286680);
            o0.E_2 measurePolicy2 = g0_2.a(arrangement, W.a_2.a_3.g, composer);
            composer.e(-1323940314);
            K0.c_2 density2 = (K0.c_2) composer.K(compositionLocal);
            K0.k_2 direction2 = (K0.k_2) composer.K(compositionLocal2);
            J0_2 composeLocalValue2 = (J0_2) composer.K(compositionLocal3);
            R.a_2 materializer2 = o0.u_2.a(rowModifier);
            if (!(composer.v() instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.m(composeLayoutKey);
            } else {
                composer.z();
            }
            composer.u();
            J.t_2.i(composer, setMeasurePolicyKey, measurePolicy2);
            J.t_2.i(composer, setDensityKey, density2);
            J.t_2.i(composer, setLayoutDirectionKey, direction2);
            s0_2.n(0, materializer2, s0_2.e(composer, composeLocalValue2, setCompositeKeyHashKey, composer), composer, 2058660585);
            PaymentMethodOption paymentMethodOption = this.state;
            x.g0_2.a(t0.d_2.a(paymentMethodOption.iconRes, composer), null, null, null, 0.0F, null, composer, 56, 124);
            // Each branch brackets its mark with J under its own key and then B. Switching
            // expandedState therefore swaps between groups with distinct keys while the call count
            // stays balanced.
            if (((Boolean) paymentMethodOption.expandedState.getValue()).booleanValue()) {
                composer.J(-2067110955);
                // drawLabeledIconPrimary exists nowhere; the selected mark is the unselected one's
                // pair (drawLabeledIconAlternate, its drawable the next id).
                IconButtons.drawLabeledIconAlternate(null, null, 0L, composer, 0, 7);
                composer.B();
            } else {
                composer.J(-2067110890);
                IconButtons.drawLabeledIconVariant(null, null, 0L, composer, 0, 7);
                composer.B();
            }
            // The F, G, F, F tail follows every node set up in this method. Here it ends the first
            // row.
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            composer.e(693286680);
            // The second row starts from the unmodified base modifier and A.d_2.a, unlike the
            // first row.
            o0.E_2 measurePolicy3 = g0_2.a(A.d_2.a, W.a_2.a_3.g, composer);
            composer.e(-1323940314);
            K0.c_2 density3 = (K0.c_2) composer.K(compositionLocal);
            K0.k_2 direction3 = (K0.k_2) composer.K(compositionLocal2);
            J0_2 composeLocalValue3 = (J0_2) composer.K(compositionLocal3);
            R.a_2 materializer3 = o0.u_2.a(W.f_2.a_2.a);
            if (!(composer.v() instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.m(composeLayoutKey);
            } else {
                composer.z();
            }
            composer.u();
            J.t_2.i(composer, setMeasurePolicyKey, measurePolicy3);
            J.t_2.i(composer, setDensityKey, density3);
            J.t_2.i(composer, setLayoutDirectionKey, direction3);
            s0_2.n(0, materializer3, s0_2.e(composer, composeLocalValue3, setCompositeKeyHashKey, composer), composer, 2058660585);
            String name = paymentMethodOption.label;
            // A null label is shown as an empty string.
            if (name == null) {
                name = "";
            }
            TextStyle textStyle = TextStyles.BodyStyle;
            // This is the same color resource id that SectionHeader uses for its title.
            long color = t0.b_2.a(2131100505, composer);
            h3_2.b(name, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // Opened whether or not a bonus exists, and ended by the B() after the if, so both
            // paths reach the same depth.
            composer.J(456671769);
            Integer num = paymentMethodOption.additionalBonusPercent;
            // For example, a percent of 5 adds the bonus node, while null skips it and leaves only
            // the label.
            if (num != null) {
                W.f_2 modifierPadding2 = X_2.F(W.f_2.a_2.a, f, 0.0F, 0.0F, 0.0F, 14);
                composer.e(733328855);
                o0.E_2 measurePolicy4 = A.j_2.c(W.a_2.a_3.a, false, composer);
                composer.e(-1323940314);
                K0.c_2 density4 = (K0.c_2) composer.K(compositionLocal);
                K0.k_2 direction4 = (K0.k_2) composer.K(compositionLocal2);
                J0_2 composeLocalValue4 = (J0_2) composer.K(compositionLocal3);
                R.a_2 materializer4 = o0.u_2.a(modifierPadding2);
                if (!(composer.v() instanceof J.e_2)) {
                    E0_2.a();
                    throw null;
                }
                composer.s();
                if (composer.n()) {
                    composer.m(composeLayoutKey);
                } else {
                    composer.z();
                }
                composer.u();
                J.t_2.i(composer, setMeasurePolicyKey, measurePolicy4);
                J.t_2.i(composer, setDensityKey, density4);
                J.t_2.i(composer, setLayoutDirectionKey, direction4);
                s0_2.n(0, materializer4, s0_2.e(composer, composeLocalValue4, setCompositeKeyHashKey, composer), composer, 2058660585);
                x.g0_2.a(t0.d_2.a(2131230857, composer), null, null, null, 0.0F, null, composer, 56, 124);
                // The percent is the only format argument. The null check fails fast if getString
                // returns null.
                String string = q0_2.R(composer).getString(2131951796, Arrays.copyOf(new Object[]{num}, 1));
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id, *formatArgs)");
                W.b_2 alignment = W.a_2.a_3.c;
                l0_2$a inspectableInfoBuilder = l0_2.a_5;
                Intrinsics.checkNotNullParameter(inspectableInfoBuilder, "inspectorInfo");
                // Fields b and c are set directly after construction, to W.a_2.a_3.c and false,
                // before the object becomes the caption's modifier.
                A.h_2 modifierInfo = new A.h_2(inspectableInfoBuilder);
                modifierInfo.b = alignment;
                modifierInfo.c = false;
                TextStyle textStyle2 = TextStyles.CaptionStyle;
                h3_2.b(string, modifierInfo, b0.s_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 65528);
                composer.F();
                composer.G();
                composer.F();
                composer.F();
            }
            // B() ends the group opened before the bonus check. The next four calls end the second
            // row, and the last four end the outer node.
            composer.B();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
            composer.F();
            composer.G();
            composer.F();
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
