/*
 * Renders the payment cards screen with Jetpack Compose. PaymentCardsScreen draws a column with a
 * progress dialog driven by the PaymentScreenAction, then picks its content from the
 * PaymentCardsUiState subtype. A loaded state shows a card list or an empty message plus an
 * optional error dialog. Loading shows FormComponentsKt.showDivider, and a loading error shows the
 * empty message with an error dialog. PaymentCardsList hands the loaded state, both handlers and a
 * remembered derived value to B.e_2.a through CardListContent, PaymentCardItem draws one card row
 * with a clickable delete icon, and AddPaymentCardPrompt is a separate panel with two buttons.
 * Every composable here can skip its body based on per-parameter change bits, except
 * PaymentCardsList, and all of them end by storing, in the d field of the object Z() returns, a
 * lambda holding their arguments and the caller's original changed value.
 */
package app.paymentcards;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import A.X_2;
import A.g0_2;
import A.i0_2;
import A.n0_2;

import B.P_2;

import F.c0_2;

import H.b2_2;
import H.h3_2;
import H.u1_2;

import J.E0_2;
import J.U0_2;
import J.X0_2;
import J.d0_2;
import J.r0_2;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.Z_2;
import androidx.compose.ui.platform.l0_2;
import androidx.compose.ui.platform.l0_2$a;

import app.catalog.model.ErrorMessage;
import app.notifications.ui.IsLastItemLambda;
import app.notifications.ui.SwitchableContentLambda;
import app.order.ButtonsKt;
import app.order.ClickableComposedKt;
import app.order.DialogsKt;
import app.order.FormComponentsKt;
import app.theme.Dimens;
import app.theme.TextStyles;
import actions.ClickAction;
import app.ui.lambda.DismissCallback;
import app.wave.ClickHandler;

import b0.C_2;

import kotlin.jvm.functions.Function0;

import o0.E_2;

import q0.x_2$a;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import xf.J_2;

/**
 * Only static composables live here; the class has no fields, so all state goes through the
 * composer argument and the values remembered in it.
 */
