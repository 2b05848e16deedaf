/*
 * Builds promotion and personal-offer banners. PromotionItem and PersonalOfferItem each derive an
 * image URL from their item, remember a click lambda that passes the item to callbackAction, and
 * hand both to OfferActionButton. OfferActionButton emits a sized, clipped, coloured, clickable
 * Box and passes the URL, with a full-width modifier and Crop scaling, to b_2.a inside it. All
 * three read the int i as per-parameter change flags and call skipToGroupEnd instead of running
 * their body when nothing changed and the composer is skipping. Each installs a restart block that
 * calls itself again with i | 1.
 */
package app.ui.compose;

import ui.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.banners.PersonalOfferBannerItem;
import app.banners.PromotionBannerItem;
import app.catalog.model.Image;
import app.dispatch.ComposeUtilsKt;
import app.order.ClickableComposedKt;
import app.theme.Dimens;

import com.google.gson.internal.b_2;

import composable.ComposeNodeFactory;

import drawing.BackgroundKt;

import graphics.RoundedShapes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import layout.BoxMeasureKt;
import layout.LayoutSizeKt;
import layout.RememberKt;

import measure.ContentScaleType;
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
import runtime.RecomposeScope;

import shape.RoundedCornerShapeKt;

import ui.AlignmentsHolder;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;

import util.HashUtils;

