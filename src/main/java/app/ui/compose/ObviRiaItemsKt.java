/*
 * Two composables build gift-repurchase banners from an item's GiftRepurchaseViewModel: a
 * 134x172dp tile whose label text is picked from the remaining and total counts, and a 280x172dp
 * tile with a title and a progress bar. Each builds a size, clip, background and clickable
 * modifier chain and emits a top-start box layout node with it. The banner image and an inner
 * layout (a label box or a column) are then emitted as that box's children before the nodes and
 * groups are closed. Density, layout direction and view configuration are read from composition
 * locals for each node. Each function ends by registering a block on its restart scope so Compose
 * can re-run it.
 */
package app.ui.compose;

import kotlin.ranges.IntRange;
import app.banners.ObviRiaBannerItem;
import app.banners.ObviRiaWithProgressBannerItem;
import app.catalog.model.GiftRepurchaseViewModel;
import app.catalog.model.Image;
import app.common.CommonUtils;
import app.dispatch.ComposeUtilsKt;
import app.dispatch.TextKt;
import app.order.ClickableComposedKt;
import app.order.ObviRiaProgressBarKt;
import app.theme.Dimens;
import app.theme.TextStyles;
import app.ui.callbacks.ProgressClickLambda;
import app.ui.scopes.ComposableRetryLambda;
import app.ui.callbacks.TaskLambda;
import app.ui.scopes.GiftProgressBannerLambda;

import ui.CompositionLocalsKt;
import ui.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;

import composable.ComposeNodeFactory;

import corners.CornerShapes;

import draw.ClipKt;

import foundation.BackgroundKt;

import helpers.HashUtils;

import layout.Arrangement;
import layout.BoxChildData;
import layout.BoxMeasureKt;
import layout.ColumnKt;
import layout.FractionSize;
import layout.LayoutSizeKt;
import layout.Orientation;
import layout.PaddingKt;
import layout.RememberKt;
import layout.WeightLayoutData;

import measure.ContentScaleType;
import measure.LayoutNodeKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.LayoutNode;

import res.AppResources;

import runtime.ComposeNodeMarker;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerUtilsKt;
import runtime.CompositionLocalKey;
import runtime.RecomposeScope;

import shapes.RoundedShapes;
import shapes.Shape;

import strings.StringResources;

import style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import ui.Alignment;
import ui.AlignmentsHolder;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;

/**
 * Holds the banner composables as static methods; it declares no fields, so the two functions
 * share only theme constants and resource lookups.
 */
public final class ObviRiaItemsKt {

    /**
     * Draws a fixed 134x172dp gift banner whose label text depends on how `remaining` compares
     * with `total`. `item` and `onObviRiaClick` must be non-null, or the checks below throw.
     */
    public static final void renderObviRia(
            Modifier modifier,
            ObviRiaBannerItem item,
            kotlin.jvm.functions.Function1 onObviRiaClick,
            Composer composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onObviRiaClick, "onObviRiaClick");
        // Opens the restart group that endRestartGroup closes at the end; everything emitted in
        // between belongs to this call's recompose scope.
        ComposerImpl composerImpl = composer.startRestartGroup(-713488352);
        Modifier.Companion companion = Modifier.Companion.instance;
        GiftRepurchaseViewModel giftRepurchase = item.giftRepurchaseViewModel;
        Integer num = giftRepurchase.remaining;
        String string;
        // The condition reduces to remaining being non-null and nonzero; a null or zero count goes
        // to the else branch and gets a fixed string.
        if ((num == null || num.intValue() != 0) && num != null) {
            int intValue = giftRepurchase.total;
            // IntRange(1, total - 1) is inclusive, so it holds counts strictly between 0 and
            // total: with total 5 and remaining 3, range 1..4 contains 3 and the formatted string
            // gets the arguments [3, 5]. With total 1 the range 1..0 is empty, so only the
            // equality check in the else branch can match.
            if (new IntRange(1, intValue - 1).contains(num.intValue())) {
                Object[] formatArgs = new Object[2];
                Integer description = intValue;
                // Format arguments are ordered remaining first, then total.
                formatArgs[0] = giftRepurchase.remaining;
                formatArgs[1] = description;
                string = CommonUtils.getLocalizedFormattedString(2131952329, formatArgs);
            } else {
                // Reached for nonzero counts outside 1..total-1: remaining equal to total (5 of 5)
                // picks a second fixed string, while any other value, such as 7 of 5 or a negative
                // count, leaves the label empty.
                string = num.intValue() == intValue ? CommonUtils.getLocalizedString(2131952332) : "";
            }
        } else {
            string = CommonUtils.getLocalizedString(2131952324);
        }
        // Modifier order matters: size first, then clip to the 12dp rounded shape so the
        // background drawn after it stays inside the corners, then the clickable on top.
        Modifier sized = LayoutSizeKt.size(companion, Dimens.OneThirtyFourDp, Dimens.OneSeventyTwoDp);
        float cornerRadius = Dimens.TwelveDpAlias;
        Modifier clipped = ClipKt.clip(sized, CornerShapes.rounded(cornerRadius));
        long backgroundColor = AppResources.color(2131099684, composerImpl);
        // defaultShape is reused for the label strip's background further down.
        Shape defaultShape = RoundedShapes.Default;
        // The click handler is a TaskLambda built from the callback and the item; it is created
        // anew on every composition rather than remembered.
        Modifier clickObject = ClickableComposedKt.clickable(BackgroundKt.background(clipped, backgroundColor, defaultShape),
                new TaskLambda(onObviRiaClick, 10, item));

