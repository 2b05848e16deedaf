/*
 * Draws the current-order banner as a clickable card by driving the Composer directly. A Box holds
 * a Column. That Column holds a Row with the order number and status name, a weighted spacer, and
 * an inner Column with the receiving time, a panel between two spacers, and status icons when the
 * status maps. Each layout node is built the same way: open a replaceable group, read density,
 * layout direction and view configuration from composition locals, create or reuse the node, set
 * its measure policy and those values, then materialize its modifier. Clicking passes the banner
 * item to callbackAction.
 */
package app.ui.compose;

import ui.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.banners.CurrentOrderBannerItem;
import app.catalog.model.Order;
import app.catalog.model.OrderType;
import app.dispatch.ComposeUtilsKt;
import app.dispatch.TextKt;
import app.order.ClickableComposedKt;
import app.order.FormComponentsKt;
import app.order.OrderProgressKt;
import app.order.OrderStatus;
import app.theme.Dimens;
import app.theme.TextStyles;

import composable.ComposeNodeFactory;

import drawing.BackgroundKt;

import graphics.RoundedShapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layout.Arrangement;
import layout.BoxMeasureKt;
import layout.CollectionUtils;
import layout.ColumnKt;
import layout.ColumnScopeKt;
import layout.LayoutSizeKt;
import layout.RememberKt;
import layout.RowKt;
import layout.RowScopeKt;

import measure.LayoutNodeKt;
import measure.MeasurePolicy;

import modifiers.BackgroundModifier;

import node.ComposeUiNode;
import node.LayoutNode;

import resources.AppResources;

import runtime.ComposeNodeMarker;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerUtilsKt;
import runtime.CompositionLocalKey;
import runtime.RecomposeScope;

import shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import ui.Alignment;
import ui.AlignmentsHolder;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;

import util.HashUtils;

import widgets.LoggerHolder;

