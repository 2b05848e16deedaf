/*
 * Builds the order form pieces as functions driven by a composer and the $changed and $default bit
 * words. Six of them open composer.q(key). Five of those fold each parameter's state into $dirty,
 * one three-bit slot per parameter, and call w() instead of emitting when the masked $dirty holds
 * 2 in every slot with bit 0 clear and t() is true. Otherwise parameters marked in $default get
 * their defaults and the content is emitted. All six end by storing a restart object in the scope
 * from Z(). The two five-argument dividers only call DividerBridge.divider.
 */
package app.order;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import A.X_2;
import A.Z_2;
import A.a0_2;
import A.g0_2;
import A.i0_2;
import A.n0_2;

import H.I1_2;
import H.U_2;
import H.h3_2;
import H.u1_2;

import J.E0_2;
import J.I_2;
import J.p0_2;
import J.r0_2;

import androidx.compose.ui.platform.J0_2;

import model.ItemIcon;

import restart.ShapedBoxRecompose;

import app.theme.Dimens;
import app.theme.TextStyles;

import xf.J_2;

/**
 * Form building blocks: badge, panel, header row, divider, shaped box and labeled item.
 */
public final class FormComponentsKt {

    /**
     * Badge indicator - simple colored badge
     */
    public static final void showBadge(
            W.f_2 modifier,
            J.k_2 composer,
            int $changed
    ) {
        // The returned $composer, not the composer parameter, serves the rest of the body and the
        // Z() call at the end.
        J.l_2 $composer = composer.q(1876873828);
        int $dirty = $changed;
        // The three bits under mask 14 carry the caller's knowledge of modifier. When they are all
        // zero the state is asked of H(modifier) and recorded as 4 (true) or 2 (false).
        if (($changed & 14) == 0) {
            $dirty |= $composer.H(modifier) ? 4 : 2;
        }

        // Skip guard
        if (($dirty & 11) == 2 && $composer.t()) {
            // Mask 11 keeps bits 0, 1 and 3. State 2 gives 2 and allows a skip when t() is true;
            // state 4 gives 0 and always emits. Bit 0 set makes the value odd, so it never equals
            // 2.
            $composer.w();
        } else {
            // The nested calls run inside out. The caller's modifier is wrapped first, then width,
            // height and the resource color are chained after it.
            W.f_2 shapeModifier = ce.a_2.h(
                    n0_2.g(
                            n0_2.k(
                                J_2.i(
                                    modifier,
                                    E.f_2.a(Dimens.badgeCornerRadius)
                                ),
                                Dimens.badgeWidth
                            ),
                            Dimens.badgeHeight
                    ),
                    t0.b_2.a(2131099780, $composer),
                    b0.C_2.a
            );
            // The badge is only this modifier handed to Xb.b_2.f; no child content is emitted.
            Xb.b_2.f($composer, shapeModifier);
        }

        // Scope update
        r0_2 scope = $composer.Z();
        // When Z() returns null no restart is registered. Otherwise ContentLambda gets $changed, 0
        // and the modifier.
        if (scope != null) {
            scope.d = new ContentLambda($changed, 0, modifier);
        }
    }

    /**
     * Full-width panel with a background and inner padding
     */
    public static final void showPanel(
            W.f_2 modifier,
            Z_2 contentPadding,
            J.k_2 composer,
            int $changed,
            int $default
    ) {
        J.l_2 $composer = composer.q(-791295441);
        int $dirty = $changed;
        // Bit 0 of $default marks modifier as omitted. Its slot is forced to 6 without calling H,
        // and the default is filled in below.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if ((($changed & 14) == 0)) {
            $dirty |= $composer.H(modifier) ? 4 : 2;
        }
        // contentPadding sits under mask 112. When omitted (bit 1 of $default), && stops before H
        // and the slot gets 16. A given padding gets 32 only if H(contentPadding) is true.
        if (($changed & 112) == 0) {
            $dirty |= ((($default & 2) == 0 && $composer.H(contentPadding)) ? 32 : 16);
        }

