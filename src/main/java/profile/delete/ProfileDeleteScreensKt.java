/*
 * Draws the profile-delete screen from a ProfileDeleteUiState. DeleteProfileContent lays out a
 * column, always shows the progress dialog hook, and then picks a branch by state type. Only the
 * loaded state gets DeleteReasonSection, which holds the reason field and the confirm button. A
 * cached boolean holder links the pieces: the button's click sets it through
 * ShowConfirmationLambda, and while it is true a confirm/dismiss dialog is shown. Confirming calls
 * the caller's ConfirmDeleteAction via ConfirmAndCloseLambda. Both composables end by storing a
 * wrapper object that repeats the call with the same arguments.
 */
package profile.delete;

import A.X_2;
import A.n0_2;
import A.v_2;
import A.w_2;

import H.B1_2;
import H.K2_2;
import H.a0_2;
import H.h3_2;
import H.u1_2;

import J.E0_2;
import J.U0_2;
import J.X0_2;
import J.d0_2;
import J.r0_2;
import J.t_2;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;

import app.ui.lambda.DismissCallback;

import app.order.ButtonsKt;
import app.order.DialogsKt;
import app.order.FormComponentsKt;

import app.theme.Dimens;
import app.theme.TextStyles;

import b0.C_2;


import o0.E_2;
import o0.u_2;

import q0.x_2$a;

import util.LoggerHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contains composable components for the Profile Delete screen UI.
 *
 * Composables:
 * - DeleteProfileContent: screen layout for each UI state, plus the confirmation dialog
 * - DeleteReasonSection: Reason input field + confirm button
 */
public final class ProfileDeleteScreensKt {

