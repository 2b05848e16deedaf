/*
 * Builds the bonus history screen from composable functions that call one another.
 * BonusHistoryContent lays out a column with ActionRow on top, followed by HistoryList when
 * bonusHistoryState.items has entries or EmptyStateText when it is empty. HistoryList keeps a list
 * state and one remembered state object, and hands both to BonusListContent, which emits the rows
 * and may ask the view model for the next page. DateLabel, BonusItemRow and BonusRefileRow each
 * render a single entry, and SummaryCard reuses ActionRow above a divider. Each function works out
 * its changed bits where it has them, emits its layout, and then, if Z() returns a scope, stores
 * an object built from the same arguments in that scope's d field.
 */
package app.bonus.history;

import androidx.appcompat.app.AppCompatDelegate;
import A.X_2;
import A.g0_2;
import A.i0_2;
import A.n0_2;
import A.v0_2;

import B.LazyListState;

import F.c0_2;

import H.M1_2;
import H.TextKt;
import H.b2_2;
import H.u1_2;

import J.Composer;
import J.ComposerImpl;
import J.E0_2;
import J.U0_2;
import J.V0_2;
import J.r0_2;

import K0.Density;
import K0.LayoutDirection;

import W.Modifier;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;

import app.catalog.model.Transfer;
import app.common.CommonUtils;
import app.common.RecomposeScopeKt;
import app.info.ComposableInvoker;
import app.order.ClickableComposedKt;
import app.order.FormComponentsKt;
import app.paymentcards.SectionComposeLambda;
import app.notifications.ui.IsLastItemLambda;
import app.theme.Dimens;
import app.theme.IconButtons;
import app.theme.TextStyles;

import b0.C_2;

import actions.ClickAction;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

import o0.MeasurePolicy;

import q0.g_2$a_2$a;
import q0.g_2$a_2$b;
import q0.g_2$a_2$c;
import q0.g_2$a_2$e;
import q0.x_2$a;

import androidx.compose.ui.text.TextStyle;

import xf.J_2;

public final class BonusHistoryKt {
    /**
     * Emits one text from a string resource, drawn with TextStyles.messageStyle and a colour
     * resource. Unlike the other functions here, changed is the first parameter. When changed is 0
     * and t() reports true, only w() runs and no text is emitted.
     */
    public static final void EmptyStateText(int changed, Composer composer) {
        ComposerImpl startRestartGroup = composer.q(223051459);
        if (changed == 0 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            String message = be.d_2.w(2131951969, startRestartGroup);
            Modifier modifier = n0_2.l(n0_2.e(Modifier.a_2.a));
            TextStyle messageStyle = TextStyles.messageStyle;
            TextKt.b(message, modifier, t0.b_2.a(2131100506, startRestartGroup), 0L, null, null, null, 0L, null, new H0.h_2(3), 0L, 0, false, 0, 0,
                    null, messageStyle, startRestartGroup, 48, 0, 65016);
        }
        // Z() may return null, and then nothing is stored; otherwise the scope's d field gets a
        // BonusHistoryDialogAction that carries the same changed value.
        r0_2 scope = startRestartGroup.Z();
        if (scope != null) {
            scope.d = new BonusHistoryDialogAction(changed);
        }
    }