        // Skip guard
        if (($dirty & 91) == 18 && $composer.t()) {
            // Mask 91 with target 18. An omitted modifier (6) and an unchanged padding (16) give
            // 22 & 91 = 18, so t() decides. A changed padding (32) gives 38 & 91 = 2, and the
            // panel is emitted.
            $composer.w();
        } else {
            $composer.v0();
            // Defaults are applied unless the composer skips them
            if (($changed & 1) == 0 || $composer.g0()) {
                if (($default & 1) != 0) {
                    modifier = W.f_2.a_2.a;
                }
                if (($default & 2) != 0) {
                    contentPadding = X_2.c(2, Dimens.spacing);
                }
            } else {
                // With bit 0 set and g0() false, no defaults are filled in, so modifier and
                // contentPadding keep the values passed in.
                $composer.w();
            }
            $composer.W();
            // The caller's modifier is wrapped first, then panelHeight, the padding through X_2.A
            // and the same color resource id showBadge uses.
            W.f_2 innerModifier = ce.a_2.h(
                    X_2.A(
                        n0_2.g(
                                n0_2.f(modifier),
                                Dimens.panelHeight
                        ),
                        contentPadding
                    ),
                    t0.b_2.a(2131099780, $composer),
                    b0.C_2.a
            );
            Xb.b_2.f($composer, innerModifier);
        }

