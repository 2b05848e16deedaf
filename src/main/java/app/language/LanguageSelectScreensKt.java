/*
 * Renders the language selection screen and its rows. LanguageSelectScreen lays out a container
 * and shows a progress dialog bound to the back callback. It then draws content by state: the
 * option list through LanguageListContent for Loaded, a divider for Loading, and nothing for
 * Error. LanguageOptionRow draws one option as a clickable row with a flag, the label and an icon
 * chosen by the option's selected flag; a click runs SelectOptionLambda with the callback and the
 * option. Both functions fold per-argument change bits into a flag word, may return early, and
 * finally hand a restart object to the scope returned by Z().
 */
package app.language;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import A.X_2;
import A.g0_2;
import A.n0_2;
import A.t_2;

import H.M1_2;
import H.c2_2;
import H.h3_2;
import H.u1_2;

import J.E0_2;
import J.r0_2;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;

import app.common.FlagEmoji;
import app.order.ClickableComposedKt;
import app.order.FormComponentsKt;
import app.theme.Dimens;
import app.theme.IconButtons;
import app.theme.TextStyles;

import b0.C_2;

import o0.E_2;
import o0.u_2;

import q0.x_2$a;

public final class LanguageSelectScreensKt {
    /**
     * changed packs three-bit groups per argument: bits 0-2 for the state, 3-5 for the handler and
     * 6-8 for onBackClick. A zero group is filled in below from the composer's own comparison.
     */
    public static final void LanguageSelectScreen(LanguageSelectState languageSelectState, SetLocaleHandler setLocaleHandler, Function0 onBackClick, J.k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(languageSelectState, "languageSelectUiState");
        J.l_2 composerImpl = composer.q(207539670);
        int stateFlags = changed;
        int stateBit = 4;
        // For the state, H picks 4 or 2; for the two callbacks, l picks 32 or 16 and 256 or 128.
        if ((changed & 14) == 0) {
            if (!composerImpl.H(languageSelectState)) {
                stateBit = 2;
            }
            stateFlags = stateBit | changed;
        }
        int handlerFlags = stateFlags;
        if ((changed & 112) == 0) {
            handlerFlags |= composerImpl.l(setLocaleHandler) ? 32 : 16;
        }
        int dirty = handlerFlags;
        if ((changed & 896) == 0) {
            dirty |= composerImpl.l(onBackClick) ? 256 : 128;
        }
        // The early return needs 146 under the 731 mask, meaning state 2, handler 16 and
        // onBackClick 128 (2 + 16 + 128 = 146), and also t() returning true; otherwise the whole
        // body is drawn.
        if ((dirty & 731) == 146 && composerImpl.t()) {
            composerImpl.w();
        } else {
            // The modifier comes from n0_2.e around a resource value looked up with t0.b_2.a and
            // C_2.a, and is measured with the policy built next.
            W.f_2 modifier = n0_2.e(ce.a_2.h(W.f_2.a_2.a, t0.b_2.a(2131099686, composerImpl), C_2.a));
            composerImpl.e(-483455358);
            E_2 measurePolicy = t_2.a(A.d_2.b, W.a_2.a_3.i, composerImpl);
            composerImpl.e(-1323940314);
            K0.c_2 density = (K0.c_2) composerImpl.K(Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) composerImpl.K(Z_2.k_3);
            J0_2 composeLocalValue = (J0_2) composerImpl.K(Z_2.p_3);
            q0.g_2.w0.getClass();
            x_2$a composeLayoutKey = q0.g_2.a_2.b_4;
            R.a_2 content = u_2.a(modifier);
            // If E0_2.a() returns, throw null raises a NullPointerException, so nothing below runs
            // unless composerImpl.a is a J.e_2.
            if (!(composerImpl.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(composeLayoutKey);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            // The measure policy, density and layout direction are written under separate keys
            // before the content lambda runs, so the content sees all three.
            J.t_2.i(composerImpl, q0.g_2.a_2.e_4, measurePolicy);
            J.t_2.i(composerImpl, q0.g_2.a_2.d_4, density);
            J.t_2.i(composerImpl, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, content, A.i_2.d(composerImpl, composeLocalValue, q0.g_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // Shifting dirty right by 3 moves onBackClick's group into the callee's second slot:
            // 256 becomes 32 and 128 becomes 16. The 112 mask drops every other bit.
            FormComponentsKt.showProgressDialog(null, onBackClick, be.d_2.w(2131952119, composerImpl), false, composerImpl, (dirty >> 3) & 112, 9);
            // Each branch opens a group with its own key and closes it with V(false), so the keys
            // differ between states and the group count stays balanced whichever branch runs.
            if (languageSelectState instanceof LanguageSelectState.Loaded) {
                composerImpl.J(-971287634);
                B.e_2.a(null, null, null, false, null, null, null, false, new LanguageListContent(languageSelectState, setLocaleHandler), composerImpl, 0, 255);
                composerImpl.V(false);
            } else if (languageSelectState.equals(LanguageSelectState.Loading.INSTANCE)) {
                composerImpl.J(-971287170);
                FormComponentsKt.showDivider(0, composerImpl);
                composerImpl.V(false);
            } else {
                // Error and any other implementation draw nothing between their open and close
                // calls.
                if (languageSelectState instanceof LanguageSelectState.Error) {
                    composerImpl.J(-971287071);
                } else {
                    composerImpl.J(-971287022);
                }
                composerImpl.V(false);
            }
            u1_2.t(composerImpl, false, true, false, false);
        }
        // Z() may return null. When it doesn't, d gets a c2_2 holding the same three arguments and
        // the original changed value, not dirty.
        r0_2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new c2_2(languageSelectState, setLocaleHandler, onBackClick, changed, 1);
        }
    }

    /**
     * Option flags use bits 0-2 (H gives 4 or 2) and callback flags use bits 3-5 (l gives 32 or
     * 16). The early return needs the masked value 18, meaning 2 + 16, plus t() returning true.
     */
    public static final void LanguageOptionRow(LanguageOption languageOption, Function1 callbackAction, J.k_2 composer, int changed) {
        J.l_2 composerImpl = composer.q(-2100861585);
        int optionFlags = changed;
        int optionBit = 4;
        if ((changed & 14) == 0) {
            if (!composerImpl.H(languageOption)) {
                optionBit = 2;
            }
            optionFlags = optionBit | changed;
        }
        int dirty = optionFlags;
        if ((changed & 112) == 0) {
            dirty |= composerImpl.l(callbackAction) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.t()) {
            composerImpl.w();
        } else {
            // The row takes the full width, a height of FortyEightDp, SixteenDp of padding on the
            // sides and TwelveDp above and below.
            W.f_2 fillWidth = n0_2.f(W.f_2.a_2.a);
            float height = Dimens.FortyEightDp;
            W.f_2 sized = n0_2.g(fillWidth, height);
            float horizontal = Dimens.SixteenDp;
            float vertical = Dimens.TwelveDp;
            W.f_2 padded = X_2.E(sized, horizontal, vertical, horizontal, vertical);
            composerImpl.J(-1041944921);
            // Both comparisons run because | does not short-circuit. A flag of 4 for the option or
            // 32 for the callback marks that input as different.
            boolean inputsChanged = (dirty & 14) == 4 | (dirty & 112) == 32;
            Object remembered = composerImpl.f();
            // The lambda is rebuilt and stored with C when an input differs or f() returns
            // J.k_2.a_2.a. Otherwise the stored one is reused, so unchanged inputs keep the same
            // click handler.
            if (inputsChanged || remembered == J.k_2.a_2.a) {
                remembered = new SelectOptionLambda(callbackAction, languageOption);
                composerImpl.C(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composerImpl.V(false);
            W.f_2 clickable = ClickableComposedKt.clickable(padded, onClick);
            W.b_2.b_3 verticalAlignment = W.a_2.a_3.h;
            composerImpl.e(693286680);
            E_2 measurePolicy = g0_2.a(A.d_2.d, verticalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            K0.c_2 density = (K0.c_2) composerImpl.K(Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) composerImpl.K(Z_2.k_3);
            J0_2 composeLocalValue = (J0_2) composerImpl.K(Z_2.p_3);
            q0.g_2.w0.getClass();
            x_2$a composeLayoutKey = q0.g_2.a_2.b_4;
            R.a_2 content = u_2.a(clickable);
            if (!(composerImpl.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.m(composeLayoutKey);
            } else {
                composerImpl.z();
            }
            composerImpl.x = false;
            J.t_2.i(composerImpl, q0.g_2.a_2.e_4, measurePolicy);
            J.t_2.i(composerImpl, q0.g_2.a_2.d_4, density);
            J.t_2.i(composerImpl, q0.g_2.a_2.f, layoutDirection);
            content.R(A.i_2.d(composerImpl, composeLocalValue, q0.g_2.a_2.g, composerImpl), composerImpl, 0);
            composerImpl.e(2058660585);
            String tag = languageOption.localeTag;
            // This assumes each localeTag has the region at characters 3-4, as every tag in
            // LanguageOption does. For example, en-US yields US, which goes to
            // FlagEmoji.toFlagEmoji and is followed by two spaces and the label.
            String substring = tag.substring(3, 5);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String text = FlagEmoji.toFlagEmoji(substring) + "  " + languageOption.label;
            androidx.compose.ui.text.TextStyle labelStyle = TextStyles.LabelStyle;
            h3_2.b(text, null, t0.b_2.a(2131100505, composerImpl), 0L, null, null, null, 0L, null, new H0.h_2(3), 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65018);
            // selected is read on each draw. True picks drawLabeledIconAlternate and false picks
            // drawLabeledIconVariant, each inside its own keyed group.
            if (((Boolean) languageOption.selected.getValue()).booleanValue()) {
                composerImpl.J(-1949194014);
                IconButtons.drawLabeledIconAlternate(null, "", t0.b_2.a(2131099708, composerImpl), composerImpl, 384, 1);
                composerImpl.V(false);
            } else {
                composerImpl.J(-1949193858);
                IconButtons.drawLabeledIconVariant(null, "", t0.b_2.a(2131100499, composerImpl), composerImpl, 384, 1);
                composerImpl.V(false);
            }
            u1_2.t(composerImpl, false, true, false, false);
        }
        r0_2 scope = composerImpl.Z();
        if (scope != null) {
            // Holds the original changed value plus the option and the callback, matching this
            // function's arguments.
            scope.d = new M1_2(changed, 2, languageOption, callbackAction);
        }
    }

}