    /**
     * Lays out a row that holds the back control from FormComponentsKt.showProgressDialog,
     * followed by a clickable box with the refresh icon. changed packs three bits per parameter:
     * bits 1-3 (mask 0xe) for onBackClick and bits 4-6 (mask 0x70) for onRefresh. An empty slot is
     * filled by calling l(...) and storing 4 on true or 2 on false, or 32 and 16 for the second
     * slot.
     */
    public static final void ActionRow(kotlin.jvm.functions.Function0<kotlin.Unit> onBackClick, kotlin.jvm.functions.Function0<kotlin.Unit> onRefresh, Composer composer, int changed) {
        int dirty = changed;
        ComposerImpl startRestartGroup = composer.q(2061375599);
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.l(onBackClick) ? 4 : 2) | changed;
        }
        int dirty1 = (changed & 0x70) == 0 ? dirty | (startRestartGroup.l(onRefresh) ? 32 : 16) : dirty;
        // Example: with changed = 0 and l false for both parameters, the flags are 2 | 16 = 18,
        // and 18 & 0x5b = 18, so if t() is true only w() runs. If l is true for onBackClick, the
        // flags are 4 | 16 = 20, 20 & 0x5b = 16, and the row is emitted.
        if ((dirty1 & 0x5b) == 18 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            Modifier.a_2 companion = Modifier.a_2.a;
            W.b_2.b_3 verticalAlignment = W.a_2.a_3.h;
            startRestartGroup.e(693286680);
            MeasurePolicy rowMeasurePolicy = g0_2.a(A.d_2.a, verticalAlignment, startRestartGroup);
            startRestartGroup.e(-1323940314);
            // Density, layout direction and view configuration come from these three locals, which
            // the box below reads again through the same keys.
            V0_2 localDensity = Z_2.e_4;
            Density density = (Density) startRestartGroup.K(localDensity);
            V0_2 localLayoutDirection = Z_2.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.K(localLayoutDirection);
            V0_2 localViewConfiguration = Z_2.p_3;
            J0_2 viewConfiguration = (J0_2) startRestartGroup.K(localViewConfiguration);
            q0.g_2.w0.getClass();
            x_2$a nodeConstructor = q0.g_2.a_2.b_4;
            R.a_2 rowContent = o0.u_2.a(companion);
            J.e_2 applier = startRestartGroup.a;
            // applier is declared as J.e_2, so this test fails only when it is null; E0_2.a() then
            // runs and, if it returns, throw null raises a NullPointerException.
            if (!(applier instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            startRestartGroup.s();
            // The O flag chooses between m(nodeConstructor) and z(); every layout in this file
            // repeats the same branch.
            if (startRestartGroup.O) {
                startRestartGroup.m(nodeConstructor);
            } else {
                startRestartGroup.z();
            }
            startRestartGroup.x = false;
            g_2$a_2$c setMeasurePolicy = q0.g_2.a_2.e_4;
            // The row's measure policy, density and layout direction are each passed to J.t_2.i
            // with their matching q0.g_2.a_2 entry, while the view configuration goes through
            // A.i_2.d inside the C0.g_2.l call.
            J.t_2.i(startRestartGroup, setMeasurePolicy, rowMeasurePolicy);
            g_2$a_2$a setDensity = q0.g_2.a_2.d_4;
            J.t_2.i(startRestartGroup, setDensity, density);
            g_2$a_2$b setLayoutDirection = q0.g_2.a_2.f;
            J.t_2.i(startRestartGroup, setLayoutDirection, layoutDirection);
            g_2$a_2$e setViewConfiguration = q0.g_2.a_2.g;
            C0.g_2.l(0, rowContent, A.i_2.d(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // dirty1 << 3 & 0x70 moves the onBackClick slot from bits 1-3 into bits 4-6, the slot
            // of showProgressDialog's second argument; for example, 4 becomes 32.
            FormComponentsKt.showProgressDialog(i0_2.a(companion), onBackClick, be.d_2.w(2131951800, startRestartGroup), false, startRestartGroup, dirty1 << 3 & 0x70, 8);
            // The size and the J_2.i wrapper are applied first, and clickable then wraps that
            // result with the remembered onClick.
            Modifier refreshModifier = J_2.i(n0_2.i(companion, Dimens.RefreshButtonSize), E.f_2.a);
            startRestartGroup.J(1625272923);
            // The click lambda is rebuilt only when the onRefresh slot equals 32 or nothing is
            // stored yet. Otherwise the stored lambda, which captured an earlier onRefresh, is
            // reused, so this test must keep tracking the onRefresh slot.
            int invalid = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = startRestartGroup.f();
            if (invalid != 0 || rememberedValue == Composer.a_2.a) {
                // Captures onRefresh, calls it on each invoke and returns Unit.
                final class RefreshClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public RefreshClickLambda() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onRefresh.invoke();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                rememberedValue = new RefreshClickLambda();
                startRestartGroup.C(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            startRestartGroup.V(false);
            Modifier clickableModifier = ClickableComposedKt.clickable(refreshModifier, onClick);
            W.b_2 contentAlignment = W.a_2.a_3.c;
            // The box reuses the row's node constructor and setter objects, with its own measure
            // policy from A.j_2.c and the clickable modifier as its content modifier.
            startRestartGroup.e(733328855);
            MeasurePolicy boxMeasurePolicy = A.j_2.c(contentAlignment, false, startRestartGroup);
            startRestartGroup.e(-1323940314);
            Density boxDensity = (Density) startRestartGroup.K(localDensity);
            LayoutDirection boxLayoutDirection = (LayoutDirection) startRestartGroup.K(localLayoutDirection);
            J0_2 boxViewConfiguration = (J0_2) startRestartGroup.K(localViewConfiguration);
            R.a_2 boxContent = o0.u_2.a(clickableModifier);
            if (!(applier instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            startRestartGroup.s();
            if (startRestartGroup.O) {
                startRestartGroup.m(nodeConstructor);
            } else {
                startRestartGroup.z();
            }
            startRestartGroup.x = false;
            J.t_2.i(startRestartGroup, setMeasurePolicy, boxMeasurePolicy);
            J.t_2.i(startRestartGroup, setDensity, boxDensity);
            J.t_2.i(startRestartGroup, setLayoutDirection, boxLayoutDirection);
            C0.g_2.l(0, boxContent, A.i_2.d(startRestartGroup, boxViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            IconButtons.refreshIcon(n0_2.i(companion, Dimens.FortyDp), "", t0.b_2.a(2131099804, startRestartGroup), startRestartGroup, 384);
            // u1_2.t gets the same false, true, false, false sequence that SummaryCard passes to
            // four V calls after its column. Here it runs once after the box and once after the
            // row, one call for each layout emitted above.
            u1_2.t(startRestartGroup, false, true, false, false);
            u1_2.t(startRestartGroup, false, true, false, false);
        }
        r0_2 scope = startRestartGroup.Z();
        if (scope != null) {
            final class ActionRowRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public ActionRowRestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer1 = (Composer) o1;
                    ((Number) o2).intValue();
                    // changed | 1 sets bit 0 before updateChangedFlags; for example, changed 18
                    // becomes 19. The second invoke argument is read and ignored.
                    int flags = RecomposeScopeKt.updateChangedFlags(changed | 1);
                    BonusHistoryKt.ActionRow(onBackClick, onRefresh, composer1, flags);
                    return kotlin.Unit.INSTANCE;
                }
            }
            scope.d = new ActionRowRestartLambda();
        }
    }

    /**
     * Shows the bonus list through B.e_2.a, driven by a list state from c0_2.B. There is no
     * changed-bit test, so every call emits the list. bonusHistoryState and onItemClick go to
     * BonusListContent together with the view model and the remembered state.
     */
    public static final void HistoryList(BonusHistoryViewModel viewModel, PaymentCardsViewModel bonusHistoryState, SelectBonusOrderAction onItemClick, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.q(-708148152);
        LazyListState listState = c0_2.B(startRestartGroup);
        startRestartGroup.J(-957506352);
        Object rememberedValue = startRestartGroup.f();
        // The state object is built only when f() returns the Composer.a_2.a sentinel, so it is
        // created once and stays bound to the listState obtained above. BonusListContent reads its
        // value each time it runs.
        if (rememberedValue == Composer.a_2.a) {
            // Derived state that signals when more items should be loaded
            rememberedValue = J.t_2.e(new IsLastItemLambda(listState));
            startRestartGroup.C(rememberedValue);
        }
        U0_2 loadMoreState = (U0_2) rememberedValue;
        startRestartGroup.V(false);
        B.e_2.a(n0_2.e(Modifier.a_2.a), listState, null, false, null, null, null, false, new BonusListContent(bonusHistoryState, viewModel, onItemClick, loadMoreState), startRestartGroup, 6, 252);
        r0_2 scope = startRestartGroup.Z();
        if (scope != null) {
            scope.d = new SectionComposeLambda(viewModel, bonusHistoryState, onItemClick, changed, 2);
        }
    }

    /**
     * Lays out a column containing ActionRow and then FormComponentsKt.showDivider. refreshAction
     * becomes ActionRow's onBackClick and showAction its onRefresh. dirty & 0x7e passes both
     * three-bit slots (bits 1-6) through unchanged, because the two parameters hold the same
     * positions in both functions.
     */
    public static final void SummaryCard(RefreshBonusAction refreshAction, ShowBonusHistoryAction showAction, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.q(62040580);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.l(refreshAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.l(showAction) ? 32 : 16;
        }
        // Same test as ActionRow: if the flags masked with 0x5b equal 18 and t() is true, only w()
        // runs.
        if ((dirty & 0x5b) == 18 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            Modifier modifier = ce.a_2.h(n0_2.e(Modifier.a_2.a), t0.b_2.a(2131099686, startRestartGroup), C_2.a);
            startRestartGroup.e(-483455358);
            MeasurePolicy columnMeasurePolicy = A.t_2.a(A.d_2.b, W.a_2.a_3.i, startRestartGroup);
            startRestartGroup.e(-1323940314);
            Density density = (Density) startRestartGroup.K(Z_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.K(Z_2.k_3);
            J0_2 viewConfiguration = (J0_2) startRestartGroup.K(Z_2.p_3);
            q0.g_2.w0.getClass();
            x_2$a nodeConstructor = q0.g_2.a_2.b_4;
            R.a_2 columnContent = o0.u_2.a(modifier);
            if (!(startRestartGroup.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            startRestartGroup.s();
            if (startRestartGroup.O) {
                startRestartGroup.m(nodeConstructor);
            } else {
                startRestartGroup.z();
            }
            startRestartGroup.x = false;
            J.t_2.i(startRestartGroup, q0.g_2.a_2.e_4, columnMeasurePolicy);
            J.t_2.i(startRestartGroup, q0.g_2.a_2.d_4, density);
            J.t_2.i(startRestartGroup, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, columnContent, A.i_2.d(startRestartGroup, viewConfiguration, q0.g_2.a_2.g, startRestartGroup), startRestartGroup, 2058660585);
            ActionRow(refreshAction, showAction, startRestartGroup, dirty & 0x7e);
            FormComponentsKt.showDivider(0, startRestartGroup);
            // These four V calls (false, true, false, false) come after the column's last child,
            // in the same order as in BonusHistoryContent and BonusRefileRow, and must stay after
            // it.
            startRestartGroup.V(false);
            startRestartGroup.V(true);
            startRestartGroup.V(false);
            startRestartGroup.V(false);
        }
        r0_2 scope = startRestartGroup.Z();
        if (scope != null) {
            scope.d = new M1_2(changed, 4, refreshAction, showAction);
        }
    }

    /**
     * Emits the screen's top-level column on every call, since there is no changed-bit test. Only
     * bonusHistoryState is null-checked, and a null one fails in checkNotNullParameter before
     * anything is emitted.
     */
    public static final void BonusHistoryContent(BonusHistoryViewModel state, PaymentCardsViewModel bonusHistoryState, ReloadBonusAction reloadAction, OpenBonusHistoryAction openAction, SelectBonusOrderAction onItemClick, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bonusHistoryState, "bonusHistoryState");
        ComposerImpl startRestartGroup = composer.q(-702064018);
        Modifier modifier = n0_2.e(Modifier.a_2.a);
        startRestartGroup.e(-483455358);
        MeasurePolicy columnMeasurePolicy = A.t_2.a(A.d_2.b, W.a_2.a_3.i, startRestartGroup);
        startRestartGroup.e(-1323940314);
        Density density = (Density) startRestartGroup.K(Z_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.K(Z_2.k_3);
        J0_2 viewConfiguration = (J0_2) startRestartGroup.K(Z_2.p_3);
        q0.g_2.w0.getClass();
        x_2$a nodeConstructor = q0.g_2.a_2.b_4;
        R.a_2 columnContent = o0.u_2.a(modifier);
        if (!(startRestartGroup.a instanceof J.e_2)) {
            E0_2.a();
            throw null;
        }
        startRestartGroup.s();
        if (startRestartGroup.O) {
            startRestartGroup.m(nodeConstructor);
        } else {
            startRestartGroup.z();
        }
        startRestartGroup.x = false;
        J.t_2.i(startRestartGroup, q0.g_2.a_2.e_4, columnMeasurePolicy);
        J.t_2.i(startRestartGroup, q0.g_2.a_2.d_4, density);
        J.t_2.i(startRestartGroup, q0.g_2.a_2.f, layoutDirection);
        C0.g_2.l(0, columnContent, A.i_2.d(startRestartGroup, viewConfiguration, q0.g_2.a_2.g, startRestartGroup), startRestartGroup, 2058660585);
        // reloadAction and openAction are the third and fourth parameters, in bits 7-9 and 10-12.
        // Shifting by 6 and masking with 0x7e moves them into ActionRow's first two slots.
        int shiftedChanged = changed >> 6;
        ActionRow(reloadAction, openAction, startRestartGroup, shiftedChanged & 0x7e);
        // An empty items collection selects EmptyStateText, called with changed 0. Each branch is
        // wrapped in J with its own key and ends with V(false).
        if (!((Collection) bonusHistoryState.items).isEmpty()) {
            startRestartGroup.J(1668321758);
            // onItemClick is the fifth parameter, in bits 13-15. After the shift by 6, the 0x380
            // mask lands it in bits 7-9, HistoryList's third slot, and 0x48 puts 8 into each of
            // the first two slots. Example: changed 0x4000 shifts to 0x100, which becomes 0x148.
            HistoryList(state, bonusHistoryState, onItemClick, startRestartGroup, shiftedChanged & 0x380 | 0x48);
            startRestartGroup.V(false);
        } else {
            startRestartGroup.J(1668321957);
            EmptyStateText(0, startRestartGroup);
            startRestartGroup.V(false);
        }
        startRestartGroup.V(false);
        startRestartGroup.V(true);
        startRestartGroup.V(false);
        startRestartGroup.V(false);
        r0_2 scope = startRestartGroup.Z();
        if (scope != null) {
            // Stores a BonusHistoryScreenLambda holding all five arguments and changed, so a later
            // invoke repeats this function with them.
            scope.d = new BonusHistoryScreenLambda(state, bonusHistoryState, reloadAction, openAction, onItemClick, changed);
        }
    }

    /**
     * Formats item.date in the app's first locale and shows it in TextStyles.dateStyle. A date
     * that CommonUtils.isThisYear accepts uses the pattern d MMMM; any other date also gets yyyy.
     */
    public static final void DateLabel(BonusHistoryDateItem item, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.q(-320650019);
        Modifier modifier = X_2.F(X_2.D(n0_2.f(Modifier.a_2.a), Dimens.SixteenDp, 0.0F, 2), 0.0F, Dimens.EightDp, 0.0F, Dimens.TwelveDp, 5);
        Date date = item.date;
        String pattern = CommonUtils.isThisYear(date) ? "d MMMM" : "d MMMM yyyy";
        // Takes the first locale from AppCompatDelegate.g() and falls back to Locale.getDefault() when that
        // entry is null.
        Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        // A new SimpleDateFormat is created on each call, so no formatter instance is shared
        // between calls.
        String formattedDate = new SimpleDateFormat(pattern, locale).format(date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
        TextStyle dateStyle = TextStyles.dateStyle;
        TextKt.b(formattedDate, modifier, t0.b_2.a(2131100506, startRestartGroup), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, startRestartGroup,
                0, 0, 65528);
        r0_2 scope = startRestartGroup.Z();
        if (scope != null) {
            scope.d = new ComposableInvoker(changed, 1, item);
        }
    }

    /**
     * Lays out a row with the order number and a clickable link text whose action is built from
     * item and onItemClick. The item slot is filled with H(item) rather than l; otherwise the bit
     * handling matches ActionRow.
     */
    public static final void BonusItemRow(BonusHistoryOrderItem item, kotlin.jvm.functions.Function1 onItemClick, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.q(-593793422);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.H(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 0x70) == 0 ? dirty | (startRestartGroup.l(onItemClick) ? 32 : 16) : dirty;
        if ((dirty1 & 0x5b) == 18 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            Modifier.a_2 companion = Modifier.a_2.a;
            Modifier fillModifier = n0_2.f(companion);
            float horizontalPadding = Dimens.SixteenDp;
            // Uses the same padding chain as DateLabel, except that the last value is
            // Dimens.FourDp instead of Dimens.TwelveDp.
            Modifier rowModifier = X_2.F(X_2.D(fillModifier, horizontalPadding, 0.0F, 2), 0.0F, Dimens.EightDp, 0.0F, Dimens.FourDp, 5);
            startRestartGroup.e(693286680);
            MeasurePolicy rowMeasurePolicy = g0_2.a(A.d_2.d, W.a_2.a_3.g, startRestartGroup);
            startRestartGroup.e(-1323940314);
            Density density = (Density) startRestartGroup.K(Z_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.K(Z_2.k_3);
            J0_2 viewConfiguration = (J0_2) startRestartGroup.K(Z_2.p_3);
            q0.g_2.w0.getClass();
            x_2$a nodeConstructor = q0.g_2.a_2.b_4;
            R.a_2 rowContent = o0.u_2.a(rowModifier);
            if (!(startRestartGroup.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            startRestartGroup.s();
            if (startRestartGroup.O) {
                startRestartGroup.m(nodeConstructor);
            } else {
                startRestartGroup.z();
            }
            startRestartGroup.x = false;
            J.t_2.i(startRestartGroup, q0.g_2.a_2.e_4, rowMeasurePolicy);
            J.t_2.i(startRestartGroup, q0.g_2.a_2.d_4, density);
            J.t_2.i(startRestartGroup, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, rowContent, A.i_2.d(startRestartGroup, viewConfiguration, q0.g_2.a_2.g, startRestartGroup), startRestartGroup, 2058660585);
            Modifier numberModifier = X_2.F(companion, 0.0F, 0.0F, horizontalPadding, 0.0F, 11);
            // The number text comes from a formatted string resource with item.orderNumber as its
            // argument.
            String orderNumberText = CommonUtils.getLocalizedFormattedString(2131951836, item.orderNumber);
            TextStyle bodyStyle = TextStyles.bodyStyle;
            TextKt.b(orderNumberText, numberModifier, t0.b_2.a(2131100505, startRestartGroup), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, startRestartGroup, 0, 0, 65528);
            startRestartGroup.J(746247889);
            // The action is rebuilt when the item slot reads 4 or the onItemClick slot reads 32,
            // or when nothing is stored yet. For example, dirty1 = 4 | 16 = 20 gives 20 & 0xe = 4,
            // so a ClickAction built from the current item and onItemClick replaces the stored
            // one.
            int invalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = startRestartGroup.f();
            if (invalid != 0 || rememberedValue == Composer.a_2.a) {
                rememberedValue = new ClickAction(onItemClick, 8, item);
                startRestartGroup.C(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            startRestartGroup.V(false);
            Modifier linkModifier = ClickableComposedKt.clickable(companion, onClick);
            TextKt.b(be.d_2.w(2131951742, startRestartGroup), linkModifier, t0.b_2.a(2131100508, startRestartGroup), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, bodyStyle, startRestartGroup, 0, 0, 65528);
            // One u1_2.t call follows this single row, where ActionRow, with its nested box, needs
            // two.
            u1_2.t(startRestartGroup, false, true, false, false);
        }
        r0_2 scope = startRestartGroup.Z();
        if (scope != null) {
            scope.d = new b2_2(changed, 5, item, onItemClick);
        }
    }

    /**
     * Lays out a row for a Route's transfer: a title chosen by type, then a nested row with the
     * signed amount and the bonus icon. REFILE gets one title resource, a "+" sign and one colour
     * resource; every other type gets the other title, "-" and a different colour. There is no
     * changed-bit test, so each call emits the row.
     */
    public static final void BonusRefileRow(Route item, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.q(-96744507);
        Modifier.a_2 companion = Modifier.a_2.a;
        Modifier fillModifier = n0_2.f(companion);
        float horizontalPadding = Dimens.SixteenDp;
        float verticalPadding = Dimens.FourDp;
        Modifier rowModifier = X_2.C(fillModifier, horizontalPadding, verticalPadding);
        startRestartGroup.e(693286680);
        W.b_2.b_3 verticalAlignment = W.a_2.a_3.g;
        MeasurePolicy rowMeasurePolicy = g0_2.a(A.d_2.d, verticalAlignment, startRestartGroup);
        startRestartGroup.e(-1323940314);
        V0_2 localDensity = Z_2.e_4;
        Density density = (Density) startRestartGroup.K(localDensity);
        V0_2 localLayoutDirection = Z_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.K(localLayoutDirection);
        V0_2 localViewConfiguration = Z_2.p_3;
        J0_2 viewConfiguration = (J0_2) startRestartGroup.K(localViewConfiguration);
        q0.g_2.w0.getClass();
        x_2$a nodeConstructor = q0.g_2.a_2.b_4;
        R.a_2 rowContent = o0.u_2.a(rowModifier);
        J.e_2 applier = startRestartGroup.a;
        if (!(applier instanceof J.e_2)) {
            E0_2.a();
            throw null;
        }
        startRestartGroup.s();
        if (startRestartGroup.O) {
            startRestartGroup.m(nodeConstructor);
        } else {
            startRestartGroup.z();
        }
        startRestartGroup.x = false;
        g_2$a_2$c setMeasurePolicy = q0.g_2.a_2.e_4;
        J.t_2.i(startRestartGroup, setMeasurePolicy, rowMeasurePolicy);
        g_2$a_2$a setDensity = q0.g_2.a_2.d_4;
        J.t_2.i(startRestartGroup, setDensity, density);
        g_2$a_2$b setLayoutDirection = q0.g_2.a_2.f;
        J.t_2.i(startRestartGroup, setLayoutDirection, layoutDirection);
        g_2$a_2$e setViewConfiguration = q0.g_2.a_2.g;
        C0.g_2.l(0, rowContent, A.i_2.d(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        Modifier titleModifier = X_2.F(companion, 0.0F, 0.0F, horizontalPadding, 0.0F, 11);
        // Title, sign and colour each compare transfer.type with REFILE separately, so any added
        // transfer type falls into the non-REFILE branch of all three.
        Transfer.TransferType transferType = item.transfer.type;
        Transfer.TransferType refile = Transfer.TransferType.REFILE;
        String title = transferType == refile ? CommonUtils.getLocalizedString(2131951741) : CommonUtils.getLocalizedString(2131951743);
        TextStyle titleStyle = TextStyles.titleStyle;
        TextKt.b(title, titleModifier, t0.b_2.a(2131100505, startRestartGroup), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup,
                0, 0, 65528);
        W.b_2.a_2 horizontalAlignment = W.a_2.a_3.j;
        v0_2 wrapModifier;
        if (horizontalAlignment.equals(horizontalAlignment)) {
            wrapModifier = n0_2.d;
        } else if (horizontalAlignment.equals(W.a_2.a_3.i)) {
            wrapModifier = n0_2.e;
        } else {
            wrapModifier = n0_2.b(horizontalAlignment, false);
        }
        companion.J(wrapModifier);
        startRestartGroup.e(693286680);
        // The inner row uses A.d_2.a as its arrangement instead of the outer row's A.d_2.d, keeps
        // the same vertical alignment, and takes wrapModifier as its content modifier.
        MeasurePolicy amountMeasurePolicy = g0_2.a(A.d_2.a, verticalAlignment, startRestartGroup);
        startRestartGroup.e(-1323940314);
        Density amountDensity = (Density) startRestartGroup.K(localDensity);
        LayoutDirection amountLayoutDirection = (LayoutDirection) startRestartGroup.K(localLayoutDirection);
        J0_2 amountViewConfiguration = (J0_2) startRestartGroup.K(localViewConfiguration);
        R.a_2 amountContent = o0.u_2.a(wrapModifier);
        if (!(applier instanceof J.e_2)) {
            E0_2.a();
            throw null;
        }
        startRestartGroup.s();
        if (startRestartGroup.O) {
            startRestartGroup.m(nodeConstructor);
        } else {
            startRestartGroup.z();
        }
        startRestartGroup.x = false;
        J.t_2.i(startRestartGroup, setMeasurePolicy, amountMeasurePolicy);
        J.t_2.i(startRestartGroup, setDensity, amountDensity);
        J.t_2.i(startRestartGroup, setLayoutDirection, amountLayoutDirection);
        C0.g_2.l(0, amountContent, A.i_2.d(startRestartGroup, amountViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        // verticalPadding (Dimens.FourDp) fills the slot where titleModifier puts
        // horizontalPadding.
        Modifier amountModifier = X_2.F(companion, 0.0F, 0.0F, verticalPadding, 0.0F, 11);
        Transfer transfer = item.transfer;
        Transfer.TransferType amountType = transfer.type;
        int amount = transfer.amount;
        String amountText = amountType == refile ? B1.a_2.i(amount, "+") : B1.a_2.i(amount, "-");
        TextStyle bodyStyle = TextStyles.bodyStyle;
        // The colour choice is wrapped in an outer J group, and each branch has its own J group
        // with a distinct key; each group is ended by V(false) before the amount text is emitted.
        startRestartGroup.J(1594378930);
        long amountColor;
        if (transfer.type == refile) {
            startRestartGroup.J(1725822502);
            amountColor = t0.b_2.a(2131100505, startRestartGroup);
            startRestartGroup.V(false);
        } else {
            startRestartGroup.J(1725822562);
            amountColor = t0.b_2.a(2131100507, startRestartGroup);
            startRestartGroup.V(false);
        }
        startRestartGroup.V(false);
        TextKt.b(amountText, amountModifier, amountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, startRestartGroup, 0, 0, 65528);
        IconButtons.bonusIcon(n0_2.i(companion, Dimens.FortyDp), null, 0L, startRestartGroup, 0, 6);
        // One u1_2.t call follows the inner amount row, and the four V calls below follow the
        // outer row, as in SummaryCard.
        u1_2.t(startRestartGroup, false, true, false, false);
        startRestartGroup.V(false);
        startRestartGroup.V(true);
        startRestartGroup.V(false);
        startRestartGroup.V(false);
        r0_2 scope = startRestartGroup.Z();
        if (scope != null) {
            scope.d = new BonusRefileRowRestart(item, changed);
        }
    }
}
