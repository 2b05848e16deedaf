/*
 * Draws a 134x172dp rounded, colored, clickable tile holding one drawable image for an
 * order-ready-for-review banner item. It first folds the changed bits for the item and the
 * callback into one value and skips the body when both are reported unchanged and the composer
 * allows skipping. The click handler lives in a remembered slot and is rebuilt only when either
 * input is flagged as changed, so unchanged passes hand the clickable the same handler. Whenever a
 * restart scope is returned, it is given a block that re-runs the function with the modifier used
 * on that pass.
 */
package app.ui.compose;

import app.banners.OrderReadyForReviewBannerItem;
import app.dispatch.ComposeUtilsKt;
import app.order.ClickableComposedKt;
import app.theme.Dimens;
import app.ui.handlers.ReviewClickHandler;
import app.ui.handlers.ScopeUpdater;

import ui.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import composable.ComposeNodeFactory;

import corners.CornerShapes;

import draw.ClipKt;

import foundation.BackgroundKt;

import helpers.HashUtils;

import images.ImageKt;

import layout.BoxMeasureKt;
import layout.LayoutSizeKt;
import layout.RememberKt;

import measure.ContentScaleType;
import measure.LayoutNodeKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.LayoutNode;

import res.AppResources;
import res.PainterResources;

import runtime.ComposeNodeMarker;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ComposerUtilsKt;
import runtime.RecomposeScope;

import shapes.RoundedShapes;

import ui.AlignmentsHolder;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;

public final class OrderReadyForReviewKt {
    public static final void renderOrderReadyForReview(Modifier modifier, OrderReadyForReviewBannerItem item, kotlin.jvm.functions.Function1 onOrderReadyForReviewClick, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onOrderReadyForReviewClick, "onOrderReadyForReviewClick");
        ComposerImpl composerImpl = composer.startRestartGroup(-1810990642);
        // OR-ing 6 fills the modifier slot's bits, supplying the 2 that the skip pattern 146
        // expects regardless of the modifier argument.
        int i2 = changed | 6;
        if ((changed & 0x70) == 0) {
            // When the caller gave no state for the item (bits 0x70 all zero), the composer
            // compares it by instance: 32 marks it changed, 16 unchanged.
            i2 |= composerImpl.changedInstance(item) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // The callback uses bits 0x380 the same way, compared with changed: 256 marks it
            // changed, 128 unchanged.
            i2 |= composerImpl.changed(onOrderReadyForReviewClick) ? 256 : 128;
        }
        Modifier scopeModifier;
        // Mask 0x2db keeps the unchanged bits of each slot, and 146 is 2 + 16 + 128. Example:
        // changed = 0 with both inputs unchanged gives i2 = 150, and 150 & 0x2db = 146, so the
        // body is skipped; if the item changed, i2 = 166 and the masked value is 130, so it
        // recomposes.
        if ((i2 & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // A skipped pass keeps the caller's modifier for the restart scope, while a full pass
            // stores the default Modifier.
            scopeModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion.instance;

            // Size, clip and background come first; the clickable is added only after the
            // remembered handler is ready.
            Modifier box2 = BackgroundKt.background(
                    ClipKt.clip(LayoutSizeKt.size(companion, Dimens.OneThirtyFourDp, Dimens.OneSeventyTwoDp), CornerShapes.rounded(Dimens.TwelveDpAlias)),
                    AppResources.color(2131099688, composerImpl),
                    RoundedShapes.Default);

            // Remembered click handler, recreated when the item or the callback changes
            composerImpl.startKeyedGroup(-184713815);
            // changedFlags is nonzero when either input was reported changed: 32 in the item bits
            // or 256 in the callback bits.
            int changedFlags = ((i2 & 0x70) == 32 ? 1 : 0) | ((i2 & 0x380) == 256 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            // Empty marks a slot never written, so the first composition builds the handler even
            // when no input is flagged.
            if (changedFlags != 0 || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new ReviewClickHandler(onOrderReadyForReviewClick, 4, item);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
            composerImpl.endReplaceableGroup(false);
            Modifier box3 = ClickableComposedKt.clickable(box2, function0);

            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxMeasureKt.rememberBoxMeasurePolicy(AlignmentsHolder.Companion.topStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection direction = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration context = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Constructor.getClass();
            LayoutNode.ComposeLayoutKey constructor = ComposeUiNode.Companion.constructorKey;
            ComposeNodeFactory node = LayoutNodeKt.materialize(box3);
            if (!(composerImpl.applier instanceof ComposeNodeMarker)) {
                ComposerUtilsKt.invalidApplier();
                throw null;
            }
            composerImpl.validateNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            composerImpl.forceRecompose = false;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.setDensity, density);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.setLayoutDirection, direction);
            HashUtils.invoke(0, node, RememberKt.currentCompositeKeyHash(composerImpl, context, ComposeUiNode.Companion.setCompositeKeyHash, composerImpl), composerImpl, 2058660585);
            // The image fills the tile with Fit scaling; its painter comes from a fixed drawable
            // resource, not from the item.
            ImageKt.Image(PainterResources.painter(2131231114, composerImpl), LayoutSizeKt.fillMaxSize(companion), null, ContentScaleType.Companion.Fit, 0.0F, null, composerImpl, 25016, 104);
            // Closes the box node, so the image stays its only child.
            ComposeUtilsKt.endNode(composerImpl, false, true, false, false);
            scopeModifier = companion;
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The block re-invokes the function with the modifier chosen on this pass, the item,
            // the callback and the original changed flags.
            endRestartGroup.block = new ScopeUpdater(scopeModifier, item, onOrderReadyForReviewClick, changed, 3);
        }
    }
}