        // Outer box holding the banner image
        composerImpl.startReplaceableGroup(733328855);
        Alignment topStart = AlignmentsHolder.Companion.topStart;
        // The box measure policy places children at the top start unless a child carries its own
        // alignment, as the label strip does through its BoxChildData.
        MeasurePolicy measurePolicy_ = BoxMeasureKt.rememberBoxMeasurePolicy(topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        CompositionLocalKey localDensity = CompositionLocalsKt.LocalDensity;
        // Density, layout direction and view configuration are read here and written into the new
        // node below, so the node follows the current composition locals.
        Density density = (Density) composerImpl.consume(localDensity);
        CompositionLocalKey localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
        LayoutDirection consumeDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        CompositionLocalKey localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
        ViewConfiguration context = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        ComposeUiNode.Constructor.getClass();
        LayoutNode.ComposeLayoutKey implement = ComposeUiNode.Companion.constructorKey;
        // materialize resolves the modifier chain, including the clickable, into the factory that
        // is handed to HashUtils.invoke below.
        ComposeNodeFactory node = LayoutNodeKt.materialize(clickObject);
        ComposeNodeMarker result = composerImpl.applier;
        if (!(result instanceof ComposeNodeMarker)) {
            ComposerUtilsKt.invalidApplier();
            throw null;
        }
        composerImpl.validateNode();
        // On first composition the composer is inserting and creates a fresh layout node; on
        // recomposition it reuses the node already held for this position.
        if (composerImpl.inserting) {
            composerImpl.createNode(implement);
        } else {
            composerImpl.useNode();
        }
        composerImpl.forceRecompose = false;
        ComposeUiNode.Companion.SetMeasurePolicyKey implement_2 = ComposeUiNode.Companion.setMeasurePolicy;
        // The node gets its measure policy, density and layout direction before any child content
        // is emitted.
        ComposeUpdater.set(composerImpl, implement_2, measurePolicy_);
        ComposeUiNode.Companion.SetDensityKey density_setter = ComposeUiNode.Companion.setDensity;
        ComposeUpdater.set(composerImpl, density_setter, density);
        ComposeUiNode.Companion.SetLayoutDirectionKey direction_setter = ComposeUiNode.Companion.setLayoutDirection;
        ComposeUpdater.set(composerImpl, direction_setter, consumeDirection);
        ComposeUiNode.Companion.SetCompositeKeyHashKey compositeKeyHash_setter = ComposeUiNode.Companion.setCompositeKeyHash;
        // The composite key hash is taken together with the view configuration; the setter keys
        // kept in local variables are reused by the inner node.
        HashUtils.invoke(0, node, RememberKt.currentCompositeKeyHash(composerImpl, context, compositeKeyHash_setter, composerImpl), composerImpl, 2058660585);

        Image image = giftRepurchase.image;
        // The URL is null when the view model has no image; it is passed with a fill-max-size
        // modifier and Fit scaling, so the picture spans the whole tile.
        com.google.gson.internal.b_2.a(image != null ? image.getUrl() : null, LayoutSizeKt.fillMaxSize(companion), null, null, null,
                ContentScaleType.Companion.Fit, 0.0F, null, 0, composerImpl, 1573296);

        // Label strip showing how many gift products are left
        Modifier box2 = BackgroundKt.background(
                ClipKt.clip(LayoutSizeKt.height(PaddingKt.paddingAll(LayoutSizeKt.fillMaxWidth(companion), Dimens.SixDp), Dimens.ThirtyTwoDp),
                        CornerShapes.rounded(cornerRadius)),
                AppResources.color(2131099688, composerImpl), defaultShape);
        // The strip is 32dp high and full width inside 6dp padding, rounded with the tile's
        // radius; labelAlignment positions it within the outer box through the child data attached
        // below.
        Alignment labelAlignment = AlignmentsHolder.Companion.labelAlignment;
        kotlin.jvm.functions.Function1 noInspectorInfo = InspectableValueKt.NoInspectorInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noInspectorInfo, "inspectorInfo");
        BoxChildData labelChildData = new BoxChildData(noInspectorInfo);
        labelChildData.alignment = labelAlignment;
        // matchParentSize false lets the strip measure by its own size modifiers instead of taking
        // the outer box's size.
        labelChildData.matchParentSize = false;
        // The child data is appended after the size and background modifiers so the enclosing box
        // reads the alignment when placing this strip.
        Modifier result2 = Modifier.of(box2.then(labelChildData));
        // A second box node nests inside the first, reusing the constructor key and setter keys
        // captured for the outer node.
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy column2 = BoxMeasureKt.rememberBoxMeasurePolicy(topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density2 = (Density) composerImpl.consume(localDensity);
        LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration consumeContext2 = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        ComposeNodeFactory materialize2 = LayoutNodeKt.materialize(result2);
        if (!(result instanceof ComposeNodeMarker)) {
            ComposerUtilsKt.invalidApplier();
            throw null;
        }
        composerImpl.validateNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(implement);
        } else {
            composerImpl.useNode();
        }
        composerImpl.forceRecompose = false;
        ComposeUpdater.set(composerImpl, implement_2, column2);
        ComposeUpdater.set(composerImpl, density_setter, density2);
        ComposeUpdater.set(composerImpl, direction_setter, layoutDirection2);
        HashUtils.invoke(0, materialize2, RememberKt.currentCompositeKeyHash(composerImpl, consumeContext2, compositeKeyHash_setter, composerImpl), composerImpl, 2058660585);