public final class CurrentOrderViewKt {
    /**
     * Never checks change flags or calls skipToGroupEnd, so every recomposition rebuilds the whole
     * card; i is read only to be passed on, with bit 1 set, by the restart block.
     */
    public static final void CurrentOrderView(Modifier modifier, CurrentOrderBannerItem currentOrderBannerItem, Function1 callbackAction, Composer composer, int i) {
        // Every call below goes through this ComposerImpl, and the restart group it opens stays
        // open until endRestartGroup at the end, so an early return would leave the composer
        // unbalanced.
        ComposerImpl q10 = composer.startRestartGroup(386366651);
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        // Modifiers apply in this order: a fixed orderBannerWidth by bannerHeight size, a clip to
        // a rounded shape of bannerCornerRadius, a background colour from a resource id, then a
        // click handler that hands currentOrderBannerItem to callbackAction and returns Unit.
        Modifier cardModifier = ClickableComposedKt.clickable(BackgroundKt.background(BackgroundModifier.clip(LayoutSizeKt.size(companion, Dimens.orderBannerWidth, Dimens.bannerHeight), RoundedCornerShapeKt.RoundedCornerShape(Dimens.bannerCornerRadius)), AppResources.colorResource(2131099684, q10), RoundedShapes.Default), () -> {
            callbackAction.invoke(currentOrderBannerItem);
            return Unit.INSTANCE;
        });
        // Group keys are fixed integers the composer uses to match this group with the one from
        // the previous composition, so the same key must appear at the same place every time.
        q10.startReplaceableGroup(733328855);
        // Box policy that places children at the top-start corner.
        MeasurePolicy d10 = BoxMeasureKt.rememberBoxMeasurePolicy(AlignmentsHolder.Companion.TopStart, false, q10);
        q10.startReplaceableGroup(-1323940314);
        // The three local keys are held in variables because each nested node below consumes them
        // again for its own setup.
        CompositionLocalKey localDensity = CompositionLocalsKt.LocalDensity;
        Density density = (Density) q10.consume(localDensity);
        CompositionLocalKey localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
        LayoutDirection layoutDirection = (LayoutDirection) q10.consume(localLayoutDirection);
        CompositionLocalKey localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
        ViewConfiguration viewConfiguration = (ViewConfiguration) q10.consume(localViewConfiguration);
        LayoutNode.ComposeLayoutKey constructor = ComposeUiNode.Companion.Constructor;
        // Turns cardModifier into a factory that HashUtils.materialize applies once the node
        // exists.
        ComposeNodeFactory e11 = LayoutNodeKt.materializerOf(cardModifier);
        // Nodes are emitted only through a ComposeNodeMarker applier; otherwise invalidApplier
        // runs, and the throw null after it raises a NullPointerException even if that call
        // returns, as in each matching else branch below.
        if (q10.applier instanceof ComposeNodeMarker) {
            q10.startNode();
            // On first composition the node is created from ComposeUiNode's constructor; on later
            // passes the node already at this position is reused.
            if (q10.inserting) {
                q10.createNode(constructor);
            } else {
                q10.useNode();
            }
            q10.reusing = false;
            ComposeUiNode.Companion.SetMeasurePolicyKey setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // These updaters push the measure policy, density and layout direction onto the
            // current node, and the same three updater keys are reused for every node below.
            ComposeUpdater.set(q10, setMeasurePolicy, d10);
            ComposeUiNode.Companion.SetDensityKey setDensity = ComposeUiNode.Companion.SetDensity;
            ComposeUpdater.set(q10, setDensity, density);
            ComposeUiNode.Companion.SetLayoutDirectionKey setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            ComposeUpdater.set(q10, setLayoutDirection, layoutDirection);
            ComposeUiNode.Companion.SetCompositeKeyHashKey setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            // Sets the view configuration, then materializes cardModifier onto the Box node; each
            // nested node repeats this call with its own factory.
            HashUtils.materialize(0, e11, RememberKt.setViewConfiguration(q10, viewConfiguration, setViewConfiguration, q10), q10, 2058660585);
            Modifier e12 = LayoutSizeKt.fillMaxWidth(companion);
            float f14 = Dimens.cardPadding;
            // Column modifier: full width, with cardPadding used by both padding calls and
            // cardTopPadding added by paddingEach.
            Modifier p = CollectionUtils.paddingEach(CollectionUtils.paddingSymmetric(e12, f14, 0.0f, 2), 0.0f, Dimens.cardTopPadding, 0.0f, f14, 5);
            q10.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.Top;
            Alignment.Horizontal start = AlignmentsHolder.Companion.Start;
            // top and start are kept in variables because the inner Column reuses them.
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(top, start, q10);
            q10.startReplaceableGroup(-1323940314);
            Density density2 = (Density) q10.consume(localDensity);
            LayoutDirection layoutDirection2 = (LayoutDirection) q10.consume(localLayoutDirection);
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) q10.consume(localViewConfiguration);
            ComposeNodeFactory e13 = LayoutNodeKt.materializerOf(p);
            if (q10.applier instanceof ComposeNodeMarker) {
                q10.startNode();
                if (q10.inserting) {
                    q10.createNode(constructor);
                } else {
                    q10.useNode();
                }
                q10.reusing = false;
                ComposeUpdater.set(q10, setMeasurePolicy, a);
                ComposeUpdater.set(q10, setDensity, density2);
                ComposeUpdater.set(q10, setLayoutDirection, layoutDirection2);
                HashUtils.materialize(0, e13, RememberKt.setViewConfiguration(q10, viewConfiguration2, setViewConfiguration, q10), q10, 2058660585);
                Alignment.Vertical rowAlignment = AlignmentsHolder.Companion.Top;
                q10.startReplaceableGroup(693286680);
                // Row laid out from the start with children aligned to the top; its materializer
                // gets the bare companion, so the Row adds no modifier of its own.
                MeasurePolicy c = RowKt.rowMeasurePolicy(Arrangement.Start, rowAlignment, q10);
                q10.startReplaceableGroup(-1323940314);
                Density density3 = (Density) q10.consume(localDensity);
                LayoutDirection layoutDirection3 = (LayoutDirection) q10.consume(localLayoutDirection);
                ViewConfiguration viewConfiguration3 = (ViewConfiguration) q10.consume(localViewConfiguration);
                ComposeNodeFactory e14 = LayoutNodeKt.materializerOf(companion);
                if (q10.applier instanceof ComposeNodeMarker) {
                    q10.startNode();
                    if (q10.inserting) {
                        q10.createNode(constructor);
                    } else {
                        q10.useNode();
                    }
                    q10.reusing = false;
                    ComposeUpdater.set(q10, setMeasurePolicy, c);
                    ComposeUpdater.set(q10, setDensity, density3);
                    ComposeUpdater.set(q10, setLayoutDirection, layoutDirection3);
                    HashUtils.materialize(0, e14, RememberKt.setViewConfiguration(q10, viewConfiguration3, setViewConfiguration, q10), q10, 2058660585);
                    String str = currentOrderBannerItem.orderNumber;
                    // A null order number becomes an empty string so Text always receives a
                    // String.
                    if (str == null) {
                        str = "";
                    }
                    // Only the number text is weighted; the status name after it gets no modifier.
                    Modifier numberModifier = RowScopeKt.weight(companion);
                    TextStyle bodyStyle = TextStyles.BodyStyle;
                    // The number uses colour id 2131100505, which the receiving-time title also
                    // uses, while the status name and time value share 2131100506.
                    TextKt.Text(str, numberModifier, AppResources.colorResource(2131100505, q10), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, q10, 0, 3072, 57336);
                    TextStyle titleStyle = TextStyles.TitleStyle;
                    long secondaryColor = AppResources.colorResource(2131100506, q10);
                    TextKt.Text(currentOrderBannerItem.orderStatusName, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, q10, 0, 0, 65530);
                    // Closes the Row's node and groups before the spacer is emitted into the outer
                    // Column.
                    ComposeUtilsKt.endGroups(q10, false, true, false, false);
                    // Weighted spacer that separates the Row from the inner Column.
                    LoggerHolder.spacer(q10, ColumnScopeKt.weight(companion));
                    q10.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, q10);
                    q10.startReplaceableGroup(-1323940314);
                    Density density4 = (Density) q10.consume(localDensity);
                    LayoutDirection layoutDirection4 = (LayoutDirection) q10.consume(localLayoutDirection);
                    ViewConfiguration viewConfiguration4 = (ViewConfiguration) q10.consume(localViewConfiguration);
                    ComposeNodeFactory e15 = LayoutNodeKt.materializerOf(companion);
                    if (q10.applier instanceof ComposeNodeMarker) {
                        q10.startNode();
                        if (q10.inserting) {
                            q10.createNode(constructor);
                        } else {
                            q10.useNode();
                        }
                        q10.reusing = false;
                        ComposeUpdater.set(q10, setMeasurePolicy, columnPolicy);
                        ComposeUpdater.set(q10, setDensity, density4);
                        ComposeUpdater.set(q10, setLayoutDirection, layoutDirection4);
                        HashUtils.materialize(0, e15, RememberKt.setViewConfiguration(q10, viewConfiguration4, setViewConfiguration, q10), q10, 2058660585);
                        long timeValueColor = AppResources.colorResource(2131100506, q10);
                        TextKt.Text(currentOrderBannerItem.orderReceivingTimeValue, null, timeValueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, q10, 0, 0, 65530);
                        String str2 = currentOrderBannerItem.orderReceivingTimeTitle;
                        // A null receiving-time title is shown as an empty string, like the order
                        // number.
                        if (str2 == null) {
                            str2 = "";
                        }
                        TextStyle labelStyle = TextStyles.LabelStyle;
                        TextKt.Text(str2, null, AppResources.colorResource(2131100505, q10), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, q10, 0, 0, 65530);
                        ComposeUtilsKt.endGroups(q10, false, true, false, false);
                        LoggerHolder.spacer(q10, LayoutSizeKt.height(companion, Dimens.spacingBeforeDivider));
                        // showPanel sits between two spacers of spacingBeforeDivider and
                        // spacingAfterDivider height.
                        FormComponentsKt.showPanel(null, CollectionUtils.paddingValues(3, 0.0f), q10, 48, 1);
                        LoggerHolder.spacer(q10, LayoutSizeKt.height(companion, Dimens.spacingAfterDivider));
                        // receiptInformation must be non-null here, because its type and time are
                        // read without a check.
                        Order.OrderDelivery order = currentOrderBannerItem.receiptInformation;
                        OrderType orderType = order.type;
                        // The raw status, the order type and the delivery time all feed the
                        // mapping, and a null result leaves the icons out.
                        OrderStatus orderStatus = OrderStatus.StatusMapper.map(currentOrderBannerItem.orderStatus, orderType, order.time);
                        // A replace group wraps the optional icons, so the slots after it stay
                        // aligned whether or not the icons are emitted.
                        q10.startReplaceGroup(-1318259158);
                        // The status row is shown only when the order maps to a known status.
                        if (orderStatus != null) {
                            OrderProgressKt.orderStatusIcons(null, orderStatus, currentOrderBannerItem.isPickup, q10, 0);
                        }
                        // Closes the open nodes and groups innermost first; this nesting must
                        // mirror the openings above.
                        ComposeUtilsKt.endGroups(q10, false, false, true, false);
                        ComposeUtilsKt.endGroups(q10, false, false, true, false);
                        q10.end(false);
                    } else {
                        ComposerUtilsKt.invalidApplier();
                        throw null;
                    }
                } else {
                    ComposerUtilsKt.invalidApplier();
                    throw null;
                }
            } else {
                ComposerUtilsKt.invalidApplier();
                throw null;
            }
        } else {
            ComposerUtilsKt.invalidApplier();
            throw null;
        }
        // A non-null scope gets a block that re-runs the card with the same item and callback and
        // with bit 1 set in the flags.
        RecomposeScope scope = q10.endRestartGroup();
        if (scope != null) {
            scope.block = (nextComposer, ignored) -> {
                CurrentOrderView(companion, currentOrderBannerItem, callbackAction, nextComposer, i | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
