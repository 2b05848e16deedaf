/*
 * Draws an order's progress with Jetpack Compose from an OrderStatus value: groups of dots between
 * stages, one icon per stage and, in the fuller layout, a caption under each stage. Every choice
 * of colour, icon or caption comes from comparing state.ordinal() with fixed OrderStatus
 * constants, so the output follows the enum's declaration order. orderStatusContent arranges dots,
 * icons and captions in rows inside a column and box, while orderStatusIcons puts icons and dots
 * in a single row. Both call stepIndicator for the dots. Each composable registers a restart
 * lambda that calls it again with its captured arguments when its scope is invalidated.
 */
package app.order;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import A.X_2;
import androidx.compose.foundation.layout.RowKt;
import A.n0_2;
import A.e_2;
import A.h_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import A.i_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import B1.a_2;
import C0.g_2;
import E.f_2;
import H.h3_2;
import H.u1_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import J.t_2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.ViewConfiguration;
import b0.s_2;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.ColorResources_androidKt;
import app.theme.Dimens;
import app.theme.IconButtons;
import app.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.draw.ClipKt;

public final class OrderProgressKt {
    /**
     * Draws count dots in one row, all in the filled colour resource or all in the other one.
     * changed carries the caller's flags per argument: mask 14 for count and mask 112 for filled,
     * where 0 means unknown, 2 or 16 same, and 4 or 32 changed.
     */
    public static final void stepIndicator(final int count, final boolean filled, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-824137095);
        int dirty;
        // When the caller left count's flags at 0, the composer compares count with its stored
        // value and records 4 for changed or 2 for same.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when neither argument changed since the last composition
        if ((((changed & 112) == 0 ? dirty | (startRestartGroup.changed(filled) ? 32 : 16) : dirty) & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            float spacing = Dimens.FourDp;
            Arrangement.HorizontalOrVertical horizontalArrangement = e_2.b(spacing);
            startRestartGroup.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here, so the layout node created below gets the values in effect at this call site.
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(companion);
            // The node code that follows needs an Applier. Otherwise invalidApplier is called, and
            // the throw null after it makes sure execution never reaches the node steps.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first composition (inserting), a fresh node comes from ComposeUiNode's
            // constructor. On later passes the node already at this position is reused, so the
            // steps after this branch run on every pass to keep it current.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            t_2.i(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            t_2.i(startRestartGroup, ComposeUiNode.Companion.getSetDensity(), density);
            t_2.i(startRestartGroup, ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection);
            g_2.l(0, materializer, i_2.d(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), startRestartGroup), startRestartGroup, 2058660585);
            startRestartGroup.startReplaceableGroup(645854610);
            // Each iteration emits one Box. Count 4 gives four Boxes, while count 0 or any
            // negative count gives none and leaves the row empty.
            for (int i = 0; i < count; i++) {
                float dotSize = Dimens.OneDpSecond;
                // Every dot gets the same modifier chain: Dimens.OneDpSecond passed through n0_2.k
                // and then n0_2.g, then clipped with the shape that f_2.a builds from
                // Dimens.DotCorner.
                Modifier dot = ClipKt.clip(n0_2.g(n0_2.k(companion, dotSize), dotSize), f_2.a(Dimens.DotCorner));
                long color;
                // Each colour branch has its own replaceable group key. When filled flips between
                // compositions, the composer replaces that group instead of matching the other
                // branch's slots.
                if (filled) {
                    startRestartGroup.startReplaceableGroup(378676412);
                    color = ColorResources_androidKt.colorResource(2131099708, startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(378676513);
                    color = ColorResources_androidKt.colorResource(2131099805, startRestartGroup, 0);
                    startRestartGroup.endReplaceableGroup();
                }
                BoxKt.Box(ce.a_2.h(dot, color, RectangleShapeKt.getRectangleShape()), startRestartGroup, 0);
            }
            u1_2.t(startRestartGroup, false, false, true, false);
            startRestartGroup.endReplaceableGroup();
        }
        // endRestartGroup gives back a scope only when this group can be recomposed on its own;
        // with null there is nothing to register.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-run with the same arguments on recomposition
            final class StepIndicatorRecompose extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
                public StepIndicatorRecompose() {
                    super(2);
                }

                @Override
                public kotlin.Unit invoke(Composer recomposer, Integer num) {
                    // Setting the low bit forces the rerun. With bit 1 present, dirty & 91 can no
                    // longer equal 18, so the skip test fails and the dots are redrawn from the
                    // captured count and filled.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    stepIndicator(count, filled, recomposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new StepIndicatorRecompose());
        }
    }

