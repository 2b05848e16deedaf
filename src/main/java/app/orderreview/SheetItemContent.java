/*
 * Content lambda that lays out a full-size box holding caller-supplied content, followed by a
 * padded, coloured close icon that runs the close handler when clicked. The box is emitted by hand
 * through a fixed sequence of composer calls. First it builds the measure policy and reads
 * density, layout direction and view configuration. It then creates or reuses the node, sets those
 * values on it and applies the materialized modifier. Finally it invokes the content, draws the
 * icon and ends with the closing calls.
 */
package app.orderreview;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.n0_2;
import A.s0_2;
import J.E0_2;
import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.l0_2;
import androidx.compose.ui.platform.l0_2$a;
import app.order.ClickableComposedKt;
import app.theme.Dimens;
import app.theme.IconButtons;
import q0.x_2$a;

public final class SheetItemContent extends Lambda implements Function3 {
    public final Function3<A.Z_2, J.k_2, Integer, Unit> onClick;
    public final Function0<Unit> content;


    /**
     * onClick holds the node factory that is invoked as the box content. The field named content
     * holds the close handler, so the two names do not match their roles.
     */
    public SheetItemContent(R.a_2 composeNodeFactory, SheetCloseHandler sheetCloseHandler) {
        super(3);
        this.onClick = composeNodeFactory;
        this.content = sheetCloseHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        A.Z_2 it = (A.Z_2) p1;
        J.k_2 composer = (J.k_2) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        if ((changed & 0x51) == 16 && composer.t()) {
            composer.w();
        } else {
            W.f_2 fillMaxSize = n0_2.e(W.f_2.a_2.a);
            composer.e(733328855);
            W.b_2 alignment = W.a_2.a_3.a;
            o0.E_2 rememberBoxMeasurePolicy = A.j_2.c(alignment, false, composer);
            composer.e(-1323940314);
            K0.c_2 density = (K0.c_2) composer.K(androidx.compose.ui.platform.Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) composer.K(androidx.compose.ui.platform.Z_2.k_3);
            J0_2 viewConfiguration = (J0_2) composer.K(androidx.compose.ui.platform.Z_2.p_3);
            x_2$a constructor = q0.g_2.a_2.b_4;
            R.a_2 materializerOf = o0.u_2.a(fillMaxSize);
            // The node is emitted only when composer.v() is a J.e_2. Otherwise E0_2.a() is called
            // and the thrown null ends the call.
            if (!(composer.v() instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.m(constructor);
            } else {
                composer.z();
            }
            composer.u();
            J.t_2.i(composer, q0.g_2.a_2.e_4, rememberBoxMeasurePolicy);
            J.t_2.i(composer, q0.g_2.a_2.d_4, density);
            J.t_2.i(composer, q0.g_2.a_2.f, layoutDirection);
            s0_2.n(0, materializerOf, s0_2.e(composer, viewConfiguration, q0.g_2.a_2.g, composer), composer, 2058660585);
            A.Z_2 columnScope = A.X_2.c(3, 0.0F);
            Integer integer = 6;
            Function3<A.Z_2, J.k_2, Integer, Unit> function3 = this.onClick;
            function3.invoke(columnScope, composer, integer);
            // The icon modifier is built in call order, each step wrapping the previous result.
            // The steps are 16 dp padding, a modifier carrying the box alignment, a step using
            // Dimens.TwelveDpAlias, the background colour and then 8 dp padding.
            W.f_2 paddingAll = A.X_2.B(W.f_2.a_2.a, Dimens.SixteenDp);
            l0_2$a inspectableInfoBuilder = l0_2.a_5;
            Intrinsics.checkNotNullParameter(inspectableInfoBuilder, "inspectorInfo");
            A.h_2 alignModifier = new A.h_2(inspectableInfoBuilder);
            alignModifier.b = alignment;
            alignModifier.c = false;
            W.f_2 padded = xf.J_2.i(paddingAll.J(alignModifier), E.f_2.a(Dimens.TwelveDpAlias));
            // 2131099700: background color resource
            W.f_2 background = ce.a_2.h(padded, t0.b_2.a(2131099700, composer), b0.C_2.a);
            W.f_2 paddingAll2 = A.X_2.B(background, Dimens.EightDp);
            // Clicking the padded icon area calls the close handler stored in content.
            IconButtons.drawIconWithTint(ClickableComposedKt.clickable(paddingAll2, this.content), null, 0L, composer, 0, 6);
            // The closing sequence F, G, F, F matches the one in SheetSection, which builds the
            // same node structure.
            composer.F();
            composer.G();
            composer.F();
            composer.F();
        }

        return Unit.INSTANCE;
    }
}
