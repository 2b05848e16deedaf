/*
 * Defines two composables. InformationItemRow draws one clickable row of fixed height holding the
 * title text, coloured by the item's enabled flag, and a trailing icon. InformationList draws a
 * column containing a progress-dialog call, a LazyColumn of rows and a title text. Both open a
 * restart group, emit a layout node, close every group they opened and then register a lambda that
 * calls them again with the same arguments: ComposableInvoker for a row, the local ScreenUpdater
 * for the list. Node emission follows a fixed order: check the applier, create or reuse the node,
 * then set measure policy, density and layout direction.
 */
package app.info;

import kotlin.jvm.functions.Function1;
import app.common.RecomposeScopeKt;
import app.dispatch.ComposeUtilsKt;
import app.dispatch.TextKt;
import app.lambdas.ItemClickHandler;
import app.order.ClickableComposedKt;
import app.order.FormComponentsKt;
import app.theme.Dimens;
import app.theme.IconButtons;
import app.theme.TextStyles;

import ui.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import resources.StringResources;

import lazylist.LazyColumnKt;
import lazylist.LazyListScope;

import text.ConstantStyle;

import unit.Density;
import unit.LayoutDirection;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposeNodeMarker;
import runtime.ComposeUpdater;
import runtime.ComposerUtilsKt;
import runtime.RecomposeScope;

import layout.Arrangement;
import layout.CollectionUtils;
import layout.ColumnKt;
import layout.LayoutSizeKt;
import layout.ListModifiers;
import layout.RememberKt;
import layout.RowKt;

import ui.Alignment;
import ui.AlignmentsHolder;
import ui.Modifier;

import measure.LayoutNodeKt;
import measure.MeasurePolicy;

import uinode.ComposeLayoutKey;
import uinode.ComposeUiNode;

import composable.ComposeNodeFactory;

import helpers.HashUtils;

import colors.AppResources;

import androidx.compose.ui.text.TextStyle;

import java.util.List;

public final class InformationScreen {