        // The color and alignment apply to the string picked at the start, which may be empty.
        long textColor = AppResources.color(2131100502, composerImpl);
        TextStyle textStyle = TextStyles.SubtitleStyle;
        Alignment textAlignment = AlignmentsHolder.Companion.labelTextAlignment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noInspectorInfo, "inspectorInfo");
        // textAlignedWith is passed to Text as its modifier, so labelTextAlignment places the text
        // inside the strip box.
        BoxChildData textAlignedWith = new BoxChildData(noInspectorInfo);
        textAlignedWith.alignment = textAlignment;
        textAlignedWith.matchParentSize = false;
        TextKt.Text(string, textAlignedWith,
                textColor, 0L, null, null, null, 0L, null, new TextAlign(3),
                0L, 0, false, 1, 0, null, textStyle,
                composerImpl, 0, 3072, 56824);

        // These closing calls must follow all child content; anything emitted after them would
        // fall outside the boxes started above.
        ComposeUtilsKt.endNode(composerImpl, false, true, false, false);
        composerImpl.endReplaceableGroup(false);
        composerImpl.endReplaceableGroup(true);
        composerImpl.endReplaceableGroup(false);
        composerImpl.endReplaceableGroup(false);

        // endRestartGroup returns null when this call cannot be invalidated; otherwise the block
        // lets Compose re-invoke the function with the captured item, callback and changed flags.
        RecomposeScope r1 = composerImpl.endRestartGroup();
        if (r1 != null) {
            r1.block = new ComposableRetryLambda(companion, item, onObviRiaClick, changed, 1);
        }
    }

    /**
     * Draws the wider 280x172dp banner with the progress image, a title and a progress bar. `item`
     * and `onObviRiaWithProgressClick` must be non-null.
     */
    public static final void renderObviRiaWithProgress(Modifier modifier, ObviRiaWithProgressBannerItem item, kotlin.jvm.functions.Function1 onObviRiaWithProgressClick, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onObviRiaWithProgressClick, "onObviRiaWithProgressClick");
        // No changed-bit check guards the body, so every composition runs it in full.
        ComposerImpl composerImpl = composer.startRestartGroup(91516096);
        Modifier.Companion companion = Modifier.Companion.instance;
        // Same size, clip, background and clickable order as the narrow banner but 280dp wide;
        // ProgressClickLambda is built from the callback and the item.
        Modifier box = ClickableComposedKt.clickable(
                BackgroundKt.background(
                        ClipKt.clip(LayoutSizeKt.size(companion, Dimens.TwoEightyDp, Dimens.OneSeventyTwoDp), CornerShapes.rounded(Dimens.TwelveDpAlias)),
                        AppResources.color(2131099684, composerImpl),
                        RoundedShapes.Default),
                new ProgressClickLambda(onObviRiaWithProgressClick, 7, item));

        // Outer box holding the banner image
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy_ = BoxMeasureKt.rememberBoxMeasurePolicy(AlignmentsHolder.Companion.topStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        CompositionLocalKey localDensity = CompositionLocalsKt.LocalDensity;
        Density density = (Density) composerImpl.consume(localDensity);
        CompositionLocalKey localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
        LayoutDirection consumeDirection = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        CompositionLocalKey localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
        ViewConfiguration context = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        ComposeUiNode.Constructor.getClass();
        LayoutNode.ComposeLayoutKey implement = ComposeUiNode.Companion.constructorKey;
        ComposeNodeFactory node = LayoutNodeKt.materialize(box);
        ComposeNodeMarker result = composerImpl.applier;
        if (!(result instanceof ComposeNodeMarker)) {
            ComposerUtilsKt.invalidApplier();
            throw null;
        }
        composerImpl.validateNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(implement);
        } else {
            composerImpl.useNode();
        }
        composerImpl.forceRecompose = false;
        ComposeUiNode.Companion.SetMeasurePolicyKey implement_2 = ComposeUiNode.Companion.setMeasurePolicy;
        ComposeUpdater.set(composerImpl, implement_2, measurePolicy_);
        ComposeUiNode.Companion.SetDensityKey density_setter = ComposeUiNode.Companion.setDensity;
        ComposeUpdater.set(composerImpl, density_setter, density);
        ComposeUiNode.Companion.SetLayoutDirectionKey direction_setter = ComposeUiNode.Companion.setLayoutDirection;
        ComposeUpdater.set(composerImpl, direction_setter, consumeDirection);
        ComposeUiNode.Companion.SetCompositeKeyHashKey compositeKeyHash_setter = ComposeUiNode.Companion.setCompositeKeyHash;
        HashUtils.invoke(0, node, RememberKt.currentCompositeKeyHash(composerImpl, context, compositeKeyHash_setter, composerImpl), composerImpl, 2058660585);

        GiftRepurchaseViewModel giftRepurchase = item.giftRepurchaseViewModel;
        // The progress image is shown here instead of the plain image; a missing one passes a null
        // URL.
        Image progressImage = giftRepurchase.progressImage;
        com.google.gson.internal.b_2.a(progressImage != null ? progressImage.getUrl() : null, LayoutSizeKt.fillMaxSize(companion), null, null, null,
                ContentScaleType.Companion.Fit, 0.0F, null, 0, composerImpl, 1573296);

        // Column with the title and the progress bar
        Modifier fullWidth = LayoutSizeKt.fillMaxWidth(companion);
        float contentPadding = Dimens.ProgressContentPadding;
        // Equal horizontal and vertical padding surrounds the full-width column, and
        // progressAlignment places it inside the outer box through the child data below.
        Modifier box3 = PaddingKt.paddingSymmetric(fullWidth, contentPadding, contentPadding);
        Alignment progressAlignment = AlignmentsHolder.Companion.progressAlignment;
        kotlin.jvm.functions.Function1 noInspectorInfo = InspectableValueKt.NoInspectorInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noInspectorInfo, "inspectorInfo");
        BoxChildData progressChildData = new BoxChildData(noInspectorInfo);
        progressChildData.alignment = progressAlignment;
        progressChildData.matchParentSize = false;
        Modifier result2 = Modifier.of(box3.then(progressChildData));
        composerImpl.startReplaceableGroup(-483455358);
        // The column stacks the title above the progress bar starting at the top, with children
        // aligned to the start edge.
        MeasurePolicy column2 = ColumnKt.columnMeasurePolicy(Arrangement.top, AlignmentsHolder.Companion.start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density consumeDensity = (Density) composerImpl.consume(localDensity);
        LayoutDirection consumeDirection2 = (LayoutDirection) composerImpl.consume(localLayoutDirection);
        ViewConfiguration consumeContext = (ViewConfiguration) composerImpl.consume(localViewConfiguration);
        ComposeNodeFactory materialize2 = LayoutNodeKt.materialize(result2);
        if (!(result instanceof ComposeNodeMarker)) {
            ComposerUtilsKt.invalidApplier();
            throw null;
        }
        composerImpl.validateNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(implement);
        } else {
            composerImpl.useNode();
        }
        composerImpl.forceRecompose = false;
        // The column node reuses the outer node's constructor and setter keys but gets the column
        // measure policy instead of a box policy.
        ComposeUpdater.set(composerImpl, implement_2, column2);
        ComposeUpdater.set(composerImpl, density_setter, consumeDensity);
        ComposeUpdater.set(composerImpl, direction_setter, consumeDirection2);
        HashUtils.invoke(0, materialize2, RememberKt.currentCompositeKeyHash(composerImpl, consumeContext, compositeKeyHash_setter, composerImpl), composerImpl, 2058660585);

        // The title is a fixed string resource and does not depend on the counts.
        String title = StringResources.stringResource(2131952330, composerImpl);
        // Only the fourth padding value is set to EightDp; the other three are zero.
        Modifier padding = PaddingKt.paddingWithDefaults(companion, 0.0F, 0.0F, 0.0F, Dimens.EightDp, 7);
        TextStyle textStyle = TextStyles.SubtitleStyle;
        TextKt.Text(title, padding, AppResources.color(2131100505, composerImpl), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 1, 0, null, textStyle,
                composerImpl, 0, 3072, 57336);

        // Progress bar filling three quarters of the width
        Orientation layoutModifier2 = Orientation.Horizontal;
        FractionSize fractionSize = new FractionSize(0.75F);
        // The bar's modifier is the WeightLayoutData itself, with weight 0.75 on the horizontal
        // axis and a 0.75 fraction size.
        WeightLayoutData weightLayoutData = new WeightLayoutData(layoutModifier2, 0.75F, fractionSize);
        companion.then(weightLayoutData);
        Integer num = giftRepurchase.remaining;
        // A null remaining count becomes 0, so with remaining null and total 10 the bar receives 0
        // and 10; total is passed unchanged.
        ObviRiaProgressBarKt.ObviRiaProgressBar(weightLayoutData, num != null ? num.intValue() : 0, giftRepurchase.total, 0L, composerImpl, 6, 8);

        // Ends the column's content, then closes the groups opened for the column and the outer
        // box.
        ComposeUtilsKt.endNode(composerImpl, false, true, false, false);
        composerImpl.endReplaceableGroup(false);
        composerImpl.endReplaceableGroup(true);
        composerImpl.endReplaceableGroup(false);
        composerImpl.endReplaceableGroup(false);
        // As in the narrow banner, the restart block re-runs this function with the captured item,
        // callback and changed flags.
        RecomposeScope r10 = composerImpl.endRestartGroup();
        if (r10 != null) {
            r10.block = new GiftProgressBannerLambda(companion, item, onObviRiaWithProgressClick, changed, 1);
        }
    }
}