    /**
     * Renders the overline title, the reason text field and the primary button. The button's click
     * runs the onConfirm it is given; DeleteProfileContent passes the dialog-opening lambda here,
     * not the delete action.
     */
    public static final void DeleteReasonSection(final ProfileDeleteUiState.ProfileDeleteLoaded profileDeleteLoaded, final ReasonChangeHandler reasonChangeHandler, final Function0 onConfirm, J.k_2 composer, final int changed) {
        Object scopeInstance = w_2.a;
        J.l_2 startRestartGroup = composer.q(795750346);
        int dirty;
        // Change flags use one 3-bit slot per argument: mask 14 is slot 1, 112 is slot 2, 896 is
        // slot 3 and 7168 is slot 4. Slot 1 is computed from the fixed w_2.a object, so the three
        // parameters take slots 2 to 4. When the caller leaves a slot at 0, it is filled from
        // H(...) or l(...): the higher value (4, 32, 256, 2048) when that call returns true, the
        // lower one (2, 16, 128, 1024) otherwise.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.H(scopeInstance) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.H(profileDeleteLoaded) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.l(reasonChangeHandler) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.l(onConfirm) ? 2048 : 1024;
        }
        // Mask 5851 keeps the low two bits of each slot plus bit 0. Worked example: if all four
        // checks took the lower value, dirty is 2|16|128|1024 = 1170. If bit 0 of changed is also
        // clear, the masked value equals 1170, and only then can the w() branch replace drawing.
        if ((dirty & 5851) == 1170 && startRestartGroup.t()) {
            startRestartGroup.w();
        } else {
            W.f_2.a_2 companion = W.f_2.a_2.a;
            float padding = Dimens.SixteenDp;
            h3_2.b(be.d_2.w(2131952304, startRestartGroup), X_2.F(X_2.D(companion, padding, 0.0F, 2), 0.0F, Dimens.EightDp, 0.0F, padding, 5), t0.b_2.a(2131100505, startRestartGroup), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.OverlineStyle, startRestartGroup, 48, 0, 65528);
            String reason = profileDeleteLoaded.reason;
            // A null reason, which is the initial view-model state, is shown as an empty field.
            String reasonText = reason == null ? "" : reason;
            W.f_2 fieldModifier = X_2.D(n0_2.f(companion), padding, 0.0F, 2);
            E.e_2 fieldShape = E.f_2.a(Dimens.TwelveDpAlias);
            K2_2 textFieldDefaults = K2_2.a;
            long transparentColor = t0.b_2.a(2131099793, startRestartGroup);
            long secondTransparentColor = t0.b_2.a(2131099793, startRestartGroup);
            long surfaceColor = t0.b_2.a(2131100449, startRestartGroup);
            a0_2 colors = K2_2.c(t0.b_2.a(2131100505, startRestartGroup), surfaceColor, transparentColor, secondTransparentColor, startRestartGroup, 2097046);
            startRestartGroup.J(777463013);
            // True only when slot 3 holds 256, meaning the handler check returned true. In that
            // case a new ReasonLengthFilter is built so it wraps the current handler. Otherwise
            // the instance read back via f() is reused, unless f() returns the J.k_2.a_2.a marker.
            boolean handlerChanged = (dirty & 896) == 256;
            Object rememberedValue = startRestartGroup.f();
            if (handlerChanged || rememberedValue == J.k_2.a_2.a) {
                rememberedValue = new ReasonLengthFilter(reasonChangeHandler);
                startRestartGroup.C(rememberedValue);
            }
            Function1 onValueChange = (Function1) rememberedValue;
            startRestartGroup.V(false);
            // The field's change callback is the length filter, not the raw handler. Edits longer
            // than 300 characters therefore never reach the view model, and the field keeps
            // showing the old reasonText.
            B1_2.a(reasonText, onValueChange, fieldModifier, false, false, TextStyles.LabelStyle, null, ProfileDeleteComposables.deleteHeaderContent, null, null, false, null, null, null, false, 0, 0, null, fieldShape, colors, startRestartGroup, 12779904, 0);
            LoggerHolder.Spacer(startRestartGroup, v_2.a(companion));
            // The flag expression shifts onConfirm's slot 4 bits (mask 7168) left by 3 into mask
            // 57344. That is slot 5, which matches onConfirm's position as the fifth argument of
            // PrimaryButton. The constant 384 sets slot 3, the modifier argument, to the value 3.
            ButtonsKt.PrimaryButton(be.d_2.w(2131952302, startRestartGroup), null, X_2.F(X_2.D(companion, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7), false, onConfirm, startRestartGroup, ((dirty << 3) & 57344) | 384, 10);
        }
        // When Z() returns a scope, its d field is given a DeleteReasonSectionWrapper. It carries
        // the original changed value rather than dirty, so a later rerun repeats the same slot
        // checks.
        r0_2 recomposeScopeEndRestartGroup = startRestartGroup.Z();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new DeleteReasonSectionWrapper(profileDeleteLoaded, reasonChangeHandler, onConfirm, changed);
        }
    }

    /**
     * Top-level content for every ProfileDeleteUiState. It owns the dialog-visible flag; the
     * reason text lives in the view model and arrives through the state. Only the loaded branch
     * can open the dialog, but the dialog block sits outside the state switch. If the state
     * changes while the dialog is open, the dialog stays open until it is confirmed or dismissed.
     */
    public static final void DeleteProfileContent(final ProfileDeleteUiState profileDeleteUiState, final RetryAction retryAction, final ReasonChangeHandler reasonChangeHandler, final ConfirmDeleteAction confirmDeleteAction, J.k_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(profileDeleteUiState, "profileDeleteUiState");
        J.l_2 composerStartRestartGroup = composer.q(625551654);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.H(profileDeleteUiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.l(retryAction) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.l(reasonChangeHandler) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.l(confirmDeleteAction) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composerStartRestartGroup.t()) {
            composerStartRestartGroup.w();
        } else {
            // The dialog flag is created once from Boolean.FALSE and cached with no key, so it
            // survives every rerun of this composable. All three dialog lambdas below receive this
            // same holder.
            composerStartRestartGroup.J(1871742072);
            Object rememberedValue = composerStartRestartGroup.f();
            Object empty = J.k_2.a_2.a;
            if (rememberedValue == empty) {
                rememberedValue = t_2.g(Boolean.FALSE, X0_2.b);
                composerStartRestartGroup.C(rememberedValue);
            }
            final U0_2 animatedState = (d0_2) rememberedValue;
            composerStartRestartGroup.V(false);
            W.f_2 modifier = ce.a_2.h(n0_2.e(W.f_2.a_2.a), t0.b_2.a(2131099686, composerStartRestartGroup), C_2.a);
            composerStartRestartGroup.e(-483455358);
            E_2 measurePolicy = A.t_2.a(A.d_2.b, W.a_2.a_3.i, composerStartRestartGroup);
            composerStartRestartGroup.e(-1323940314);
            K0.c_2 density = (K0.c_2) composerStartRestartGroup.K(Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) composerStartRestartGroup.K(Z_2.k_3);
            J0_2 viewConfiguration = (J0_2) composerStartRestartGroup.K(Z_2.p_3);
            q0.g_2.w0.getClass();
            x_2$a factory = q0.g_2.a_2.b_4;
            R.a_2 materializer = u_2.a(modifier);
            // Layout goes ahead only when the composer's a field is a J.e_2. Otherwise E0_2.a()
            // runs, and if it returns, throw null raises a NullPointerException.
            if (!(composerStartRestartGroup.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            composerStartRestartGroup.s();
            if (composerStartRestartGroup.O) {
                composerStartRestartGroup.m(factory);
            } else {
                composerStartRestartGroup.z();
            }
            composerStartRestartGroup.x = false;
            t_2.i(composerStartRestartGroup, q0.g_2.a_2.e_4, measurePolicy);
            t_2.i(composerStartRestartGroup, q0.g_2.a_2.d_4, density);
            t_2.i(composerStartRestartGroup, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, materializer, A.i_2.d(composerStartRestartGroup, viewConfiguration, q0.g_2.a_2.g, composerStartRestartGroup), composerStartRestartGroup, 2058660585);
            // The retry callback is shown in every state. (dirty & 112) passes retryAction's slot
            // 2 bits straight through, because retryAction is also the second argument of
            // showProgressDialog. The constant 384 fills slot 3 for the empty-string argument.
            FormComponentsKt.showProgressDialog(null, retryAction, "", false, composerStartRestartGroup, (dirty & 112) | 384, 9);
            // The loaded state draws the reason section and the loading state draws a divider.
            // ProfileDeleteLoadingError and any other state emit only empty groups, so their
            // errorMessages are not displayed here.
            if (profileDeleteUiState instanceof ProfileDeleteUiState.ProfileDeleteLoaded) {
                composerStartRestartGroup.J(1614450966);
                ProfileDeleteUiState.ProfileDeleteLoaded profileDeleteLoaded = (ProfileDeleteUiState.ProfileDeleteLoaded) profileDeleteUiState;
                composerStartRestartGroup.J(1614451162);
                Object rememberedDeleteClick = composerStartRestartGroup.f();
                // ShowConfirmationLambda is cached with no key. This is safe because the holder it
                // captures is itself cached for the composable's lifetime.
                if (rememberedDeleteClick == empty) {
                    rememberedDeleteClick = new ShowConfirmationLambda(animatedState);
                    composerStartRestartGroup.C(rememberedDeleteClick);
                }
                Function0 onDeleteClick = (Function0) rememberedDeleteClick;
                composerStartRestartGroup.V(false);
                // Example: if the handler slot here is 256, the flags become 256|3078. 3078 is 6
                // in slot 1 plus 3072 in slot 4, and slot 2 stays 0 so DeleteReasonSection checks
                // the state itself. Slot 3 lines up because reasonChangeHandler is the third
                // tracked value in both composables.
                DeleteReasonSection(profileDeleteLoaded, reasonChangeHandler, onDeleteClick, composerStartRestartGroup, (dirty & 896) | 3078);
                composerStartRestartGroup.V(false);
            } else if (profileDeleteUiState instanceof ProfileDeleteUiState.ProfileDeleteLoading) {
                composerStartRestartGroup.J(1614451376);
                FormComponentsKt.showDivider(0, composerStartRestartGroup);
                composerStartRestartGroup.V(false);
            } else if (profileDeleteUiState instanceof ProfileDeleteUiState.ProfileDeleteLoadingError) {
                composerStartRestartGroup.J(1614451473);
                composerStartRestartGroup.V(false);
            } else {
                composerStartRestartGroup.J(1614451522);
                composerStartRestartGroup.V(false);
            }
            composerStartRestartGroup.J(1871743019);
            if (((Boolean) animatedState.getValue()).booleanValue()) {
                composerStartRestartGroup.J(1614451669);
                // The confirm lambda is rebuilt only when confirmDeleteAction's slot reads 2048.
                // That keeps the dialog calling the action from the latest call while reusing the
                // cached lambda otherwise.
                boolean confirmChanged = (dirty & 7168) == 2048;
                Object rememberedConfirm = composerStartRestartGroup.f();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ConfirmAndCloseLambda(confirmDeleteAction, animatedState);
                    composerStartRestartGroup.C(rememberedConfirm);
                }
                Function0 onDialogConfirm = (Function0) rememberedConfirm;
                composerStartRestartGroup.V(false);
                composerStartRestartGroup.J(1614451848);
                Object rememberedDismiss = composerStartRestartGroup.f();
                // The dismiss callback captures only the cached holder, so it is created once and
                // never rebuilt.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new DismissCallback(11, animatedState);
                    composerStartRestartGroup.C(rememberedDismiss);
                }
                Function0 onDialogDismiss = (Function0) rememberedDismiss;
                composerStartRestartGroup.V(false);
                DialogsKt.ConfirmDismissDialog(onDialogConfirm, onDialogDismiss, composerStartRestartGroup, 48);
            }
            u1_2.t(composerStartRestartGroup, false, false, true, false);
            composerStartRestartGroup.V(false);
        }
        // Stores a DeleteProfileContentWrapper on the scope returned by Z(), if there is one, with
        // the same four arguments and the caller's original flags.
        r0_2 recomposeScopeEndRestartGroup = composerStartRestartGroup.Z();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.d = new DeleteProfileContentWrapper(profileDeleteUiState, retryAction, reasonChangeHandler, confirmDeleteAction, changed);
        }
    }
}