public final class OfferComponentsKt {
    /**
     * Draws one image banner, skipping its body when the caller and the composer report all three
     * parameters unchanged.
     */
    public static final void OfferActionButton(Modifier modifier, String str, Function0 function0, Composer composer, int i) {
        int i5;
        ComposerImpl q10 = composer.startRestartGroup(699567220);
        // Per-parameter change flags: bits 1-3 modifier, 4-6 image, 7-9 click handler.
        if ((i & 14) == 0) {
            // Worked flags with i of 0: a changed modifier adds 4 and an unchanged one adds 2; str
            // adds 32 or 16, and the handler adds 256 or 128, with changedInstance comparing the
            // handler by identity.
            i5 = (q10.changed(modifier) ? 4 : 2) | i;
        } else {
            i5 = i;
        }
        if ((i & 112) == 0) {
            i5 |= q10.changed(str) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i5 |= q10.changedInstance(function0) ? 256 : 128;
        }
        // All three unchanged gives 2|16|128 = 146, and 146 & 731 = 146, so the body is skipped
        // when getSkipping is true; a changed modifier gives 148, masked to 144, which forces a
        // redraw.
        if ((i5 & 731) != 146 || !q10.getSkipping()) {
            // Same modifier order as the order card, but with offerBannerWidth and a different
            // colour id, and function0 serves directly as the click handler.
            Modifier clickableModifier = ClickableComposedKt.clickable(BackgroundKt.background(BackgroundModifier.clip(LayoutSizeKt.size(modifier, Dimens.offerBannerWidth, Dimens.bannerHeight), RoundedCornerShapeKt.RoundedCornerShape(Dimens.bannerCornerRadius)), AppResources.colorResource(2131099688, q10), RoundedShapes.Default), function0);
            q10.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxMeasureKt.rememberBoxMeasurePolicy(AlignmentsHolder.Companion.TopStart, false, q10);
            q10.startReplaceableGroup(-1323940314);
            Density density = (Density) q10.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) q10.consume(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) q10.consume(CompositionLocalsKt.LocalViewConfiguration);
            LayoutNode.ComposeLayoutKey constructor = ComposeUiNode.Companion.Constructor;
            ComposeNodeFactory content = LayoutNodeKt.materializerOf(clickableModifier);
            if (q10.applier instanceof ComposeNodeMarker) {
                q10.startNode();
                if (q10.inserting) {
                    q10.createNode(constructor);
                } else {
                    q10.useNode();
                }
                q10.reusing = false;
                ComposeUpdater.set(q10, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
                ComposeUpdater.set(q10, ComposeUiNode.Companion.SetDensity, density);
                ComposeUpdater.set(q10, ComposeUiNode.Companion.SetLayoutDirection, layoutDirection);
                HashUtils.materialize(0, content, RememberKt.setViewConfiguration(q10, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, q10), q10, 2058660585);
                // (i5 >> 3) & 14 moves str's flags into the callee's first slot: an unchanged 16
                // becomes 2 and a changed 32 becomes 4.
                b_2.a(str, LayoutSizeKt.fillMaxWidth(Modifier.Companion.INSTANCE), null, null, null, ContentScaleType.Companion.Crop, 0.0f, null, 0, q10, ((i5 >> 3) & 14) | 0x1801b0);
                ComposeUtilsKt.endGroups(q10, false, true, false, false);
            } else {
                ComposerUtilsKt.invalidApplier();
                throw null;
            }
        } else {
            // Nothing changed, so the previous output for this group is kept.
            q10.skipToGroupEnd();
        }
        RecomposeScope scope = q10.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when the scope is invalidated.
            scope.block = (nextComposer, ignored) -> {
                OfferActionButton(modifier, str, function0, nextComposer, i | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Marks the modifier slot with 6 instead of testing it, so the modifier never blocks skipping;
     * for example, i of 0 with an unchanged item and callback gives 150, which 731 masks to 146.
     */
    public static final void PersonalOfferItem(Modifier modifier, PersonalOfferBannerItem personalOfferBannerItem, Function1 callbackAction, Composer composer, int i) {
        String str;
        ComposerImpl q10 = composer.startRestartGroup(-1076603525);
        int i5 = i | 6;
        if ((i & 112) == 0) {
            i5 |= q10.changed(personalOfferBannerItem) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i5 |= q10.changedInstance(callbackAction) ? 256 : 128;
        }
        if ((i5 & 731) != 146 || !q10.getSkipping()) {
            // The incoming modifier is replaced by the empty Modifier, so OfferActionButton always
            // builds from an empty chain.
            modifier = Modifier.Companion.INSTANCE;
            // A null description yields a null URL, which is passed on to OfferActionButton as is.
            Image image = personalOfferBannerItem.personalOfferViewModel.description == null ? null : new Image(personalOfferBannerItem.personalOfferViewModel.description);
            if (image == null) {
                str = null;
            } else {
                str = image.getUrl();
            }
            q10.startReplaceGroup(172071405);
            boolean z10 = true;
            // z and z10 are true only when the item or the callback was flagged changed, with bits
            // equal to 32 or 256.
            boolean z = (i5 & 112) == 32;
            if ((i5 & 896) != 256) {
                z10 = false;
            }
            Object f10 = q10.rememberedValue();
            // The click lambda is rebuilt only on such a change or when nothing is stored yet;
            // otherwise the stored instance is reused, so OfferActionButton's changedInstance
            // check sees the same handler and can skip.
            if ((z | z10) || f10 == Composer.Companion.Empty) {
                f10 = (Function0) () -> {
                    callbackAction.invoke(personalOfferBannerItem);
                    return Unit.INSTANCE;
                };
                q10.updateRememberedValue(f10);
            }
            Function0 function0 = (Function0) f10;
            q10.end(false);
            // Only the modifier slot flags, i5 & 14, are forwarded; OfferActionButton computes the
            // others itself.
            OfferActionButton(modifier, str, function0, q10, i5 & 14);
        } else {
            q10.skipToGroupEnd();
        }
        // Copied into a final local because modifier was reassigned and the restart lambda needs
        // an effectively final value.
        Modifier finalModifier = modifier;
        RecomposeScope scope = q10.endRestartGroup();
        if (scope != null) {
            scope.block = (nextComposer, ignored) -> {
                PersonalOfferItem(finalModifier, personalOfferBannerItem, callbackAction, nextComposer, i | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Same flow as PersonalOfferItem, but the URL comes from bannerViewModel.notice, which must be
     * non-null because getUrl is called on it directly.
     */
    public static final void PromotionItem(Modifier modifier, PromotionBannerItem promotionBannerItem, Function1 callbackAction, Composer composer, int i) {
        boolean z;
        ComposerImpl q10 = composer.startRestartGroup(221010459);
        int i5 = i | 6;
        if ((i & 112) == 0) {
            i5 |= q10.changed(promotionBannerItem) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i5 |= q10.changedInstance(callbackAction) ? 256 : 128;
        }
        if ((i5 & 731) != 146 || !q10.getSkipping()) {
            modifier = Modifier.Companion.INSTANCE;
            String imageUrl = promotionBannerItem.bannerViewModel.notice.getUrl();
            q10.startReplaceGroup(144489186);
            if ((i5 & 112) != 32) {
                z = false;
            } else {
                z = true;
            }
            boolean z10 = true;
            if ((i5 & 896) != 256) {
                z10 = false;
            }
            Object f10 = q10.rememberedValue();
            // Same rebuild rule as the personal-offer lambda: a flagged item or callback change,
            // or an empty slot.
            if ((z | z10) || f10 == Composer.Companion.Empty) {
                f10 = (Function0) () -> {
                    callbackAction.invoke(promotionBannerItem);
                    return Unit.INSTANCE;
                };
                q10.updateRememberedValue(f10);
            }
            Function0 function0 = (Function0) f10;
            q10.end(false);
            OfferActionButton(modifier, imageUrl, function0, q10, i5 & 14);
        } else {
            q10.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        RecomposeScope scope = q10.endRestartGroup();
        if (scope != null) {
            scope.block = (nextComposer, ignored) -> {
                PromotionItem(finalModifier, promotionBannerItem, callbackAction, nextComposer, i | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
