/*
 * Draws the promotions screen with Jetpack Compose. PromotionsScreen builds a column that always
 * shows showProgressDialog wired to onRefresh, then picks its content from the state: LazyColumn
 * content from PromotionsListBuilder for Loaded, showDivider for Loading, ErrorMessagesText for
 * LoadingError, and nothing otherwise. Each list entry is drawn by PromotionItem. It lays out the
 * promotion's image, title, description and, when formatDate gives a value, a date line, and
 * attaches a click handler built from onPromotionClick and the holder. Both functions end by
 * storing their own arguments in the object returned by Z(), when there is one.
 */
package app.promotions;

import A.X_2;
import A.g0_2;
import A.n0_2;
import A.t_2;
import A.v_2;

import E8.B_2;

import F.G_2;

import H.h3_2;
import H.u1_2;

import J.E0_2;
import J.V0_2;
import J.r0_2;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;

import app.catalog.model.Image;
import app.catalog.model.Notice;

import app.order.ClickableComposedKt;
import app.order.FormComponentsKt;

import app.theme.Dimens;
import app.theme.IconButtons;
import app.theme.TextStyles;

import b0.C_2;

import app.common.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import o0.E_2;
import o0.u_2;

import xf.J_2;

public final class PromotionsComposablesKt {
    /**
     * promotionsState must be non-null. changed holds one bit slot for each of the three
     * arguments, masked by 0xe, 0x70 and 0x380, and dirty is derived from it below.
     */
    public static final void PromotionsScreen(PromotionsState promotionsState, ShowPromotionDetailsFunction onShowDetails, RefreshPromotionsFunction onRefresh, J.k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(promotionsState, "promotionsState");
        J.l_2 screenComposer = composer.q(-714213924);
        int dirty;
        // Slot 0xe belongs to promotionsState. When changed leaves it zero, dirty takes 4 or 2
        // from screenComposer.H(promotionsState); a nonzero slot is copied as given.
        if ((changed & 0xe) == 0) {
            dirty = (screenComposer.H(promotionsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // The same rule applies to onShowDetails in slot 0x70 with 32 or 16, and to onRefresh
            // in slot 0x380 with 256 or 128 below.
            dirty |= screenComposer.l(onShowDetails) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= screenComposer.l(onRefresh) ? 256 : 128;
        }
        // 0x2db is 731 and 146 is 2 + 16 + 128, so the test holds only when each slot carries its
        // low value and bit 0 is clear. Example: dirty 146 takes the w() path if t() is true,
        // while dirty 148, with state slot 4, masks to 144 and draws.
        if ((dirty & 0x2db) == 146 && screenComposer.t()) {
            screenComposer.w();
        } else {
            W.f_2 columnModifier = ce.a_2.h(n0_2.e(W.f_2.a_2.a), t0.b_2.a(2131099686, screenComposer), C_2.a);
            screenComposer.e(-483455358);
            E_2 columnMeasurePolicy = t_2.a(A.d_2.b, W.a_2.a_3.i, screenComposer);
            screenComposer.e(-1323940314);
            K0.c_2 density = (K0.c_2) screenComposer.K(Z_2.e_4);
            K0.k_2 layoutDirection = (K0.k_2) screenComposer.K(Z_2.k_3);
            J0_2 viewConfiguration = (J0_2) screenComposer.K(Z_2.p_3);
            q0.g_2.w0.getClass();
            q0.x_2$a nodeFactory = q0.g_2.a_2.b_4;
            R.a_2 columnContent = u_2.a(columnModifier);
            if (!(screenComposer.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            screenComposer.s();
            if (screenComposer.O) {
                screenComposer.m(nodeFactory);
            } else {
                screenComposer.z();
            }
            screenComposer.x = false;
            // The policy, density and layout direction read above are each written with J.t_2.i
            // under a q0.g_2.a_2 key, and the view configuration goes through A.i_2.d in the next
            // call. PromotionItem repeats this same sequence for each of its blocks.
            J.t_2.i(screenComposer, q0.g_2.a_2.e_4, columnMeasurePolicy);
            J.t_2.i(screenComposer, q0.g_2.a_2.d_4, density);
            J.t_2.i(screenComposer, q0.g_2.a_2.f, layoutDirection);
            C0.g_2.l(0, columnContent, A.i_2.d(screenComposer, viewConfiguration, q0.g_2.a_2.g, screenComposer), screenComposer, 2058660585);
            // Drawn before the state branch, so it appears in every state. dirty >> 3 & 0x70 moves
            // onRefresh's slot 0x380 into slot 0x70 of this call: 256 becomes 32 and 128 becomes
            // 16.
            FormComponentsKt.showProgressDialog(null, onRefresh, be.d_2.w(2131952121, screenComposer), false, screenComposer, dirty >> 3 & 0x70, 9);
            // Only one branch runs, and each is bracketed by J with its own key and by V(false).
            // Loaded is tested by type, Loading by equals against its single instance.
            if (promotionsState instanceof PromotionsState.Loaded) {
                screenComposer.J(-2027794094);
                // PromotionsListBuilder casts the state back to Loaded, which this branch
                // guarantees.
                B.e_2.a(null, null, null, false, null, null, null, false, new PromotionsListBuilder(promotionsState, onShowDetails), screenComposer, 0, 255);
                screenComposer.V(false);
            } else if (promotionsState.equals(PromotionsState.Loading.INSTANCE)) {
                screenComposer.J(-2027793573);
                FormComponentsKt.showDivider(0, screenComposer);
                screenComposer.V(false);
            } else if (promotionsState instanceof PromotionsState.LoadingError) {
                screenComposer.J(-2027793482);
                app.ui.compose.ErrorMessagesTextKt.ErrorMessagesText(((PromotionsState.LoadingError) promotionsState).errorMessages, screenComposer, 0); // mended: this branch drew nothing, the error never showed
                screenComposer.V(false);
            } else {
                // Any other PromotionsState implementation ends up here and adds no content.
                screenComposer.J(-2027793433);
                screenComposer.V(false);
            }
            u1_2.t(screenComposer, false, true, false, false);
        }
        // Z() may return null. When it does not, its d field gets a G_2 holding all three
        // arguments and the original changed, not dirty.
        r0_2 scope = screenComposer.Z();
        if (scope != null) {
            scope.d = new G_2(promotionsState, onShowDetails, onRefresh, changed, 4);
        }
    }

    /**
     * Unlike PromotionsScreen, this builds no dirty mask and has no skip path: the body runs on
     * every call, and changed only reaches the object stored at the end. holder must be non-null,
     * since holder.promotion is read without a check.
     */
    public static final void PromotionItem(PromotionItemHolder holder, Function1 onPromotionClick, J.k_2 composer, int changed) {
        J.l_2 itemComposer = composer.q(376695053);
        W.f_2.a_2 companion = W.f_2.a_2.a;
        W.f_2 rowModifier = X_2.D(n0_2.g(n0_2.f(companion), Dimens.itemMinHeight), Dimens.horizontalPadding, 0.0F, 2);
        // Both spacings are read once and reused by the text block and the date icon below.
        float spacingSmall = Dimens.spacingSmall;
        float spacingMedium = Dimens.spacingMedium;
        W.f_2 clickableModifier = ClickableComposedKt.clickable(X_2.F(rowModifier, 0.0F, spacingSmall, 0.0F, spacingMedium, 5), new B_2(onPromotionClick, 10, holder));
        itemComposer.e(693286680);
        A.d_2.d_3 start = A.d_2.a;
        E_2 rowMeasurePolicy = g0_2.a(start, W.a_2.a_3.g, itemComposer);
        itemComposer.e(-1323940314);
        V0_2 localDensity = Z_2.e_4;
        K0.c_2 density = (K0.c_2) itemComposer.K(localDensity);
        V0_2 localLayoutDirection = Z_2.k_3;
        K0.k_2 layoutDirection = (K0.k_2) itemComposer.K(localLayoutDirection);
        V0_2 localViewConfiguration = Z_2.p_3;
        J0_2 viewConfiguration = (J0_2) itemComposer.K(localViewConfiguration);
        q0.g_2.w0.getClass();
        q0.x_2$a nodeFactory = q0.g_2.a_2.b_4;
        R.a_2 rowContent = u_2.a(clickableModifier);
        // applier is read once and checked again before each nested block.
        J.e_2 applier = itemComposer.a;
        if (!(applier instanceof J.e_2)) {
            E0_2.a();
            throw null;
        }
        itemComposer.s();
        if (itemComposer.O) {
            itemComposer.m(nodeFactory);
        } else {
            itemComposer.z();
        }
        itemComposer.x = false;
        q0.g_2$a_2$c setMeasurePolicy = q0.g_2.a_2.e_4;
        J.t_2.i(itemComposer, setMeasurePolicy, rowMeasurePolicy);
        q0.g_2$a_2$a setDensity = q0.g_2.a_2.d_4;
        J.t_2.i(itemComposer, setDensity, density);
        q0.g_2$a_2$b setLayoutDirection = q0.g_2.a_2.f;
        J.t_2.i(itemComposer, setLayoutDirection, layoutDirection);
        q0.g_2$a_2$e setViewConfiguration = q0.g_2.a_2.g;
        C0.g_2.l(0, rowContent, A.i_2.d(itemComposer, viewConfiguration, setViewConfiguration, itemComposer), itemComposer, 2058660585);
        // When restaurantRef is null, the image call receives a null url instead of failing.
        Image image = holder.promotion.restaurantRef;
        com.google.gson.internal.b_2.b(image != null ? image.url : null,
                J_2.i(n0_2.d(n0_2.k(companion, Dimens.imageSize)), E.f_2.a(Dimens.cornerRadius)), t0.d_2.a(2131231144, itemComposer), null, null, null,
                null, null, null, o0.f_2.a_2.f, 0.0F, null, 0, itemComposer, 4144, 15344);
        W.f_2 columnModifier = X_2.F(n0_2.d(companion), spacingMedium, 0.0F, 0.0F, 0.0F, 14);
        float spacing;
        // The assignment inside the call keeps spacingSmall in spacing, which is reused in the
        // date icon's modifier.
        A.d_2.h_2 columnArrangement = new A.d_2.h_2(spacing = spacingSmall, true, A.e_2.b);
        itemComposer.e(-483455358);
        E_2 columnMeasurePolicy = t_2.a(columnArrangement, W.a_2.a_3.i, itemComposer);
        itemComposer.e(-1323940314);
        K0.c_2 columnDensity = (K0.c_2) itemComposer.K(localDensity);
        K0.k_2 columnLayoutDirection = (K0.k_2) itemComposer.K(localLayoutDirection);
        J0_2 columnViewConfiguration = (J0_2) itemComposer.K(localViewConfiguration);
        R.a_2 columnContent = u_2.a(columnModifier);
        if (!(applier instanceof J.e_2)) {
            E0_2.a();
            throw null;
        }
        itemComposer.s();
        if (itemComposer.O) {
            itemComposer.m(nodeFactory);
        } else {
            itemComposer.z();
        }
        itemComposer.x = false;
        J.t_2.i(itemComposer, setMeasurePolicy, columnMeasurePolicy);
        J.t_2.i(itemComposer, setDensity, columnDensity);
        J.t_2.i(itemComposer, setLayoutDirection, columnLayoutDirection);
        C0.g_2.l(0, columnContent, A.i_2.d(itemComposer, columnViewConfiguration, setViewConfiguration, itemComposer), itemComposer, 2058660585);
        Notice promotion = holder.promotion;
        String title = promotion.name;
        androidx.compose.ui.text.TextStyle titleStyle = TextStyles.TitleStyle;
        h3_2.b(title, null, t0.b_2.a(2131100505, itemComposer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, titleStyle,
                itemComposer, 0, 3072, 57338);
        W.f_2 descriptionModifier = v_2.a(companion);
        androidx.compose.ui.text.TextStyle bodyStyle = TextStyles.BodyStyle;
        long textColor = t0.b_2.a(2131100505, itemComposer);
        h3_2.b(promotion.description, descriptionModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 4, 0, null, bodyStyle, itemComposer, 0, 3072, 57336);
        // formatDate may return null, and the icon and date text are drawn only when it gives a
        // value. J(-904506654) here pairs with V(false) after the closing calls, whether or not
        // the date part ran.
        String dateText = promotion.formatDate();
        itemComposer.J(-904506654);
        if (dateText != null) {
            W.b_2.b_3 centerVertically = W.a_2.a_3.h;
            itemComposer.e(693286680);
            E_2 dateRowMeasurePolicy = g0_2.a(start, centerVertically, itemComposer);
            itemComposer.e(-1323940314);
            K0.c_2 dateRowDensity = (K0.c_2) itemComposer.K(localDensity);
            K0.k_2 dateRowLayoutDirection = (K0.k_2) itemComposer.K(localLayoutDirection);
            J0_2 dateRowViewConfiguration = (J0_2) itemComposer.K(localViewConfiguration);
            R.a_2 dateRowContent = u_2.a(companion);
            if (!(applier instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            itemComposer.s();
            if (itemComposer.O) {
                itemComposer.m(nodeFactory);
            } else {
                itemComposer.z();
            }
            itemComposer.x = false;
            J.t_2.i(itemComposer, setMeasurePolicy, dateRowMeasurePolicy);
            J.t_2.i(itemComposer, setDensity, dateRowDensity);
            J.t_2.i(itemComposer, setLayoutDirection, dateRowLayoutDirection);
            C0.g_2.l(0, dateRowContent, A.i_2.d(itemComposer, dateRowViewConfiguration, setViewConfiguration, itemComposer), itemComposer, 2058660585);
            IconButtons.drawIconLarge(n0_2.i(X_2.F(companion, 0.0F, 0.0F, spacing, 0.0F, 11), Dimens.iconSize), null, 0L, itemComposer, 0);
            // dateText is inserted into a localized string through
            // CommonUtils.getLocalizedFormattedString rather than shown raw.
            h3_2.b(CommonUtils.getLocalizedFormattedString(2131952335, dateText), null, t0.b_2.a(2131100505, itemComposer), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, bodyStyle, itemComposer, 0, 3072, 57338);
            // Pairs with the date block opened inside this if. The two calls below pair with the
            // text block and the outer block, in reverse order of opening.
            u1_2.t(itemComposer, false, true, false, false);
            Unit unit = Unit.INSTANCE;
        }
        u1_2.t(itemComposer, false, false, true, false);
        u1_2.t(itemComposer, false, false, true, false);
        itemComposer.V(false);
        r0_2 scope = itemComposer.Z();
        if (scope != null) {
            // Same as in PromotionsScreen: a C.Z_2 holding the holder, the callback and the
            // original changed.
            scope.d = new C.Z_2(holder, onPromotionClick, changed, 4);
        }
    }

}
