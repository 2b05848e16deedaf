package app.order;

import A.Arrangement;
import A.BoxKt;
import A.ColumnKt;
import A.PaddingKt;
import A.RowKt;
import A.SizeKt;
import A.e_2;
import A.h_2;
import A.i0_2;
import A.i_2;
import A8.l_2;
import B1.a_2;
import C0.g_2;
import E.RoundedCornerShapeKt;
import H.TextKt;
import H.u1_2;
import H0.TextAlign;
import J.Applier;
import J.ComposablesKt;
import J.Composer;
import J.ComposerImpl;
import J.RecomposeScopeImpl;
import J.V0_2;
import J.t_2;
import K0.Density;
import K0.LayoutDirection;
import R.ComposableLambdaImpl;
import W.Alignment;
import W.BiasAlignment;
import W.Modifier;
import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectableValueKt$NoInspectorInfo$1;
import androidx.compose.ui.platform.ViewConfiguration;
import b0.Color;
import b0.RectangleShapeKt;
import be.d_2;
import ce.BackgroundKt;
import o0.LayoutKt;
import o0.MeasurePolicy;
import q0.ComposeUiNode;
import q0.ComposeUiNode$Companion$SetDensity$1;
import q0.ComposeUiNode$Companion$SetLayoutDirection$1;
import q0.ComposeUiNode$Companion$SetMeasurePolicy$1;
import q0.ComposeUiNode$Companion$SetViewConfiguration$1;
import q0.LayoutNode$Companion$Constructor$1;
import t0.ColorResources_androidKt;
import app.theme.Dimens;
import app.theme.IconButtons;
import app.theme.TextStyles;
import w0.TextStyle;
import xf.ClipKt;

