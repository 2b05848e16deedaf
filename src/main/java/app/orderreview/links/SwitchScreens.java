/*
 * Provides two composables for the switch list screen. PreviewSwitchScreen builds a modal bottom
 * sheet from a state created with ModalBottomSheetValue.Hidden, shares one coroutine scope between
 * a screen effect and the sheet's InAppLambda, and stores a SwitchSectionLambda on the recompose
 * scope. SwitchScreen lays out a column with a badge, a title, a hint whose arguments depend on
 * whether the list is empty, a lazy list of the entries when there are any, and a primary button
 * that receives function0. It then stores a SwitchScreenBlock built from its own arguments.
 */
package app.orderreview.links;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.dispatch.SwitchScreenBlock;
import app.handlers.InAppLambda;
import app.order.ButtonsKt;
import app.order.FormComponentsKt;
import app.theme.Dimens;
import app.theme.TextStyles;

import formatting.ConfigFormatter;
import helpers.HashUtils;
import layout.RememberKt;
import resources.AppResources;
import runtimesupport.ComposeUpdater;
import shapes.RoundedShapes;
import sheets.SheetContent;
import strings.StringResourcesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;

import java.util.Collection;
import java.util.List;

public final class SwitchScreens {
    public static final void PreviewSwitchScreen(int changedFlags, Composer outer) {
        ComposerImpl composer = outer.q(157624489);
        // The object from composer.f() is used as the scope holder unless it equals
        // Composer.Companion.a; in that case a new CompositionScopedCoroutineScopeCanceller is
        // built around EffectsKt.e(composer) and handed to composer.C.
        Object objF = composer.f();
        if (objF == Composer.Companion.a) {
            ContextScope contextScopeE = EffectsKt.e(composer);
            CompositionScopedCoroutineScopeCanceller scopeCanceller = new CompositionScopedCoroutineScopeCanceller(contextScopeE);
            composer.C(scopeCanceller);
            objF = scopeCanceller;
        }
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) objF).a;
        // The effect, the InAppLambda and the sheet call below all receive this one state object,
        // so they all act on the same sheet.
        ModalBottomSheetState sheetStateC = ModalBottomSheetKt.c(ModalBottomSheetValue.Hidden, true, composer, 6);
        Unit unit = Unit.INSTANCE;
        // Both OrderDetailsLinksScreenEffect and InAppLambda take a ContextScope, so the scope is
        // cast here; the cast throws if the holder carries another kind of CoroutineScope.
        ContextScope contextScope = (ContextScope) coroutineScope;
        EffectsKt.b(composer, new OrderDetailsLinksScreenEffect(contextScope, sheetStateC, null), unit);
        InAppLambda inAppLambda = new InAppLambda(contextScope, 2, sheetStateC);
        float f = Dimens.TwentyFourDpSecond;
        // Dimens.TwentyFourDpSecond goes into the first two corner arguments and 0 into the other
        // two.
        RoundedCornerShape sheetShape = RoundedCornerShapeKt.b(f, f, 0.0f, 0.0f, 12);
        // The sheet content is a SheetContent around inAppLambda, and
        // SwitchLoadingLambdas.loadingLambda, which draws nothing, is the final content argument.
        ModalBottomSheetKt.a(ComposableLambdaKt.c(-527376965, composer, new SheetContent(inAppLambda)), null, sheetStateC, sheetShape, 0.0f, 0L, 0L, 0L, SwitchLoadingLambdas.loadingLambda, composer, 100663814);
        // composer.Z() may return null, and then nothing is stored; otherwise a
        // SwitchSectionLambda holding the same changedFlags, which calls this method again, goes
        // into its d field.
        RecomposeScopeImpl recomposeScopeZ = composer.Z();
        if (recomposeScopeZ != null) {
            recomposeScopeZ.d = new SwitchSectionLambda(changedFlags);
        }
    }

    public static final void SwitchScreen(List list, Function0 function0, Composer composer, int i) {
        int i2;
        ComposerImpl composerImplQ = composer.q(1502644289);
        // If the caller left the bits under mask 112 unset, i2 gets 32 when
        // composerImplQ.l(function0) is true and 16 otherwise; these bits of i2 are used only in
        // the button flags.
        if ((i & 112) == 0) {
            i2 = i | (composerImplQ.l(function0) ? 32 : 16);
        } else {
            i2 = i;
        }
        Modifier.Companion companion = Modifier.Companion.a;
        Modifier modifierH = BackgroundKt.h(SizeKt.f(companion), AppResources.colorResource(2131099686, composerImplQ), RoundedShapes.DEFAULT);
        float f = Dimens.SixteenDp;
        // Dimens.SixteenDp held in f is passed here and again to the badge padding and the button
        // padding below.
        Modifier modifierD = PaddingKt.D(modifierH, f, 0.0f, 2);
        BiasAlignment.Horizontal horizontal = Alignment.Companion.j;
        composerImplQ.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.b, horizontal, composerImplQ);
        composerImplQ.e(-1323940314);
        Density density = (Density) composerImplQ.K(CompositionLocalsKt.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composerImplQ.K(CompositionLocalsKt.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImplQ.K(CompositionLocalsKt.p_3);
        ComposeUiNode.w0.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.b_4;
        ComposableLambdaImpl composableLambdaImplA = LayoutKt.a(modifierD);
        // If composerImplQ.a is not an Applier, ComposablesKt.a() is called and the method ends
        // with an exception, so the layout node is never started without one.
        if (!(composerImplQ.a instanceof Applier)) {
            ComposablesKt.a();
            throw null;
        }
        composerImplQ.s();
        if (composerImplQ.O) {
            composerImplQ.m(nodeFactory);
        } else {
            composerImplQ.z();
        }
        composerImplQ.x = false;
        ComposeUpdater.set(composerImplQ, ComposeUiNode.Companion.e_4, measurePolicy);
        ComposeUpdater.set(composerImplQ, ComposeUiNode.Companion.d_4, density);
        ComposeUpdater.set(composerImplQ, ComposeUiNode.Companion.f, layoutDirection);
        HashUtils.applyMaterializer(0, composableLambdaImplA, RememberKt.setViewConfiguration(composerImplQ, viewConfiguration, ComposeUiNode.Companion.g, composerImplQ), composerImplQ, 2058660585);
        FormComponentsKt.showBadge(PaddingKt.F(companion, 0.0f, Dimens.FourDp, 0.0f, f, 5), composerImplQ, 6);
        TextKt.b(StringResourcesKt.stringResource(2131952086, composerImplQ), null, AppResources.colorResource(2131100505, composerImplQ), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.OverlineStyle, composerImplQ, 0, 0, 65530);
        // Whether list is empty decides which of two values goes to ConfigFormatter.groupedString
        // along with resource 2131952263, so the hint is built from different arguments in the two
        // cases.
        String strJ = ConfigFormatter.groupedString(composerImplQ, list.isEmpty() ? -205957087 : -205956977, 2131952263, composerImplQ, false);
        Modifier modifierF = SizeKt.f(companion);
        float f2 = Dimens.TwentyFourDp;
        TextKt.b(strJ, PaddingKt.F(modifierF, 0.0f, Dimens.EightDp, 0.0f, f2, 5), AppResources.colorResource(2131100506, composerImplQ), 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, TextStyles.HintStyle, composerImplQ, 48, 0, 65016);
        composerImplQ.J(-205956543);
        // The lazy list is added only when list has entries; for an empty list only the hint sits
        // between the title and the button.
        if (!((Collection) list).isEmpty()) {
            LazyDslKt.a(PaddingKt.F(SizeKt.f(companion), 0.0f, 0.0f, 0.0f, f2, 7), null, null, false, null, null, null, false, new SwitchListContent(list), composerImplQ, 6, 254);
        }
        composerImplQ.V(false);
        // (i2 << 9) & 57344 moves the bits that mask 112 selects in i2 up nine places (112 << 9 =
        // 57344), then 384 is ORed in; for example bit 32 in i2 becomes 16384.
        ButtonsKt.PrimaryButton(StringResourcesKt.stringResource(2131952262, composerImplQ), null, PaddingKt.F(companion, 0.0f, 0.0f, 0.0f, f, 7), false, function0, composerImplQ, (i2 << 9) & 57344 | 384, 10);
        composerImplQ.V(false);
        composerImplQ.V(true);
        composerImplQ.V(false);
        composerImplQ.V(false);
        // As in PreviewSwitchScreen, a SwitchScreenBlock built from i, 3, list and function0 is
        // stored only when composerImplQ.Z() is non-null.
        RecomposeScopeImpl recomposeScopeZ = composerImplQ.Z();
        if (recomposeScopeZ != null) {
            recomposeScopeZ.d = new SwitchScreenBlock(i, 3, list, function0);
        }
    }
}