    /**
     * changed carries the caller's knowledge of whether informationItem changed. Only bits 0 to 3
     * are read here.
     */
    public static final void InformationItemRow(InformationItem informationItem, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1230824741);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= startRestartGroup.changed(informationItem) ? 4 : 2;
        }
        // The mask 11 covers the force bit 0 and bits 1 and 3. For example, changed 0 with an
        // equal item gives dirty 2, and 2 & 11 == 2, so the row skips. A restart through
        // ComposableInvoker sets bit 0, so the result is odd and the row never skips.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = LayoutSizeKt.fillMaxSize(Modifier.Companion.INSTANCE);
            float rowHeight = Dimens.FortyEightDp;
            float horizontalPadding = Dimens.SixteenDp;
            float verticalPadding = Dimens.TwelveDp;
            // The height and paddings come from the Dimens constants, with the horizontal value
            // used on both sides and the vertical value top and bottom.
            Modifier paddedModifier = CollectionUtils.padding(LayoutSizeKt.height(fillMaxSize, rowHeight), horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            startRestartGroup.startReplaceGroup(721928655);
            boolean itemChanged = (dirty & 14) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The click handler is rebuilt only when the item changed (dirty bits equal to 4) or
            // on first composition. Otherwise the same handler object is kept across
            // recompositions.
            if (itemChanged || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new ItemClickHandler(4, informationItem);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
            startRestartGroup.endToggleGroup(false);
            Modifier clickableModifier = ClickableComposedKt.clickable(paddedModifier, function0);
            Arrangement.Horizontal horizontal = Arrangement.Start;
            Alignment.Vertical vertical = AlignmentsHolder.Companion.CenterVertically;
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, vertical, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Constructor.getClass();
            ComposeLayoutKey composeLayoutKey = ComposeUiNode.Companion.ConstructorKey;
            ComposeNodeFactory materializerOf = LayoutNodeKt.materializerOf(clickableModifier);
            // Nodes can only be emitted into a node applier. The throw after the error call makes
            // this path end for the compiler.
            if (!(startRestartGroup.applier instanceof ComposeNodeMarker)) {
                ComposerUtilsKt.composeRuntimeError();
                throw null;
            }
            startRestartGroup.validateNodeExpected();
            // On first insertion a new layout node is created; on recomposition the existing node
            // in this slot is reused.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(composeLayoutKey);
            } else {
                startRestartGroup.useNode();
            }
            startRestartGroup.updatePending = false;
            ComposeUpdater.set(startRestartGroup, ComposeUiNode.Companion.SetMeasurePolicy, rowMeasurePolicy);
            ComposeUpdater.set(startRestartGroup, ComposeUiNode.Companion.SetDensity, density);
            ComposeUpdater.set(startRestartGroup, ComposeUiNode.Companion.SetLayoutDirection, layoutDirection);
            HashUtils.composeNode(0, materializerOf, RememberKt.remember(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
            String title = StringResources.stringResource(informationItem.titleRes, startRestartGroup);
            TextStyle fontFamily = TextStyles.LabelStyle;
            long color;
            // Each colour branch has its own group key, so switching enabled replaces that group
            // instead of mixing the two branches' slots.
            if (informationItem.enabled) {
                startRestartGroup.startReplaceGroup(-2129122423);
                color = AppResources.colorResource(2131100505, startRestartGroup);
                startRestartGroup.endToggleGroup(false);
            } else {
                startRestartGroup.startReplaceGroup(-2129122365);
                color = AppResources.colorResource(2131100506, startRestartGroup);
                startRestartGroup.endToggleGroup(false);
            }
            TextKt.drawText(title, null, color, 0L, null, null, null, 0L, null, new ConstantStyle(3), 0L, 0, false, 0, 0, null, fontFamily, startRestartGroup, 0, 0, 65018);
            IconButtons.drawIconWithTintOptional(null, null, AppResources.colorResource(2131099804, startRestartGroup), startRestartGroup, 0, 3);
            ComposeUtilsKt.endComposable(startRestartGroup, false, true, false, false);
        }
        // A null result means no restart is needed, so no lambda is registered.
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the original changed, not dirty, so the restart re-evaluates its inputs the
            // same way.
            endRestartGroup.block = new ComposableInvoker(changed, 0, informationItem);
        }
    }

    /**
     * Unlike InformationItemRow, this function has no skip check: every call runs its whole body,
     * whatever changed holds.
     */
    public static final void InformationList(List<InformationItem> items, String title, Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-2020805111);
        startRestartGroup.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentsHolder.Companion.CenterHorizontally, startRestartGroup);
        startRestartGroup.startReplaceableGroup(-1323940314);
        Density density = (Density) startRestartGroup.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) startRestartGroup.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) startRestartGroup.consume(CompositionLocalsKt.LocalViewConfiguration);
        ComposeUiNode.Constructor.getClass();
        ComposeLayoutKey composeLayoutKey = ComposeUiNode.Companion.ConstructorKey;
        ComposeNodeFactory materializerOf = LayoutNodeKt.materializerOf(companion);
        if (!(startRestartGroup.applier instanceof ComposeNodeMarker)) {
            ComposerUtilsKt.composeRuntimeError();
            throw null;
        }
        startRestartGroup.validateNodeExpected();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(composeLayoutKey);
        } else {
            startRestartGroup.useNode();
        }
        startRestartGroup.updatePending = false;
        ComposeUpdater.set(startRestartGroup, ComposeUiNode.Companion.SetMeasurePolicy, columnMeasurePolicy);
        ComposeUpdater.set(startRestartGroup, ComposeUiNode.Companion.SetDensity, density);
        ComposeUpdater.set(startRestartGroup, ComposeUiNode.Companion.SetLayoutDirection, layoutDirection);
        HashUtils.composeNode(0, materializerOf, RememberKt.remember(startRestartGroup, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, startRestartGroup), startRestartGroup, 2058660585);
        // The progress dialog call runs on every composition with a fixed string resource and
        // true.
        FormComponentsKt.showProgressDialog(null, null, StringResources.stringResource(2131952157, startRestartGroup), true, startRestartGroup, 3120, 1);

        // Local class that captures items; LazyColumn invokes it to declare its content.
        final class ListBuilder extends kotlin.jvm.internal.Lambda implements Function1 {

            public ListBuilder() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                LazyListScope lazyListScope = (LazyListScope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List<InformationItem> list = items;
                // Declares items.size() rows. The index mapper applies NullLambda and so yields
                // null for every index, and each row's content is InformationItemsBuilder over the
                // same list.
                lazyListScope.items(list.size(), new ListItemMapper(NullLambda.INSTANCE, list, 0), new ComposeNodeFactory(-632812321, true, new InformationItemsBuilder(list)));
                return kotlin.Unit.INSTANCE;
            }
        }

        Modifier fillWithInsets = ListModifiers.fillWithInsets(LayoutSizeKt.fillMaxWidth(companion));
        ListBuilder listBuilder = new ListBuilder();
        LazyColumnKt.LazyColumn(fillWithInsets, null, null, false, null, null, null, false, listBuilder, startRestartGroup, 0, 254);
        Modifier titleModifier = CollectionUtils.paddingDefault(LayoutSizeKt.fillMaxSize(companion), 0.0f, 0.0f, 0.0f, Dimens.SixteenDp, 7);
        TextStyle titleStyle = TextStyles.TitleStyle;
        // (changed >> 3) & 14 moves the flags for title, the second parameter at bits 4 to 6 (mask
        // 112), into bits 1 to 3 of drawText's first parameter. For example, 32 becomes 4.
        TextKt.drawText(title, titleModifier, AppResources.colorResource(2131100506, startRestartGroup), 0L, null, null, null, 0L, null, new ConstantStyle(3), 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup, (changed >> 3) & 14, 0, 65016);
        // These four closes balance the groups opened after the restart group; changing their
        // count or order would unbalance the composer's groups.
        startRestartGroup.endToggleGroup(false);
        startRestartGroup.endToggleGroup(true);
        startRestartGroup.endToggleGroup(false);
        startRestartGroup.endToggleGroup(false);
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {

            // Captures items, title and changed, and calls InformationList again with the force
            // bit set.
            final class ScreenUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

                public ScreenUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object changedArg) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeKt.updateChangedFlags(changed | 1);
                    InformationScreen.InformationList(items, title, restartComposer, updateChangedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            }

            endRestartGroup.block = new ScreenUpdater();
        }
    }
}