public final class OrderProgressKt {
    /**
     * Draws a row of count dots spaced FourDp apart, all in the filled color or all in the other
     * one. A count of zero or less leaves the row empty.
     */
    public static final void stepIndicator(final int count, final boolean filled, Composer composer, final int changed) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-824137095);
        int dirty;
        // Each parameter has a 3-bit slot in changed: count uses bits 1 to 3 (mask 14) and filled
        // uses bits 4 to 6 (mask 112). If the caller left a slot at 0, it is filled here with 4
        // when the value changed or 2 when it stayed the same, shifted into place.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when neither argument changed since the last composition
        if ((((changed & 112) == 0 ? dirty | (startRestartGroup.changed(filled) ? 32 : 16) : dirty) & 91) == 18 && startRestartGroup.getSkipping()) {
            // Mask 91 keeps bit 0 plus the low two bits of both slots. The result is 18 (2 | 16)
            // only when both slots read "same" and bit 0 is clear. A changed count puts 4 in its
            // slot, which clears bit 1, so the test fails and the body runs.
            startRestartGroup.skipToGroupEnd();
        } else {
            Arrangement.d_3 arrangement = Arrangement.a;
            float spacing = Dimens.FourDp;
            Arrangement.SpacedAligned horizontalArrangement = new Arrangement.SpacedAligned(spacing, true, e_2.b);
            startRestartGroup.e(693286680);
            Modifier.Companion companion = Modifier.Companion.a;
            MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, Alignment.Companion.g, startRestartGroup);
            startRestartGroup.e(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.LocalViewConfiguration);
            LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl materializer = LayoutKt.materializerOf(companion);
            if (!(startRestartGroup.applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On the first composition a new layout node is created. On later passes the node
            // already recorded at this position is reused.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            t_2.i(startRestartGroup, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            t_2.i(startRestartGroup, ComposeUiNode.Companion.SetDensity, density);
            t_2.i(startRestartGroup, ComposeUiNode.Companion.SetLayoutDirection, layoutDirection);
            g_2.l(0, materializer, i_2.d(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            startRestartGroup.startReplaceableGroup(645854610);
            for (int i = 0; i < count; i++) {
                float dotSize = Dimens.OneDpSecond;
                Modifier dot = ClipKt.clip(SizeKt.g(SizeKt.k(companion, dotSize), dotSize), RoundedCornerShapeKt.a(Dimens.DotCorner));
                long color;
                // Each color branch has its own group key, so toggling filled replaces the group
                // rather than reading the other branch's slot for the color lookup.
                if (filled) {
                    startRestartGroup.startReplaceableGroup(378676412);
                    color = ColorResources_androidKt.colorResource(2131099708, startRestartGroup);
                    startRestartGroup.end(false);
                } else {
                    startRestartGroup.startReplaceableGroup(378676513);
                    color = ColorResources_androidKt.colorResource(2131099805, startRestartGroup);
                    startRestartGroup.end(false);
                }
                BoxKt.Box(BackgroundKt.h(dot, color, RectangleShapeKt.RectangleShape), startRestartGroup, 0);
            }
            u1_2.t(startRestartGroup, false, false, true, false);
            startRestartGroup.end(false);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-run with the same arguments on recomposition
            final class StepIndicatorRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
                public StepIndicatorRecompose() {
                    super(2);
                }

                @Override
                public kotlin.Unit invoke(Composer recomposer, Integer num) {
                    // The restart reuses the caller's flags with bit 0 set, not the locally
                    // computed dirty value.
                    int updatedChanged = l_2.T(changed | 1);
                    stepIndicator(count, filled, recomposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new StepIndicatorRecompose();
        }
    }

    /**
     * Full progress panel. A column holds a box in which a row of three 4-dot step indicators is
     * layered over a row of four status icons, followed by a row of four labels. state decides
     * which steps, icons and labels show as reached, and courier picks the delivery icon and label
     * text.
     */
    public static final void orderStatusContent(final Modifier modifier, final OrderStatus state, final boolean courier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        ComposerImpl startRestartGroup = composer.startRestartGroup(-686327341);
        // Bit 0 of defaults means the caller left modifier out. Its slot is then marked 6 so it
        // never affects skipping, and the argument is replaced with Modifier.Companion below.
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // state uses bits 4 to 6 and courier uses bits 7 to 9 (mask 896). Mask 731 keeps bit 0 and
        // the low two bits of all three slots, and 146 = 2 | 16 | 128 means all three read "same".
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(state) ? 32 : 16;
        }
        if ((((changed & 896) == 0 ? dirty | (startRestartGroup.changed(courier) ? 256 : 128) : dirty) & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion.a;
            // The default is applied after the skip check. A skipped pass therefore keeps the
            // argument as given, and the restart block passes defaults along so it is resolved
            // again.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            Modifier iconModifier = SizeKt.g(SizeKt.k(companion, Dimens.FiftySixDp), Dimens.FortyDpAlias);
            startRestartGroup.e(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.i, startRestartGroup);
            startRestartGroup.e(-1323940314);
            V0_2 localDensity = CompositionLocalsKt.LocalDensity;
            Density density = (Density) startRestartGroup.consume(localDensity);
            V0_2 localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            V0_2 localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl columnMaterializer = LayoutKt.materializerOf(companion);
            Applier<?> applier = startRestartGroup.applier;
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            ComposeUiNode$Companion$SetMeasurePolicy$1 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            t_2.i(startRestartGroup, setMeasurePolicy, columnPolicy);
            ComposeUiNode$Companion$SetDensity$1 setDensity = ComposeUiNode.Companion.SetDensity;
            t_2.i(startRestartGroup, setDensity, density);
            ComposeUiNode$Companion$SetLayoutDirection$1 setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            t_2.i(startRestartGroup, setLayoutDirection, layoutDirection);
            ComposeUiNode$Companion$SetViewConfiguration$1 setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            g_2.l(0, columnMaterializer, i_2.d(startRestartGroup, viewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // Only the box receives the caller's modifier; the outer column is built on
            // Modifier.Companion.
            Modifier boxModifier = SizeKt.f(modifier2);
            startRestartGroup.e(733328855);
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false, startRestartGroup);
            startRestartGroup.e(-1323940314);
            Density boxDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection boxLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            ComposableLambdaImpl boxMaterializer = LayoutKt.materializerOf(boxModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            t_2.i(startRestartGroup, setMeasurePolicy, boxPolicy);
            t_2.i(startRestartGroup, setDensity, boxDensity);
            t_2.i(startRestartGroup, setLayoutDirection, boxLayoutDirection);
            g_2.l(0, boxMaterializer, i_2.d(startRestartGroup, boxViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // Horizontal inset of the indicator row: a quarter of the screen width less half of 20dp
            float indicatorPadding = (float) ((Configuration) startRestartGroup.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenWidthDp / 4
                    - (float) 20 / 2;
            // For a 360dp-wide screen the inset is 360 / 4 - 20 / 2 = 80dp. The division is done
            // in float, so a 411dp width gives 92.75 rather than a truncated value.
            Modifier indicatorRowModifier = PaddingKt.D(SizeKt.f(companion), indicatorPadding, 0.0F, 2);
            BiasAlignment boxAlignment = Alignment.Companion.c;
            InspectableValueKt$NoInspectorInfo$1 noInspectorInfo = InspectableValueKt.NoInspectorInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noInspectorInfo, "inspectorInfo");
            // The alignment is attached as child data, so the enclosing box, not the row itself,
            // decides where the indicator row sits.
            h_2 boxChildData = new h_2(noInspectorInfo);
            boxChildData.b = boxAlignment;
            boxChildData.c = false;
            Modifier alignedIndicatorRowModifier = indicatorRowModifier.then(boxChildData);
            var rowArrangement = Arrangement.d;
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.h;
            startRestartGroup.e(693286680);
            MeasurePolicy indicatorRowPolicy = RowKt.a(rowArrangement, rowAlignment, startRestartGroup);
            startRestartGroup.e(-1323940314);
            Density indicatorRowDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection indicatorRowLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration indicatorRowViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            ComposableLambdaImpl indicatorRowMaterializer = LayoutKt.materializerOf(alignedIndicatorRowModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            t_2.i(startRestartGroup, setMeasurePolicy, indicatorRowPolicy);
            t_2.i(startRestartGroup, setDensity, indicatorRowDensity);
            t_2.i(startRestartGroup, setLayoutDirection, indicatorRowLayoutDirection);
            g_2.l(0, indicatorRowMaterializer, i_2.d(startRestartGroup, indicatorRowViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // The three indicators fill in order: the first once state reaches PREORDER or
            // IN_PROGRESS, the second at WAIT_FOR_COURIER, the third at DONE. Every check compares
            // ordinal(), so the declaration order of the OrderStatus constants is part of this
            // logic, and reordering them changes which steps are filled. Flag 6 marks count as a
            // constant, so only filled is compared.
            stepIndicator(4, state.ordinal() >= OrderStatus.PREORDER.ordinal() || state.ordinal() >= OrderStatus.IN_PROGRESS.ordinal(), startRestartGroup, 6);
            stepIndicator(4, state.ordinal() >= OrderStatus.WAIT_FOR_COURIER.ordinal(), startRestartGroup, 6);
            int ordinal = state.ordinal();
            OrderStatus done = OrderStatus.DONE;
            stepIndicator(4, ordinal >= done.ordinal(), startRestartGroup, 6);
            u1_2.t(startRestartGroup, false, true, false, false);
            Modifier iconRowModifier = SizeKt.f(companion);
            var iconRowArrangement = Arrangement.e;
            startRestartGroup.e(693286680);
            MeasurePolicy iconRowPolicy = RowKt.a(iconRowArrangement, rowAlignment, startRestartGroup);
            startRestartGroup.e(-1323940314);
            Density iconRowDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection iconRowLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration iconRowViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            ComposableLambdaImpl iconRowMaterializer = LayoutKt.materializerOf(iconRowModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            t_2.i(startRestartGroup, setMeasurePolicy, iconRowPolicy);
            t_2.i(startRestartGroup, setDensity, iconRowDensity);
            t_2.i(startRestartGroup, setLayoutDirection, iconRowLayoutDirection);
            g_2.l(0, iconRowMaterializer, i_2.d(startRestartGroup, iconRowViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            // Each icon has two variants, chosen by whether state has reached its status. Every
            // variant sits in its own group, so a status change swaps groups instead of reusing
            // slots from the other variant.
            int processingOrdinal = state.ordinal();
            OrderStatus processing = OrderStatus.PROCESSING;
            if (processingOrdinal >= processing.ordinal()) {
                startRestartGroup.startReplaceableGroup(-784763973);
                IconButtons.drawIconPadded(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-784763877);
                IconButtons.drawIconBadge(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.end(false);
            }
            int cookingOrdinal = state.ordinal();
            OrderStatus cooking = OrderStatus.COOKING;
            if (cookingOrdinal >= cooking.ordinal()) {
                startRestartGroup.startReplaceableGroup(-784763706);
                IconButtons.drawIconOutline(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-784763613);
                IconButtons.drawIconFilled(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.end(false);
            }
            int deliveryOrdinal = state.ordinal();
            OrderStatus delivery = OrderStatus.DELIVERY;
            // The third icon switches once state reaches DELIVERY or READY_FOR_PICKUP, whichever
            // is declared first. This is the exact negation of the delivery label's condition
            // further down, so icon and label change on the same status. Inside each branch
            // courier picks one of two icons, each in its own nested group.
            if (deliveryOrdinal < delivery.ordinal() && state.ordinal() < OrderStatus.READY_FOR_PICKUP.ordinal()) {
                startRestartGroup.startReplaceableGroup(-784763099);
                if (courier) {
                    startRestartGroup.startReplaceableGroup(-784763043);
                    IconButtons.drawIconRounded(iconModifier, null, 0L, startRestartGroup, 48, 6);
                    startRestartGroup.end(false);
                } else {
                    startRestartGroup.startReplaceableGroup(-784762941);
                    IconButtons.drawIconSecondary(iconModifier, null, 0L, startRestartGroup, 48, 6);
                    startRestartGroup.end(false);
                }
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-784763355);
                if (courier) {
                    startRestartGroup.startReplaceableGroup(-784763299);
                    IconButtons.drawIconBordered(iconModifier, null, 0L, startRestartGroup, 48, 6);
                    startRestartGroup.end(false);
                } else {
                    startRestartGroup.startReplaceableGroup(-784763199);
                    IconButtons.drawIconCompact(iconModifier, null, 0L, startRestartGroup, 48, 6);
                    startRestartGroup.end(false);
                }
                startRestartGroup.end(false);
            }
            // The fourth icon uses the DONE threshold, the same one as the third indicator.
            if (state.ordinal() >= done.ordinal()) {
                startRestartGroup.startReplaceableGroup(-784762753);
                IconButtons.drawIconMedium(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(-784762662);
                IconButtons.drawIconSmall(iconModifier, null, 0L, startRestartGroup, 48, 6);
                startRestartGroup.end(false);
            }
            u1_2.t(startRestartGroup, false, true, false, false);
            u1_2.t(startRestartGroup, false, true, false, false);
            Modifier labelRowModifier = PaddingKt.F(SizeKt.f(companion), 0.0F, Dimens.EightDp, 0.0F, 0.0F, 13);
            startRestartGroup.e(693286680);
            MeasurePolicy labelRowPolicy = RowKt.a(rowArrangement, Alignment.Companion.g, startRestartGroup);
            startRestartGroup.e(-1323940314);
            Density labelRowDensity = (Density) startRestartGroup.consume(localDensity);
            LayoutDirection labelRowLayoutDirection = (LayoutDirection) startRestartGroup.consume(localLayoutDirection);
            ViewConfiguration labelRowViewConfiguration = (ViewConfiguration) startRestartGroup.consume(localViewConfiguration);
            ComposableLambdaImpl labelRowMaterializer = LayoutKt.materializerOf(labelRowModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            t_2.i(startRestartGroup, setMeasurePolicy, labelRowPolicy);
            t_2.i(startRestartGroup, setDensity, labelRowDensity);
            t_2.i(startRestartGroup, setLayoutDirection, labelRowLayoutDirection);
            g_2.l(0, labelRowMaterializer, i_2.d(startRestartGroup, labelRowViewConfiguration, setViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            Modifier processingModifier = i0_2.a(companion);
            String processingText = d_2.w(2131951862, startRestartGroup);
            TextStyle labelStyle = TextStyles.Caption;
            // The value is boxed because StatusTextStyleProvider takes a Boolean; 0 is passed as
            // its flags.
            Boolean reachedProcessing = state.ordinal() >= processing.ordinal();
            Integer noChanges = 0;
            StatusTextStyleProvider statusColor = StatusTextStyleProvider.INSTANCE;
            Color processingColor = statusColor.invoke(reachedProcessing, startRestartGroup, noChanges);
            TextAlign processingAlign = new TextAlign(3);
            TextKt.b(processingText, processingModifier, processingColor.value, 0L, null, null, null, 0L, null, processingAlign, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 0, 0, 65016);
            Modifier cookingModifier = i0_2.a(companion);
            String cookingText = d_2.w(2131951857, startRestartGroup);
            TextStyle cookingStyle = TextStyles.Caption;
            Color cookingColor = statusColor.invoke(state.ordinal() >= cooking.ordinal(), startRestartGroup, 0);
            TextAlign cookingAlign = new TextAlign(3);
            TextKt.b(cookingText, cookingModifier, cookingColor.value, 0L, null, null, null, 0L, null, cookingAlign, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 0, 0, 65016);
            Modifier deliveryModifier = i0_2.a(companion);
            // The label text depends on courier, matching the courier choice made for the third
            // icon.
            String deliveryText = courier ? a_2.j(startRestartGroup, -178574526, 2131951735, startRestartGroup, false)
                    : a_2.j(startRestartGroup, -178574417, 2131951858, startRestartGroup, false);
            TextStyle deliveryStyle = TextStyles.Caption;
            // This is the complement of the third icon's branch condition above, so the label is
            // marked reached exactly when that icon switches.
            Color deliveryColor = statusColor.invoke(state.ordinal() >= delivery.ordinal() || state.ordinal() >= OrderStatus.READY_FOR_PICKUP.ordinal(),
                    startRestartGroup, 0);
            TextAlign deliveryAlign = new TextAlign(3);
            TextKt.b(deliveryText, deliveryModifier, deliveryColor.value, 0L, null, null, null, 0L, null, deliveryAlign, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 0, 0, 65016);
            Modifier doneModifier = i0_2.a(companion);
            String doneText = d_2.w(2131951856, startRestartGroup);
            TextStyle doneStyle = TextStyles.Caption;
            Color doneColor = statusColor.invoke(state.ordinal() >= done.ordinal(), startRestartGroup, 0);
            TextAlign doneAlign = new TextAlign(3);
            TextKt.b(doneText, doneModifier, doneColor.value, 0L, null, null, null, 0L, null, doneAlign, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 0, 0, 65016);
            u1_2.t(startRestartGroup, false, true, false, false);
            u1_2.t(startRestartGroup, false, true, false, false);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures modifier2. That holds Modifier.Companion after a composing pass with the
            // default in effect, and the argument as given otherwise.
            final Modifier restartModifier = modifier2;
            // Re-run with the same arguments on recomposition
            final class OrderStatusContentRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
                public OrderStatusContentRecompose() {
                    super(2);
                }

                @Override
                public kotlin.Unit invoke(Composer recomposer, Integer num) {
                    int updatedChanged = l_2.T(changed | 1);
                    OrderStatus restartState = state;
                    boolean restartCourier = courier;
                    orderStatusContent(restartModifier, restartState, restartCourier, recomposer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }
            endRestartGroup.block = new OrderStatusContentRecompose();
        }
    }

    /**
     * Compact single-row version: the four status icons with a 3-dot indicator between each pair.
     * It uses the same status thresholds as orderStatusContent.
     */
    public static final void orderStatusIcons(Modifier modifier, OrderStatus state, boolean courier, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(1366967788);
        // The modifier slot is forced to 6, so the modifier never decides whether the body is
        // skipped.
        int dirty = changed | 6;
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(state) ? 32 : 16;
        }
        Modifier modifier2;
        if ((((changed & 896) == 0 ? dirty | (startRestartGroup.changed(courier) ? 256 : 128) : dirty) & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // On a skipped pass the argument is kept so that the restart block receives it
            // unchanged.
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion.a;
            Modifier fillMaxWidth = SizeKt.f(modifier2);
            var rowArrangement = Arrangement.d;
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.h;
            startRestartGroup.e(693286680);
            MeasurePolicy measurePolicy = RowKt.a(rowArrangement, rowAlignment, startRestartGroup);
            startRestartGroup.e(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.LocalViewConfiguration);
            LayoutNode$Companion$Constructor$1 constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl materializer = LayoutKt.materializerOf(fillMaxWidth);
            if (!(startRestartGroup.applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.reusing = false;
            t_2.i(startRestartGroup, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            t_2.i(startRestartGroup, ComposeUiNode.Companion.SetDensity, density);
            t_2.i(startRestartGroup, ComposeUiNode.Companion.SetLayoutDirection, layoutDirection);
            g_2.l(0, materializer, i_2.d(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            if (state.ordinal() >= OrderStatus.PROCESSING.ordinal()) {
                startRestartGroup.startReplaceableGroup(338568337);
                IconButtons.drawIconPadded(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(338568405);
                IconButtons.drawIconBadge(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.end(false);
            }
            // The indicators fill at the same statuses as the 4-dot ones in orderStatusContent:
            // PREORDER or IN_PROGRESS, then WAIT_FOR_COURIER, then DONE.
            stepIndicator(3, state.ordinal() >= OrderStatus.PREORDER.ordinal() || state.ordinal() >= OrderStatus.IN_PROGRESS.ordinal(), startRestartGroup, 6);
            if (state.ordinal() >= OrderStatus.COOKING.ordinal()) {
                startRestartGroup.startReplaceableGroup(338568752);
                IconButtons.drawIconOutline(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(338568817);
                IconButtons.drawIconFilled(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.end(false);
            }
            stepIndicator(3, state.ordinal() >= OrderStatus.WAIT_FOR_COURIER.ordinal(), startRestartGroup, 6);
            if (state.ordinal() < OrderStatus.DELIVERY.ordinal() && state.ordinal() < OrderStatus.READY_FOR_PICKUP.ordinal()) {
                startRestartGroup.startReplaceableGroup(338569301);
                if (courier) {
                    startRestartGroup.startReplaceableGroup(338569349);
                    IconButtons.drawIconRounded(null, null, 0L, startRestartGroup, 0, 7);
                    startRestartGroup.end(false);
                } else {
                    startRestartGroup.startReplaceableGroup(338569423);
                    IconButtons.drawIconSecondary(null, null, 0L, startRestartGroup, 0, 7);
                    startRestartGroup.end(false);
                }
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(338569117);
                if (courier) {
                    startRestartGroup.startReplaceableGroup(338569165);
                    IconButtons.drawIconBordered(null, null, 0L, startRestartGroup, 0, 7);
                    startRestartGroup.end(false);
                } else {
                    startRestartGroup.startReplaceableGroup(338569237);
                    IconButtons.drawIconCompact(null, null, 0L, startRestartGroup, 0, 7);
                    startRestartGroup.end(false);
                }
                startRestartGroup.end(false);
            }
            int ordinal = state.ordinal();
            OrderStatus done = OrderStatus.DONE;
            stepIndicator(3, ordinal >= done.ordinal(), startRestartGroup, 6);
            if (state.ordinal() >= done.ordinal()) {
                startRestartGroup.startReplaceableGroup(338569649);
                IconButtons.drawIconMedium(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceableGroup(338569712);
                IconButtons.drawIconSmall(null, null, 0L, startRestartGroup, 0, 7);
                startRestartGroup.end(false);
            }
            u1_2.t(startRestartGroup, false, true, false, false);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's original flags are stored; OrderProgressRecompose sets bit 0 on them
            // when it runs.
            endRestartGroup.block = new OrderProgressRecompose(modifier2, state, courier, changed);
        }
    }
}