        // Scope update
        r0_2 scope = $composer.Z();
        if (scope != null) {
            // These are captured after the defaults step, so a restart re-sends the filled-in
            // modifier and padding with the original $default bits.
            final W.f_2 capturedModifier = modifier;
            final Z_2 capturedPadding = contentPadding;
            scope.d = new Function2() {
                @Override
                public final Object invoke(Object o, Object o1) {
                    J.k_2 c = (J.k_2) o;
                    ((Number) o1).intValue();
                    // This is built from the original $changed with bit 0 set, not from $dirty.
                    // $default is passed unchanged, so omitted parameters stay marked as omitted.
                    int nextChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    FormComponentsKt.showPanel(
                        capturedModifier,
                        capturedPadding,
                        c,
                        nextChanged,
                        $default
                    );
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Row with a close button (or a spacer when dismissable) followed by a label
     */
    public static final void showProgressDialog(
            W.f_2 modifier,
            final Function0<Unit> onDismiss,
            String label,
            boolean dismissable,
            J.k_2 composer,
            int $changed,
            int $default
    ) {
        int $dirty = $changed;
        J.l_2 $composer = composer.q(-2101609183);
        // There are four slots: modifier (14), onDismiss (112, tested with l), label (896) and
        // dismissable (7168, tested with c). Bits 0 and 3 of $default mark modifier and
        // dismissable as omitted.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer.H(modifier) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.l(onDismiss) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.H(label) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if ((($changed & 7168) == 0)) {
            $dirty |= $composer.c(dismissable) ? 2048 : 1024;
        }

        // Skip guard
        if (($dirty & 5851) == 1170 && $composer.t()) {
            // The target 1170 is 2+16+128+1024, so a skip needs every slot at 2 and bit 0 clear.
            // An omitted dismissable adds 3072, and only 1024 of it survives mask 5851.
            $composer.w();
        } else {
            // emptyModifier is both the default for modifier and the base of the spacer and the
            // label.
            W.f_2 emptyModifier = W.f_2.a_2.a;
            if (($default & 1) != 0) {
                modifier = emptyModifier;
            }
            if (($default & 8) != 0) {
                // An omitted dismissable becomes false, which selects the close-button branch
                // below.
                dismissable = false;
            }

            // The caller's modifier only reaches the row node itself; the spacer and label start
            // from emptyModifier.
            W.f_2 contentModifier = n0_2.f(modifier);
            W.b_2.b_3 alignment = W.a_2.a_3.h;
            $composer.e(693286680);
            // The measure policy is computed before the node exists and is set on it by the first
            // J.t_2.i below.
            o0.E_2 rowMeasure = g0_2.a(
                A.d_2.a,
                alignment,
                $composer
            );
            $composer.e(-1323940314);
            K0.c_2 rowDensity = (K0.c_2) $composer.K(androidx.compose.ui.platform.Z_2.e_4);
            K0.k_2 rowLayoutDirection = (K0.k_2) $composer.K(androidx.compose.ui.platform.Z_2.k_3);
            J0_2 rowViewConfig = (J0_2) $composer.K(androidx.compose.ui.platform.Z_2.p_3);
            // This dereferences w0, so a null there fails with NullPointerException before s() is
            // called.
            q0.g_2.w0.getClass();
            q0.x_2$a rowFactory = q0.g_2.a_2.b_4;
            R.a_2 rowMaterializer = o0.u_2.a(contentModifier);
            // E0_2.a() runs when $composer.a is not a J.e_2. Should it return, throw null raises
            // NullPointerException.
            if (!($composer.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            // Emit node
            $composer.s();
            // O selects m(rowFactory) and otherwise z(). Either way x is cleared and the same
            // three properties are set afterwards.
            if ($composer.O) {
                $composer.m(rowFactory);
            } else {
                $composer.z();
            }
            $composer.x = false;
            J.t_2.i($composer, q0.g_2.a_2.e_4, rowMeasure); // Set measure policy
            J.t_2.i($composer, q0.g_2.a_2.d_4, rowDensity); // Set density
            J.t_2.i($composer, q0.g_2.a_2.f, rowLayoutDirection); // Set layout direction
            // This is the only place rowMaterializer and rowViewConfig are used, after the three
            // property sets.
            C0.g_2.l(
                0,
                rowMaterializer,
                A.i_2.d($composer, rowViewConfig, q0.g_2.a_2.g, $composer),
                $composer,
                2058660585
            );

            // The close button is shown only when dismissable is false. Otherwise a spacer built
            // from Dimens.spacing and Dimens.buttonSize takes its place.
            if (!dismissable) {
                // Close button
                $composer.J(1009495211);
                // The inner lambda captures onDismiss and passes it to ActionRowContent, whose
                // OptionalAction runs it on click.
                X_2.b(
                    null,
                    null,
                    null,
                    R.c_2.c(
                        -467106252,
                        $composer,
                        new Function2() {
                            @Override
                            public final Object invoke(Object o, Object o1) {
                                J.k_2 c = (J.k_2) o;
                                // This is the same test as the other lambdas: flags & 11 equal to
                                // 2 with t() true calls w() only.
                                if (((((Number) o1).intValue() & 11) == 2 && c.t())) {
                                    c.w();
                                } else {
                                    // U_2.a_5.b wraps the resource color in b0.s_2, and J.v_2.a
                                    // receives it together with the ActionRowContent lambda.
                                    I_2 colorProvider = U_2.a_5;
                                    long iconColor = t0.b_2.a(2131099710, c);
                                    J.v_2.a(
                                        colorProvider.b(new b0.s_2(iconColor)),
                                        R.c_2.c(198224244, c, new ActionRowContent(onDismiss)),
                                        c,
                                        56
                                    );
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    ),
                    $composer,
                    3072
                );
                // Each branch pairs its own J key with V(false), so the two branches never share a
                // key.
                $composer.V(false);
            } else {
                // Spacer: fixed size
                $composer.J(1009496099);
                W.f_2 spacerModifier = n0_2.g(
                        n0_2.k(
                            emptyModifier,
                            Dimens.spacing
                        ),
                        Dimens.buttonSize
                );
                Xb.b_2.f($composer, spacerModifier);
                $composer.V(false);
            }

            // Text: label
            W.f_2 txtModifier = i0_2.a(
                n0_2.f(emptyModifier)
            );
            TextStyle textStyle = TextStyles.LabelStyle;
            // Only label, txtModifier, a resource color and LabelStyle are set; the other
            // arguments are zeros, nulls and false.
            h3_2.b(
                label,
                txtModifier,
                t0.b_2.a(2131100505, $composer),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                $composer,
                0,
                0,
                65528
            );
            // The same u1_2.t(..., false, true, false, false) call ends showDivider's box; here it
            // follows the last row child.
            u1_2.t($composer, false, true, false, false);
        }

        // Scope update
        r0_2 scope = $composer.Z();
        if (scope != null) {
            // modifier and dismissable are copied after defaults were applied. onDismiss and label
            // are captured directly because they are never reassigned.
            final W.f_2 capturedModifier = modifier;
            final boolean capturedDismissable = dismissable;
            scope.d = new Function2() {
                @Override
                public final Object invoke(Object o, Object o1) {
                    J.k_2 c = (J.k_2) o;
                    ((Number) o1).intValue();
                    int nextChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    FormComponentsKt.showProgressDialog(
                        capturedModifier,
                        onDismiss,
                        label,
                        capturedDismissable,
                        c,
                        nextChanged,
                        $default
                    );
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Divider between sections
     */
    public static final void showDivider(
            int $changed,
            final J.k_2 composer
    ) {
        // There are no parameters besides composer, so $changed is tested directly with no $dirty.
        // The body is skipped only when $changed is 0 and t() is true.
        J.l_2 $composer = composer.q(-1531344506);
        if ($changed == 0 && $composer.t()) {
            $composer.w();
        } else {
            W.f_2.a_2 emptyModifier = W.f_2.a_2.a;
            // This uses the same alignment value that ActionRowContent uses. The node steps below
            // repeat those of showProgressDialog.
            W.f_2 boxModifier = n0_2.e(emptyModifier);
            W.b_2 boxAlignment = W.a_2.a_3.c;
            $composer.e(733328855);
            o0.E_2 boxMeasure = A.j_2.c(boxAlignment, false, $composer);
            $composer.e(-1323940314);
            K0.c_2 boxDensity = (K0.c_2) $composer.K(androidx.compose.ui.platform.Z_2.e_4);
            K0.k_2 boxLayoutDirection = (K0.k_2) $composer.K(androidx.compose.ui.platform.Z_2.k_3);
            J0_2 boxViewConfig = (J0_2) $composer.K(androidx.compose.ui.platform.Z_2.p_3);
            q0.g_2.w0.getClass();
            q0.x_2$a boxFactory = q0.g_2.a_2.b_4;
            R.a_2 boxMaterializer = o0.u_2.a(boxModifier);
            // This is the same guard as the row: a non-J.e_2 $composer.a ends in E0_2.a() or a
            // NullPointerException.
            if (!($composer.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            // Emit node
            $composer.s();
            if ($composer.O) {
                $composer.m(boxFactory);
            } else {
                $composer.z();
            }
            $composer.x = false;
            J.t_2.i($composer, q0.g_2.a_2.e_4, boxMeasure); // Set measure policy
            J.t_2.i($composer, q0.g_2.a_2.d_4, boxDensity); // Set density
            J.t_2.i($composer, q0.g_2.a_2.f, boxLayoutDirection); // Set layout direction
            C0.g_2.l(
                0,
                boxMaterializer,
                A.i_2.d($composer, boxViewConfig, q0.g_2.a_2.g, $composer),
                $composer,
                2058660585
            );

            // Spacer: line divider
            W.f_2 spacerModifier = n0_2.i(
                    emptyModifier,
                    Dimens.dividerSize
            );
            // This is the only child: I1_2.a with the dividerSize modifier from n0_2.i, a resource
            // color, and 0.0F, 0L and 0.
            I1_2.a(
                spacerModifier,
                t0.b_2.a(2131100455, $composer),
                0.0F,
                0L,
                0,
                $composer,
                0
            );
            u1_2.t($composer, false, true, false, false);
        }

        // Scope update
        r0_2 scope = $composer.Z();
        if (scope != null) {
            // DividerContent keeps $changed and calls this method again with
            // updateChangedFlags($changed | 1).
            scope.d = new DividerContent($changed);
        }
    }

    /**
     * Boxed item wrapper for layout sections
     */
    public static final void showShapedBox(
            final ItemPosition position,
            Z_2 innerPadding,
            final R.a_2 content,
            J.k_2 composer,
            int $changed,
            int $default
    ) {
        J.l_2 $composer = composer.q(1928765739);
        int $dirty = $changed;
        // The slots are position (14, H), innerPadding (112, H; bit 1 of $default marks it omitted
        // and sets 48) and content (896, tested with l).
        if (($changed & 14) == 0) {
            $dirty |= $composer.H(position) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.H(innerPadding) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.l(content) ? 256 : 128;
        }

        // Skip guard
        if (($dirty & 731) == 146 && $composer.t()) {
            // Mask 731 with target 146 (2+16+128) needs all three slots unchanged and bit 0 clear.
            // An omitted innerPadding gives 48 & 731 = 16, so it never blocks a skip.
            $composer.w();
        } else {
            if (($default & 2) != 0) {
                // null selects the position-based padding below. A padding given by the caller is
                // used as is for every position.
                innerPadding = null;
            }

            // Determine corner shape based on position
            E.e_2 shapePadding;
            // A null position throws NullPointerException at this switch, before any J call. The
            // default branch only fires for a constant other than FIRST, MIDDLE or LAST.
            switch (position) {
                case FIRST:
                    {
                        $composer.J(-1548321100);
                        float r = Dimens.cornerRadius;
                        // FIRST puts the radius in the last two of four slots and LAST in the
                        // first two. MIDDLE uses the single-radius E.f_2.a.
                        shapePadding = E.f_2.b(0.0F, 0.0F, r, r, 3);
                        $composer.V(false);
                    }
                    break;
                case MIDDLE:
                    $composer.J(-1548320918);
                    shapePadding = E.f_2.a(Dimens.cornerRadius);
                    $composer.V(false);
                    break;
                case LAST:
                    {
                        $composer.J(-1548320832);
                        float r = Dimens.cornerRadius;
                        shapePadding = E.f_2.b(r, r, 0.0F, 0.0F, 12);
                        $composer.V(false);
                    }
                    break;
                default:
                    // Every branch, this one included, closes its own J key with V(false) before
                    // leaving, even before throwing.
                    $composer.J(-1548329231);
                    $composer.V(false);
                    throw new NoWhenBranchMatchedException();
            }

            // This pairs with the V(false) after the if/else, so it is matched on both the
            // given-padding and computed-padding paths.
            $composer.J(-1548320651);
            Z_2 defaultPadding;
            if (innerPadding == null) {
                switch (position) {
                    case FIRST:
                        {
                            $composer.J(-1548320583);
                            float in = Dimens.spacing;
                            // FIRST passes spacing in slots one, three and four with 0 in the
                            // second. MIDDLE uses spacing on all four sides, and LAST uses spacing
                            // only in the second slot.
                            defaultPadding = X_2.d(in, 0.0F, in, in, 2);
                            $composer.V(false);
                        }
                        break;
                    case MIDDLE:
                        {
                            $composer.J(-1548320371);
                            float in = Dimens.spacing;
                            a0_2 allSides = new a0_2(in, in, in, in);
                            $composer.V(false);
                            defaultPadding = allSides;
                        }
                        break;
                    case LAST:
                        $composer.J(-1548320288);
                        defaultPadding = X_2.d(0.0F, Dimens.spacing, 0.0F, 0.0F, 13);
                        $composer.V(false);
                        break;
                    default:
                        $composer.J(-1548329231);
                        $composer.V(false);
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                defaultPadding = innerPadding;
            }
            $composer.V(false);

            // This function takes no modifier. The chain starts from W.f_2.a_2.a and applies the
            // position shape, then a resource color, then the chosen padding.
            W.f_2 boxModifier = X_2.A(
                    ce.a_2.h(
                        J_2.i(
                            n0_2.f(W.f_2.a_2.a),
                            shapePadding
                        ),
                        t0.b_2.a(2131099686, $composer),
                        b0.C_2.a
                    ),
                    defaultPadding
            );
            W.b_2.a_2 boxAlignment = W.a_2.a_3.j;
            // This moves content's bits (under 896) up three places into 7168 and adds 384. For
            // example, content bit 256 becomes 2048, so contentFlags is 2432. Below, >> 6 & 112
            // turns that into 32, while 384 becomes 6 and is masked away, so content.R gets 32 | 6
            // = 38.
            int contentFlags = $dirty << 3 & 7168 | 384;
            $composer.e(-483455358);
            o0.E_2 boxMeasure = A.t_2.a(
                A.d_2.b,
                boxAlignment,
                $composer
            );
            $composer.e(-1323940314);
            K0.c_2 boxDensity = (K0.c_2) $composer.K(androidx.compose.ui.platform.Z_2.e_4);
            K0.k_2 boxLayoutDirection = (K0.k_2) $composer.K(androidx.compose.ui.platform.Z_2.k_3);
            J0_2 boxViewConfig = (J0_2) $composer.K(androidx.compose.ui.platform.Z_2.p_3);
            q0.g_2.w0.getClass();
            q0.x_2$a boxFactory = q0.g_2.a_2.b_4;
            R.a_2 boxMaterializer = o0.u_2.a(boxModifier);
            if (!($composer.a instanceof J.e_2)) {
                E0_2.a();
                throw null;
            }
            // Emit node
            $composer.s();
            // These are the same node steps as the row and divider: m or z, clear x, set the three
            // properties, then C0.g_2.l.
            if ($composer.O) {
                $composer.m(boxFactory);
            } else {
                $composer.z();
            }
            $composer.x = false;
            J.t_2.i($composer, q0.g_2.a_2.e_4, boxMeasure); // Set measure policy
            J.t_2.i($composer, q0.g_2.a_2.d_4, boxDensity); // Set density
            J.t_2.i($composer, q0.g_2.a_2.f, boxLayoutDirection); // Set layout direction
            C0.g_2.l(
                0,
                boxMaterializer,
                A.i_2.d($composer, boxViewConfig, q0.g_2.a_2.g, $composer),
                $composer,
                2058660585
            );

            // Inline content for Box child
            content.R(
                A.w_2.a,
                $composer,
                contentFlags >> 6 & 112 | 6
            );
            // content.R runs before these four calls (V(false), V(true), V(false), V(false)),
            // which end this path in that fixed order.
            $composer.V(false);
            $composer.V(true);
            $composer.V(false);
            $composer.V(false);
        }

        // Scope update
        r0_2 scope = $composer.Z();
        if (scope != null) {
            // innerPadding is passed after the default step, so an omitted padding arrives as null
            // together with the original $default.
            scope.d = new ShapedBoxRecompose(position, innerPadding, content, $changed, $default);
        }
    }

    /**
     * Labeled clickable item
     */
    public static final void showLabeledItem(
            String label,
            ItemIcon iconResId,
            Function0<Unit> onClick,
            boolean showBadge,
            final J.k_2 composer,
            int $changed,
            int $default
    ) {
        int $dirty = $changed;
        // label is checked before q(...), so a null label throws without touching the composer.
        Intrinsics.checkNotNullParameter(label, "label");
        J.l_2 $composer_0 = composer.q(897231567);
        // The slots are label (14), iconResId (112), onClick (896, l; omitted via $default bit 2,
        // giving 384) and showBadge (7168, c; omitted via bit 3, giving 3072).
        if (($changed & 14) == 0) {
            $dirty |= $composer_0.H(label) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer_0.H(iconResId) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer_0.l(onClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if ((($changed & 7168) == 0)) {
            $dirty |= $composer_0.c(showBadge) ? 2048 : 1024;
        }

        // Skip guard
        if (($dirty & 5851) == 1170 && $composer_0.t()) {
            // This is the same 5851/1170 test as showProgressDialog. An omitted onClick and
            // showBadge add 384 and 3072, which leave 128 and 1024 after masking.
            $composer_0.w();
        } else {
            if (($default & 4) != 0) {
                // ObviRiaItemContent never gets a null onClick from the default path. An omitted
                // showBadge becomes true, not false.
                onClick = EmptyAction.INSTANCE;
            }
            if (($default & 8) != 0) {
                showBadge = true;
            }

            // These are copied for the inner lambda; label and iconResId are captured directly.
            final Function0<Unit> clickAction = onClick;
            final boolean badge = showBadge;
            X_2.b(
                null,
                null,
                null,
                R.c_2.c(
                    -1727599493,
                    $composer_0,
                    new Function2() {
                        @Override
                        public final Object invoke(Object o, Object o1) {
                            J.k_2 c = (J.k_2) o;
                            if (((((Number) o1).intValue() & 11) == 2 && c.t())) {
                                c.w();
                            } else {
                                I_2 colorProvider = U_2.a_5;
                                // This follows the same wrapping as the close button, but with a
                                // different color resource id.
                                long gold = t0.b_2.a(2131099714, c);
                                p0_2 providedColor = colorProvider.b(new b0.s_2(gold));
                                J.v_2.a(
                                    providedColor,
                                    R.c_2.c(
                                        -1487855301,
                                        c,
                                        new ObviRiaItemContent(clickAction, iconResId, label, badge)
                                    ),
                                    c,
                                    56
                                );
                            }
                            return Unit.INSTANCE;
                        }
                    }
                ),
                $composer_0,
                3072
            );
        }

        // Scope update
        r0_2 scope = $composer_0.Z();
        if (scope != null) {
            // These are captured after defaults, so a restart passes EmptyAction.INSTANCE and true
            // where they were omitted, with $default unchanged.
            final Function0<Unit> capturedOnClick = onClick;
            final boolean capturedBadge = showBadge;
            scope.d = new Function2() {
                @Override
                public final Object invoke(Object o, Object o1) {
                    J.k_2 c = (J.k_2) o;
                    ((Number) o1).intValue();
                    int nextChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                    FormComponentsKt.showLabeledItem(
                        label,
                        iconResId,
                        capturedOnClick,
                        capturedBadge,
                        c,
                        nextChanged,
                        $default
                    );
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * The divider in the shape the order history and review screens call it by (modifier, colour,
     * composer, flags, defaults): Material's divider with the modifier; the colour is its default.
     */
    public static final void showDivider(W.f_2 modifier, Object color, J.k_2 composer, int $changed, int $default) {
        // Only modifier and composer are forwarded; color, $changed and $default are not passed
        // on.
        DividerBridge.divider(modifier, composer);
    }

    /** The same divider under the name the review sheet calls it by. */
    public static final void HorizontalDivider(W.f_2 modifier, Object color, J.k_2 composer, int $changed, int $default) {
        // The forwarding is the same as in the five-argument showDivider.
        DividerBridge.divider(modifier, composer);
    }
}