public final class PaymentCardsScreenKt {
    /**
     * Shows a panel whose background uses a shape built from Dimens.cornerRadius and a colour
     * resource. Its children are emitted in order: badge, title, subtitle, a PrimaryButton bound
     * to clickHandler, then a SecondaryButton bound to resetPaymentAction. Only those two handlers
     * are compared for changes; the modifier argument never is.
     */
    public static final void AddPaymentCardPrompt(W.f_2 modifier, ClickHandler clickHandler, ResetPaymentAction resetPaymentAction, J.k_2 composer, int changed) {
        J.l_2 composerImpl = composer.q(-1999915829);
        // OR-ing 6 sets bits 1 and 2 of the first slot, so the modifier slot matches the 146
        // pattern below unless the caller set bit 0 or bit 3.
        int dirty = changed | 6;
        // Each parameter owns three bits; when the caller left clickHandler's bits 4–6 clear, the
        // boolean from l(clickHandler) picks 32 for true or 16 for false.
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(clickHandler) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.l(resetPaymentAction) ? 256 : 128;
        }
        W.f_2 appliedModifier;
        // Mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2+16+128, so the body is
        // skipped only when both l() calls gave false and t() is true. Example: changed 0 with
        // both false gives dirty 150, and 150 & 0x2db = 146. If l(clickHandler) were true, dirty
        // would be 166, which masks to 130, so the body runs.
        if ((dirty & 0x2db) == 146 && composerImpl.t()) {
            composerImpl.w();
            appliedModifier = modifier;
        } else {
            W.f_2.a_2 companion = W.f_2.a_2.a;
            float cornerRadius = Dimens.cornerRadius;
            W.f_2 backgroundModifier = ce.a_2.h(J_2.i(companion, E.f_2.b(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)), t0.b_2.a(2131099686, composerImpl), C_2.a);
            float paddingHorizontal = Dimens.paddingHorizontal;
            W.f_2 columnModifier = X_2.D(backgroundModifier, paddingHorizontal, 0.0F, 2);
            W.b_2.a_2 horizontalAlignment = W.a_2.a_3.j;
            composerImpl.e(-483455358);
            E_2 measurePolicy = A.t_2.a(A.d_2.b, horizontalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            K0.c_2 density = (K0.c_2) composerImpl.K(Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) composerImpl.K(Z_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.K(Z_2.p_3);
            x_2$a factory = q0.g_2.a_2.b_4;
            R.a_2 skippableUpdate = o0.u_2.a(columnModifier);
            // The applier guard, the O branch and the three J.t_2.i calls repeat unchanged in
            // every composable of this file. They consume the measure policy, density, layout
            // direction and view configuration read just above, in that order, before any child
            // content is emitted. If composerImpl.a is not a J.e_2, E0_2.a() runs, and the throw
            // null raises a NullPointerException should that call return.
            if (!(composerImpl.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            J.t_2.i(composerImpl, q0.g_2.a_2.e_4, measurePolicy);
            J.t_2.i(composerImpl, q0.g_2.a_2.d_4, density);
            J.t_2.i(composerImpl, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, skippableUpdate, A.i_2.d(composerImpl, viewConfiguration, q0.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            FormComponentsKt.showBadge(X_2.F(companion, 0.0F, Dimens.paddingSmall, 0.0F, paddingHorizontal, 5), composerImpl, 6);
            String title = be.d_2.w(2131952363, composerImpl);
            TextStyle titleStyle = TextStyles.titleStyle;
            h3_2.b(title, null, t0.b_2.a(2131100505, composerImpl), 0L, null, null, null, 0L, null, new H0.h_2(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 0, 0, 65018);
            String subtitle = be.d_2.w(2131952362, composerImpl);
            W.f_2 subtitleModifier = X_2.F(companion, 0.0F, Dimens.paddingTiny, 0.0F, Dimens.paddingLarge, 5);
            TextStyle bodyStyle = TextStyles.bodyStyle;
            h3_2.b(subtitle, subtitleModifier, t0.b_2.a(2131100506, composerImpl), 0L, null, null, null, 0L, null, new H0.h_2(3), 0L, 0, false, 0, 0,
                    null, bodyStyle, composerImpl, 48, 0, 65016);
            // dirty << 9 & 0xe000 moves clickHandler's bits 4–6 to bits 13–15, the fifth
            // parameter's slot, where PrimaryButton receives clickHandler; for example, 32 becomes
            // 16384.
            ButtonsKt.PrimaryButton(be.d_2.w(2131951810, composerImpl), null, null, false, clickHandler, composerImpl, dirty << 9 & 0xe000, 14);
            W.f_2 skipModifier = X_2.D(companion, 0.0F, Dimens.paddingMedium, 1);
            // resetPaymentAction's bits 7–9 shift by 6 into the same fifth slot, so 128 becomes
            // 8192. The 0x180 term puts the 6 pattern into the third slot, which holds the fixed
            // skipModifier.
            ButtonsKt.SecondaryButton(be.d_2.w(2131951652, composerImpl), null, skipModifier, false, resetPaymentAction, composerImpl, dirty << 6 & 0xe000 | 0x180, 10);
            composerImpl.V(false);
            composerImpl.V(true);
            composerImpl.V(false);
            composerImpl.V(false);
            // After a full run the restart lambda gets the companion modifier, while the skip path
            // above forwards the modifier argument unchanged.
            appliedModifier = companion;
        }
        r0_2 scope = composerImpl.Z();
        if (scope != null) {
            // The stored lambda gets the caller's changed value rather than dirty, along with the
            // same two handlers.
            scope.d = new SectionComposeLambda(appliedModifier, clickHandler, resetPaymentAction, changed, 0);
        }
    }

    /**
     * Shows one string resource in a colour resource and TextStyles.bodyStyle, aligned by
     * W.a_2.a_3.c inside a box built over the companion modifier. The change flags come first in
     * its parameter list, unlike the other composables here.
     */
    public static final void EmptyPaymentCards(int changed, J.k_2 composer) {
        J.l_2 composerImpl = composer.q(499290490);
        // With no arguments to compare, any nonzero changed value forces the body to run;
        // PaymentCardsScreen always passes 0.
        if (changed == 0 && composerImpl.t()) {
            composerImpl.w();
        } else {
            W.f_2 boxModifier = n0_2.e(W.f_2.a_2.a);
            composerImpl.e(733328855);
            E_2 measurePolicy = A.j_2.c(W.a_2.a_3.a, false, composerImpl);
            composerImpl.e(-1323940314);
            K0.c_2 density = (K0.c_2) composerImpl.K(Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) composerImpl.K(Z_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.K(Z_2.p_3);
            x_2$a factory = q0.g_2.a_2.b_4;
            R.a_2 skippableUpdate = o0.u_2.a(boxModifier);
            if (!(composerImpl.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            J.t_2.i(composerImpl, q0.g_2.a_2.e_4, measurePolicy);
            J.t_2.i(composerImpl, q0.g_2.a_2.d_4, density);
            J.t_2.i(composerImpl, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, skippableUpdate, A.i_2.d(composerImpl, viewConfiguration, q0.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            String emptyText = be.d_2.w(2131952364, composerImpl);
            W.b_2 center = W.a_2.a_3.c;
            l0_2$a inspectorInfo = l0_2.a_5;
            // The alignment lives in fields b and c of the A.h_2 instance, which are set after
            // construction and before the instance is passed as the text's modifier.
            A.h_2 alignedModifier = new A.h_2(inspectorInfo);
            alignedModifier.b = center;
            alignedModifier.c = false;
            h3_2.b(emptyText, alignedModifier, t0.b_2.a(2131100506, composerImpl), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.bodyStyle, composerImpl, 0, 0, 65528);
            u1_2.t(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.Z();
        if (scope != null) {
            // This restart lambda needs only changed, as the composable takes no other input.
            scope.d = new SectionHeaderComposable(changed);
        }
    }

    /**
     * Lays out the loaded cards through B.e_2.a with a list state from c0_2.B, passing a
     * CardListContent that captures the state, both handlers and a derived value built on the list
     * state. It computes no dirty bits, so its body runs on every call.
     */
    public static final void PaymentCardsList(PaymentCardsUiState.PaymentCardsLoaded paymentCardsLoaded, OpenCardSheetAction openCardSheetAction, CardActionHandler cardActionHandler, J.k_2 composer, int changed) {
        J.l_2 composerImpl = composer.q(-2031073966);
        P_2 listState = c0_2.B(composerImpl);
        composerImpl.J(526371635);
        Object remembered = composerImpl.f();
        // The IsLastItemLambda-based value is built only while the slot still holds the
        // J.k_2.a_2.a sentinel, so later recompositions reuse the instance made from the first
        // listState.
        if (remembered == J.k_2.a_2.a) {
            remembered = J.t_2.e(new IsLastItemLambda(listState));
            composerImpl.C(remembered);
        }
        U0_2 derivedState = (U0_2) remembered;
        composerImpl.V(false);
        B.e_2.a(n0_2.e(W.f_2.a_2.a), listState, null, false, null, null, null, false, new CardListContent(paymentCardsLoaded, openCardSheetAction, cardActionHandler, derivedState), composerImpl, 6, 252);
        r0_2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new CardScreenComposable(paymentCardsLoaded, openCardSheetAction, cardActionHandler, changed);
        }
    }

    /**
     * Entry composable for the screen: it builds a column over a background colour, shows the
     * progress dialog, then branches on the state subtype.
     */
    public static final void PaymentCardsScreen(PaymentCardsUiState paymentCardsUiState, OpenCardSheetAction openCardSheetAction, PaymentScreenAction paymentScreenAction, CardActionHandler cardActionHandler, J.k_2 composer, int changed) {
        J.l_2 composerImpl = composer.q(-1664644776);
        // marker is recorded before the column and branches start; only the early exit in the
        // LoadingError branch passes it to b0.
        int marker = composerImpl.e0();
        int dirty;
        // The four parameters use the bits 1–3, 4–6, 7–9 and 10–12. paymentCardsUiState is
        // compared with H, giving 4 or 2, while the handlers use l, giving 32/16, 256/128 and
        // 2048/1024.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.H(paymentCardsUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(openCardSheetAction) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.l(paymentScreenAction) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composerImpl.l(cardActionHandler) ? 2048 : 1024) : dirty;
        // 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 2+16+128+1024, the four
        // false results. Example: a changed state gives 4|16|128|1024 = 1172, which masks to 1168,
        // not 1170, so the body runs.
        if ((dirtyAll & 0x16db) == 1170 && composerImpl.t()) {
            composerImpl.w();
        } else {
            W.f_2 columnModifier = n0_2.e(ce.a_2.h(W.f_2.a_2.a, t0.b_2.a(2131099686, composerImpl), C_2.a));
            composerImpl.e(-483455358);
            E_2 measurePolicy = A.t_2.a(A.d_2.b, W.a_2.a_3.i, composerImpl);
            composerImpl.e(-1323940314);
            K0.c_2 density = (K0.c_2) composerImpl.K(Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) composerImpl.K(Z_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.K(Z_2.p_3);
            x_2$a factory = q0.g_2.a_2.b_4;
            R.a_2 skippableUpdate = o0.u_2.a(columnModifier);
            if (!(composerImpl.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            J.t_2.i(composerImpl, q0.g_2.a_2.e_4, measurePolicy);
            J.t_2.i(composerImpl, q0.g_2.a_2.d_4, density);
            J.t_2.i(composerImpl, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, skippableUpdate, A.i_2.d(composerImpl, viewConfiguration, q0.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            composerImpl.J(2089038248);
            String title = be.d_2.w(2131952375, composerImpl);
            // dirtyAll >> 3 moves paymentScreenAction from bits 7–9 to 4–6 and cardActionHandler
            // from bits 10–12 to 7–9, matching the slots where the callees below take them.
            int shifted = dirtyAll >> 3;
            // shifted & 0x70 keeps paymentScreenAction's bits in the second slot, where
            // showProgressDialog receives it. The dialog is emitted before any state-specific
            // content, whatever the state.
            FormComponentsKt.showProgressDialog(null, paymentScreenAction, title, false, composerImpl, shifted & 0x70, 9);
            // Subtypes are tested in the order Loaded, Loading, LoadingError, and each branch
            // wraps its content between a J call with its own key and a V(false).
            boolean isLoaded = paymentCardsUiState instanceof PaymentCardsUiState.PaymentCardsLoaded;
            Object empty = J.k_2.a_2.a;
            X0_2 policy = X0_2.b;
            if (isLoaded) {
                composerImpl.J(2089038500);
                PaymentCardsUiState.PaymentCardsLoaded paymentCardsLoaded = (PaymentCardsUiState.PaymentCardsLoaded) paymentCardsUiState;
                // An empty card list shows the same EmptyPaymentCards view as a loading error, but
                // error messages are still checked below.
                if (paymentCardsLoaded.cards.isEmpty()) {
                    composerImpl.J(2089038563);
                    EmptyPaymentCards(0, composerImpl);
                    composerImpl.V(false);
                } else {
                    composerImpl.J(2089038631);
                    // openCardSheetAction keeps bits 4–6, the second slot in both signatures.
                    // shifted & 0x380 brings cardActionHandler into bits 7–9, and 8 sets bit 3 of
                    // the first slot, which holds the loaded state.
                    PaymentCardsList(paymentCardsLoaded, openCardSheetAction, cardActionHandler, composerImpl, dirtyAll & 0x70 | 8 | shifted & 0x380);
                    composerImpl.V(false);
                }
                // Only the newest error is shown: lastOrNull returns the final element, or null
                // for an empty list, which skips the dialog entirely.
                ErrorMessage errorMessage = CollectionsKt.lastOrNull(paymentCardsLoaded.errorMessages);
                if (errorMessage != null) {
                    composerImpl.J(882906182);
                    Object remembered = composerImpl.f();
                    // The flag starts as TRUE with policy X0_2.b and is created only while the
                    // slot holds the sentinel, so its value carries over between recompositions
                    // while this branch stays present.
                    if (remembered == empty) {
                        remembered = J.t_2.g(Boolean.TRUE, policy);
                        composerImpl.C(remembered);
                    }
                    U0_2 showDialog = (d0_2) remembered;
                    composerImpl.V(false);
                    composerImpl.J(2089039068);
                    // The dialog shows errorMessage's title and message while the flag reads true;
                    // its dismiss callback, a DismissCallback built on showDialog, is also created
                    // only once.
                    if ((Boolean) showDialog.getValue()) {
                        composerImpl.J(882906342);
                        Object rememberedDismiss = composerImpl.f();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new DismissCallback(7, showDialog);
                            composerImpl.C(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composerImpl.V(false);
                        DialogsKt.ConfirmDialog(onDismiss, errorMessage.title, errorMessage.message, composerImpl, 6);
                    }
                    composerImpl.V(false);
                }
                composerImpl.V(false);
            } else if (paymentCardsUiState instanceof PaymentCardsUiState.PaymentCardsLoading) {
                composerImpl.J(2089039459);
                FormComponentsKt.showDivider(0, composerImpl);
                composerImpl.V(false);
            } else if (paymentCardsUiState instanceof PaymentCardsUiState.PaymentCardsLoadingError) {
                composerImpl.J(2089039572);
                EmptyPaymentCards(0, composerImpl);
                composerImpl.J(2089039629);
                // The flag is remembered before the null check, so its slot exists even when the
                // list has no messages.
                Object remembered = composerImpl.f();
                if (remembered == empty) {
                    remembered = J.t_2.g(Boolean.TRUE, policy);
                    composerImpl.C(remembered);
                }
                U0_2 showDialog = (d0_2) remembered;
                composerImpl.V(false);
                ErrorMessage errorMessage = CollectionsKt.firstOrNull(((PaymentCardsUiState.PaymentCardsLoadingError) paymentCardsUiState).errorMessages);
                // With no message, nothing follows the empty view, and this path registers the
                // same SwitchableContentLambda as the normal exit.
                if (errorMessage == null) {
                    // Early return: close the open groups up to the saved marker before leaving.
                    composerImpl.b0(marker);
                    r0_2 scope = composerImpl.Z();
                    if (scope != null) {
                        scope.d = new SwitchableContentLambda(paymentCardsUiState, openCardSheetAction, paymentScreenAction, cardActionHandler, changed, 1);
                    }
                    return;
                }
                if ((Boolean) showDialog.getValue()) {
                    composerImpl.J(2089039863);
                    Object rememberedDismiss = composerImpl.f();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new DismissCallback(7, showDialog);
                        composerImpl.C(rememberedDismiss);
                    }
                    Function0 onDismiss = (Function0) rememberedDismiss;
                    composerImpl.V(false);
                    DialogsKt.ConfirmDialog(onDismiss, errorMessage.title, errorMessage.message, composerImpl, 6);
                }
                composerImpl.V(false);
            } else {
                composerImpl.J(2089040047);
                composerImpl.V(false);
            }
            u1_2.t(composerImpl, false, false, true, false);
            composerImpl.V(false);
        }
        r0_2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new SwitchableContentLambda(paymentCardsUiState, openCardSheetAction, paymentScreenAction, cardActionHandler, changed, 1);
        }
    }

    /**
     * Draws one row: the icon from paymentCard.type.getIconRes(), the card label in
     * TextStyles.itemStyle, and a delete icon of Dimens.actionIconSize whose click runs a
     * ClickAction built from onDelete and the card.
     */
    public static final void PaymentCardItem(PaymentCard paymentCard, Function1 onDelete, J.k_2 composer, int changed) {
        J.l_2 composerImpl = composer.q(-492413483);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.H(paymentCard) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // paymentCard uses bits 1–3, where H gives 4 or 2, and onDelete uses bits 4–6, where l
        // gives 32 or 16.
        int dirtyAll = (changed & 0x70) == 0 ? dirty | (composerImpl.l(onDelete) ? 32 : 16) : dirty;
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2+16, so the row is skipped only when both
        // comparisons returned false and t() is true. Example: a changed card gives 4|16 = 20, and
        // 20 & 0x5b = 16, so the row is redrawn.
        if ((dirtyAll & 0x5b) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            W.f_2.a_2 companion = W.f_2.a_2.a;
            float paddingHorizontal = Dimens.paddingHorizontal;
            W.f_2 rowModifier = X_2.F(companion, paddingHorizontal, 0.0F, Dimens.paddingSmall, 0.0F, 10);
            W.b_2.b_3 verticalAlignment = W.a_2.a_3.h;
            composerImpl.e(693286680);
            E_2 measurePolicy = g0_2.a(A.d_2.a, verticalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            K0.c_2 density = (K0.c_2) composerImpl.K(Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) composerImpl.K(Z_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.K(Z_2.p_3);
            x_2$a factory = q0.g_2.a_2.b_4;
            R.a_2 skippableUpdate = o0.u_2.a(rowModifier);
            if (!(composerImpl.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(factory);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            J.t_2.i(composerImpl, q0.g_2.a_2.e_4, measurePolicy);
            J.t_2.i(composerImpl, q0.g_2.a_2.d_4, density);
            J.t_2.i(composerImpl, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, skippableUpdate, A.i_2.d(composerImpl, viewConfiguration, q0.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            x.g0_2.a(t0.d_2.a(paymentCard.type.getIconRes(), composerImpl), n0_2.i(companion, Dimens.cardIconSize), null, null, 0.0F, null, composerImpl, 440, 120);
            W.f_2 textModifier = i0_2.a(X_2.D(companion, paddingHorizontal, 0.0F, 2));
            TextStyle itemStyle = TextStyles.itemStyle;
            long textColor = t0.b_2.a(2131100505, composerImpl);
            h3_2.b(paymentCard.label, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemStyle, composerImpl, 0, 0, 65528);
            Painter deleteIcon = t0.d_2.a(2131231004, composerImpl);
            o0.h_2 contentScale = o0.f_2.a_2.e;
            W.f_2 deleteIconModifier = n0_2.i(companion, Dimens.actionIconSize);
            composerImpl.J(1265650045);
            // The click lambda is recreated when the card or the delete callback changed.
            int invalid = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
            Object remembered = composerImpl.f();
            // Example: a changed card makes dirtyAll & 0xe equal 4, so invalid is 1 and a new
            // ClickAction replaces the remembered one even though the slot no longer holds the
            // sentinel.
            if (invalid != 0 || remembered == J.k_2.a_2.a) {
                remembered = new ClickAction(onDelete, 6, paymentCard);
                composerImpl.C(remembered);
            }
            Function0 onDeleteClick = (Function0) remembered;
            composerImpl.V(false);
            x.g0_2.a(deleteIcon, ClickableComposedKt.clickable(deleteIconModifier, onDeleteClick), null, contentScale, 0.0F, null, composerImpl, 24632, 104);
            u1_2.t(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.Z();
        if (scope != null) {
            // The restart lambda again gets the caller's changed value rather than dirtyAll,
            // together with the card and onDelete.
            scope.d = new b2_2(changed, 4, paymentCard, onDelete);
        }
    }
}