    /**
     * Composes the full progress block. Bit 0 of defaults marks modifier as left to its default,
     * in which case Modifier.Companion is used. changed packs three flag groups: mask 14 for
     * modifier, 112 for state and 896 for courier. state must not be null, and courier selects
     * courier-specific icons and the delivery caption.
     */
    public static final void orderStatusContent(final Modifier modifier, final OrderStatus state, final boolean courier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        Composer startRestartGroup = composer.startRestartGroup(-686327341);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 6 so it counts as unchanged in the skip test: 6 & 731
            // keeps only 2, the same value an unchanged argument adds.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(state) ? 32 : 16;
        }
        // Worked case: modifier, state and courier all unchanged give 2 + 16 + 128 = 146, and 146
        // & 731 = 146, so the block is skipped when the composer allows it. Any changed argument
        // swaps its 2, 16 or 128 for 4, 32 or 256, none of which survive the mask, and the match
        // breaks.
        if ((((changed & 896) == 0 ? dirty | (startRestartGroup.changed(courier) ? 256 : 128) : dirty) & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // The default is substituted only when the body actually runs. In the skip branch
            // modifier2 keeps the parameter as given, and the restart lambda captures whichever
            // value it ends with.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // A single modifier, built from Dimens.FiftySixDp and Dimens.FortyDpAlias through
            // n0_2, is passed to every stage icon below, so all four get the same modifier.
            Modifier iconModifier = n0_2.g(n0_2.k(companion, Dimens.FiftySixDp), Dimens.FortyDpAlias);
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The three composition locals, the node constructor and the four ComposeUiNode
            // setters are fetched once here and reused for every nested node below, so each node
            // is set up from the same values.
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) startRestartGroup.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnMaterializer = LayoutKt.materializerOf(companion);
            Applier<?> applier = startRestartGroup.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            t_2.i(startRestartGroup, setMeasurePolicy, columnPolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            t_2.i(startRestartGroup, setDensity, density);
            Function2 setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            t_2.i(startRestartGroup, setLayoutDirection, layoutDirection);
            Function2 setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            g_2.l(0, columnMaterializer, i_2.d(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // The caller's modifier, or the default, goes through n0_2.f onto the box rather than
            // the column, whose own materializer is built from Modifier.Companion.
            Modifier boxModifier = n0_2.f(modifier2);
            startRestartGroup.startReplaceableGroup(733328855);
            // TopStart is the box's default alignment for its children.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection boxLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            Function3 boxMaterializer = LayoutKt.materializerOf(boxModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            t_2.i(startRestartGroup, setMeasurePolicy, boxPolicy);
            t_2.i(startRestartGroup, setDensity, boxDensity);
            t_2.i(startRestartGroup, setLayoutDirection, boxLayoutDirection);
            g_2.l(0, boxMaterializer, i_2.d(startRestartGroup, boxViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // Horizontal inset of the indicator row: a quarter of the screen width less half of 20dp
            float indicatorPadding = (float) ((Configuration) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp / 4
                    - (float) 20 / 2;
            // With screenWidthDp 360 the inset above is 360 / 4 - 10 = 80. screenWidthDp is cast
            // to float before the division, so 361 gives 80.25, and widths under 40 give a
            // negative value.
            Modifier indicatorRowModifier = X_2.D(n0_2.f(companion), indicatorPadding, 0.0F, 2);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            Function1 noInspectorInfo = InspectableValueKt.getNoInspectorInfo();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noInspectorInfo, "inspectorInfo");
            // The h_2 is built without inspector info, carries Center in b and false in c, and is
            // appended with then so it is the last element of the padded row's modifier chain.
            h_2 boxChildData = new h_2(noInspectorInfo);
            boxChildData.b = boxAlignment;
            boxChildData.c = false;
            Modifier alignedIndicatorRowModifier = indicatorRowModifier.then(boxChildData);
            // rowArrangement is reused by the caption row further down, so the dot row and the
            // caption row share one space-between arrangement.
            var rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy indicatorRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density indicatorRowDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection indicatorRowLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration indicatorRowViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            Function3 indicatorRowMaterializer = LayoutKt.materializerOf(alignedIndicatorRowModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            t_2.i(startRestartGroup, setMeasurePolicy, indicatorRowPolicy);
            t_2.i(startRestartGroup, setDensity, indicatorRowDensity);
            t_2.i(startRestartGroup, setLayoutDirection, indicatorRowLayoutDirection);
            g_2.l(0, indicatorRowMaterializer, i_2.d(startRestartGroup, indicatorRowViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // Three groups of four dots sit between the four stage icons. The first fills once
            // state reaches PREORDER or IN_PROGRESS, whichever is declared earlier; the second
            // fills from WAIT_FOR_COURIER; the third from DONE. Passing 6 as changed marks count
            // as unchanged: 6 plus 16 for an unchanged filled gives 22, and 22 & 91 = 18, so only
            // a change in filled makes a group redraw.
            stepIndicator(4, state.ordinal() >= OrderStatus.PREORDER.ordinal() || state.ordinal() >= OrderStatus.IN_PROGRESS.ordinal(), startRestartGroup, 6);
            stepIndicator(4, state.ordinal() >= OrderStatus.WAIT_FOR_COURIER.ordinal(), startRestartGroup, 6);
            int ordinal = state.ordinal();
            OrderStatus done = OrderStatus.DONE;
            stepIndicator(4, ordinal >= done.ordinal(), startRestartGroup, 6);
            u1_2.t(startRestartGroup, false, true, false, false);
            // The icon row reuses the vertical centring of the dot row but spreads its icons with
            // space-around.
            Modifier iconRowModifier = n0_2.f(companion);
            var iconRowArrangement = Arrangement.INSTANCE.getSpaceAround();
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy iconRowPolicy = RowKt.rowMeasurePolicy(iconRowArrangement, rowAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density iconRowDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection iconRowLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration iconRowViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            Function3 iconRowMaterializer = LayoutKt.materializerOf(iconRowModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            t_2.i(startRestartGroup, setMeasurePolicy, iconRowPolicy);
            t_2.i(startRestartGroup, setDensity, iconRowDensity);
            t_2.i(startRestartGroup, setLayoutDirection, iconRowLayoutDirection);
            g_2.l(0, iconRowMaterializer, i_2.d(startRestartGroup, iconRowViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // Each icon slot picks one of two drawings by comparing ordinals. Every branch has its
            // own replaceable group key, so a branch switch replaces the group's slots instead of
            // reusing another icon's.
            int processingOrdinal = state.ordinal();
            OrderStatus processing = OrderStatus.PROCESSING;
            // The first slot switches from drawIconDefault to drawIconExtra once state reaches
            // PROCESSING.
            if (processingOrdinal >= processing.ordinal()) {
                startRestartGroup.startReplaceableGroup(-784763973);
                IconButtons.drawIconExtra(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-784763877);
                IconButtons.drawIconDefault(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.endReplaceableGroup();
            }
            int cookingOrdinal = state.ordinal();
            OrderStatus cooking = OrderStatus.COOKING;
            // The second slot shows drawIconFilled before COOKING and drawIconOutline from COOKING
            // on.
            if (cookingOrdinal >= cooking.ordinal()) {
                startRestartGroup.startReplaceableGroup(-784763706);
                IconButtons.drawIconOutline(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-784763613);
                IconButtons.drawIconFilled(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.endReplaceableGroup();
            }
            int deliveryOrdinal = state.ordinal();
            OrderStatus delivery = OrderStatus.DELIVERY;
            // The third slot keeps its early pair only while state is before both DELIVERY and
            // READY_FOR_PICKUP, and reaching either one switches it. Inside each half, courier
            // picks one of two drawings, so four icons are possible here: for example, a courier
            // order at DELIVERY gets drawIconSubtle.
            if (deliveryOrdinal < delivery.ordinal() && state.ordinal() < OrderStatus.READY_FOR_PICKUP.ordinal()) {
                startRestartGroup.startReplaceableGroup(-784763099);
                if (courier) {
                    startRestartGroup.startReplaceableGroup(-784763043);
                    IconButtons.drawIconRounded(iconModifier, null, 0L, startRestartGroup, 48, 6);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(-784762941);
                    IconButtons.drawIconSecondary(iconModifier, null, 0L, startRestartGroup, 48, 6);
                    startRestartGroup.endReplaceableGroup();
                }
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-784763355);
                if (courier) {
                    startRestartGroup.startReplaceableGroup(-784763299);
                    IconButtons.drawIconSubtle(iconModifier, null, 0L, startRestartGroup, 48, 6);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(-784763199);
                    IconButtons.drawIconCompact(iconModifier, null, 0L, startRestartGroup, 48, 6);
                    startRestartGroup.endReplaceableGroup();
                }
                startRestartGroup.endReplaceableGroup();
            }
            // The last slot uses drawIconMedium once DONE is reached and drawIconSmall before
            // that.
            if (state.ordinal() >= done.ordinal()) {
                startRestartGroup.startReplaceableGroup(-784762753);
                IconButtons.drawIconMedium(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-784762662);
                IconButtons.drawIconSmall(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.endReplaceableGroup();
            }
            u1_2.t(startRestartGroup, false, true, false, false);
            u1_2.t(startRestartGroup, false, true, false, false);
            Modifier labelRowModifier = X_2.F(n0_2.f(companion), 0.0F, Dimens.EightDp, 0.0F, 0.0F, 13);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density labelRowDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection labelRowLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration labelRowViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            Function3 labelRowMaterializer = LayoutKt.materializerOf(labelRowModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            t_2.i(startRestartGroup, setMeasurePolicy, labelRowPolicy);
            t_2.i(startRestartGroup, setDensity, labelRowDensity);
            t_2.i(startRestartGroup, setLayoutDirection, labelRowLayoutDirection);
            g_2.l(0, labelRowMaterializer, i_2.d(startRestartGroup, labelRowViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // All four captions get weight 1.0 with fill true, so they split the row's width
            // evenly: a 320dp-wide row gives each caption 80dp.
            Modifier processingModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            String processingText = StringResources_androidKt.stringResource(2131951862, startRestartGroup, 0);
            TextStyle labelStyle = TextStyles.CaptionStyle;
            // Each caption's colour comes from StatusTextStyleProvider with a flag saying whether
            // that stage has been reached. The flags use the same ordinal tests as the icons
            // above, and every caption is drawn with labelStyle.
            Boolean reachedProcessing = state.ordinal() >= processing.ordinal();
            Integer noChanges = 0;
            StatusTextStyleProvider statusColor = StatusTextStyleProvider.INSTANCE;
            s_2 processingColor = statusColor.invoke(reachedProcessing, startRestartGroup, noChanges);
            H0.h_2 processingAlign = new H0.h_2(3);
            h3_2.b(processingText, processingModifier, processingColor.a, 0L, null, null, null, 0L, null, processingAlign, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 0, 0, 65016);
            Modifier cookingModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            String cookingText = StringResources_androidKt.stringResource(2131951857, startRestartGroup, 0);
            TextStyle cookingStyle = TextStyles.CaptionStyle;
            s_2 cookingColor = statusColor.invoke(state.ordinal() >= cooking.ordinal(), startRestartGroup, 0);
            H0.h_2 cookingAlign = new H0.h_2(3);
            h3_2.b(cookingText, cookingModifier, cookingColor.a, 0L, null, null, null, 0L, null, cookingAlign, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 0, 0, 65016);
            Modifier deliveryModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            // courier decides which of two string resources a_2.j is asked for, so the delivery
            // caption text differs for courier and non-courier orders.
            String deliveryText = courier ? a_2.j(startRestartGroup, -178574526, 2131951735, startRestartGroup, false)
                    : a_2.j(startRestartGroup, -178574417, 2131951858, startRestartGroup, false);
            TextStyle deliveryStyle = TextStyles.CaptionStyle;
            // Delivery counts as reached from DELIVERY or from READY_FOR_PICKUP, the same pair
            // that switches the third icon.
            s_2 deliveryColor = statusColor.invoke(state.ordinal() >= delivery.ordinal() || state.ordinal() >= OrderStatus.READY_FOR_PICKUP.ordinal(),
                    startRestartGroup, 0);
            H0.h_2 deliveryAlign = new H0.h_2(3);
            h3_2.b(deliveryText, deliveryModifier, deliveryColor.a, 0L, null, null, null, 0L, null, deliveryAlign, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 0, 0, 65016);
            Modifier doneModifier = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            String doneText = StringResources_androidKt.stringResource(2131951856, startRestartGroup, 0);
            TextStyle doneStyle = TextStyles.CaptionStyle;
            // The done caption colours as reached only from DONE on, matching the last dot group
            // and the last icon.
            s_2 doneColor = statusColor.invoke(state.ordinal() >= done.ordinal(), startRestartGroup, 0);
            H0.h_2 doneAlign = new H0.h_2(3);
            h3_2.b(doneText, doneModifier, doneColor.a, 0L, null, null, null, 0L, null, doneAlign, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 0, 0, 65016);
            u1_2.t(startRestartGroup, false, true, false, false);
            u1_2.t(startRestartGroup, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures modifier2, so a call whose body ran with the default reruns holding
            // Modifier.Companion, while defaults is passed again unchanged and still marks the
            // slot as defaulted.
            final Modifier restartModifier = modifier2;
            // Re-run with the same arguments on recomposition
            final class OrderStatusContentRecompose extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
                public OrderStatusContentRecompose() {
                    super(2);
                }

                @Override
                public kotlin.Unit invoke(Composer recomposer, Integer num) {
                    // The low bit forces the rerun as in stepIndicator: with it set, dirty & 731
                    // can never equal 146.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OrderStatus restartState = state;
                    boolean restartCourier = courier;
                    orderStatusContent(restartModifier, restartState, restartCourier, recomposer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new OrderStatusContentRecompose());
        }
    }

    /**
     * Compact variant: one space-between row that alternates icon, three dots, icon, three dots,
     * icon, three dots, icon. There is no defaults mask, and ORing 6 into dirty makes the modifier
     * slot always count as unchanged, so only state (mask 112) and courier (mask 896) decide the
     * skip test.
     */
    public static final void orderStatusIcons(Modifier modifier, OrderStatus state, boolean courier, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(1366967788);
        int dirty = changed | 6;
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(state) ? 32 : 16;
        }
        Modifier modifier2;
        if ((((changed & 896) == 0 ? dirty | (startRestartGroup.changed(courier) ? 256 : 128) : dirty) & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // When skipped, the incoming modifier is kept so the restart class can pass it back on
            // the next run.
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            Modifier fillMaxWidth = n0_2.f(modifier2);
            var rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(fillMaxWidth);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.disableReusing();
            t_2.i(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            t_2.i(startRestartGroup, ComposeUiNode.Companion.getSetDensity(), density);
            t_2.i(startRestartGroup, ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection);
            g_2.l(0, materializer, i_2.d(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), startRestartGroup), startRestartGroup, 2058660585);
            // The icon and dot conditions repeat orderStatusContent's ordinal tests. Here the
            // icons receive null instead of a shared modifier, and each dot group has three dots.
            if (state.ordinal() >= OrderStatus.PROCESSING.ordinal()) {
                startRestartGroup.startReplaceableGroup(338568337);
                IconButtons.drawIconExtra(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(338568405);
                IconButtons.drawIconDefault(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.endReplaceableGroup();
            }
            // Passing 6 again marks count as unchanged, so only filled is compared inside
            // stepIndicator.
            stepIndicator(3, state.ordinal() >= OrderStatus.PREORDER.ordinal() || state.ordinal() >= OrderStatus.IN_PROGRESS.ordinal(), startRestartGroup, 6);
            if (state.ordinal() >= OrderStatus.COOKING.ordinal()) {
                startRestartGroup.startReplaceableGroup(338568752);
                IconButtons.drawIconOutline(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(338568817);
                IconButtons.drawIconFilled(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.endReplaceableGroup();
            }
            stepIndicator(3, state.ordinal() >= OrderStatus.WAIT_FOR_COURIER.ordinal(), startRestartGroup, 6);
            // The same rule as orderStatusContent's third icon: the early pair is kept only while
            // state is before both DELIVERY and READY_FOR_PICKUP.
            if (state.ordinal() < OrderStatus.DELIVERY.ordinal() && state.ordinal() < OrderStatus.READY_FOR_PICKUP.ordinal()) {
                startRestartGroup.startReplaceableGroup(338569301);
                if (courier) {
                    startRestartGroup.startReplaceableGroup(338569349);
                    IconButtons.drawIconRounded(null, null, 0L, startRestartGroup, 0, 7);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(338569423);
                    IconButtons.drawIconSecondary(null, null, 0L, startRestartGroup, 0, 7);
                    startRestartGroup.endReplaceableGroup();
                }
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(338569117);
                if (courier) {
                    startRestartGroup.startReplaceableGroup(338569165);
                    IconButtons.drawIconSubtle(null, null, 0L, startRestartGroup, 0, 7);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    startRestartGroup.startReplaceableGroup(338569237);
                    IconButtons.drawIconCompact(null, null, 0L, startRestartGroup, 0, 7);
                    startRestartGroup.endReplaceableGroup();
                }
                startRestartGroup.endReplaceableGroup();
            }
            int ordinal = state.ordinal();
            OrderStatus done = OrderStatus.DONE;
            stepIndicator(3, ordinal >= done.ordinal(), startRestartGroup, 6);
            if (state.ordinal() >= done.ordinal()) {
                startRestartGroup.startReplaceableGroup(338569649);
                IconButtons.drawIconMedium(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(338569712);
                IconButtons.drawIconSmall(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.endReplaceableGroup();
            }
            u1_2.t(startRestartGroup, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // This restart is a separate class that holds the arguments as fields and calls
            // orderStatusIcons again.
            endRestartGroup.updateScope(new OrderProgressRecompose(modifier2, state, courier, changed));
        }
    }

    /** The status block's progress under the name the review sheet calls it by (orderStatusContent). */
    public static final void OrderProgress(final Modifier modifier, final OrderStatus state, final boolean courier, Composer composer, final int changed, final int defaults) {
        // Every argument passes through untouched, including changed and defaults, so skipping,
        // defaulting and restarting all happen inside orderStatusContent. Its restart lambda calls
        // orderStatusContent directly, not this wrapper.
        orderStatusContent(modifier, state, courier, composer, changed, defaults);
    }
}
