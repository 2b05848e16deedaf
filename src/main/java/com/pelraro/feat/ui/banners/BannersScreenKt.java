/*
 * Renders the banner strip as Compose UI. BannersContent takes the banner list out of a
 * BannersUiState and, when the list has entries, emits a Box layout node that holds BannersList.
 * BannersList lays the banners out in a LazyRow whose content object, BannersLazyRowContent,
 * carries the list and all the callbacks. BannerItem picks one card composable per Banner subtype
 * and gives it the one callback that card uses. Each of the three opens a restart group and, when
 * the composer returns a scope, stores a lambda holding its arguments so the scope can run it
 * again.
 */
package com.pelraro.feat.ui.banners;

import androidx.compose.ui.platform.J0_2;
import androidx.compose.ui.platform.Z_2;
import androidx.compose.ui.platform.l0_2;
import androidx.compose.ui.platform.l0_2$a;

import banners.Banner;
import app.banners.BannersItemContent;
import app.banners.BannersLazyRowContent;
import banners.BannersListLambda;
import app.banners.BannersSectionLambda;
import app.banners.BannersSectionWithStateLambda;
import app.banners.CurrentOrderBannerItem;
import app.banners.ObviRiaBannerItem;
import app.banners.ObviRiaWithProgressBannerItem;
import app.banners.OrderReadyForReviewBannerItem;
import app.banners.PersonalOfferBannerItem;
import app.banners.PromotionBannerItem;

import composeutil.LayoutHelpers;

import foundation.AlignmentModifier;
import foundation.BoxKt;
import foundation.Outlines;
import foundation.PaddingKt;
import foundation.SizeKt;

import grouputil.GroupHelpers;

import lambda.ComposableLambdaImpl;

import layout.LayoutKt;
import layout.MeasurePolicy;

import lazy.LazyDslKt;

import node.ComposeUiNode;
import node.LayoutNodeFactory;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.NodeUpdater;
import runtime.RecomposeScopeImpl;

import app.theme.Dimens;

import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;

import app.ui.compose.CurrentOrderViewKt;
import app.ui.compose.ObviRiaItemsKt;
import app.ui.compose.OfferComponentsKt;
import app.ui.compose.OrderReadyForReviewKt;

import java.util.List;

public final class BannersScreenKt {

    /**
     * Has no change check of its own, so the LazyRow is built every time this body runs. The
     * banner list and all seven callbacks go into one BannersLazyRowContent, which is passed to
     * the LazyRow as its content.
     */
    public static final void BannersList(Modifier modifier, List banners, OrderIdPaymentHandler onOrderClick, OrderIdFallbackHandler onOrderRemove, BannerResultReference itemClick, PersonalOfferDialogReference personalOfferId, BannerDetailsReference showObviRiaDialog, BannerDetailsRefreshReference showObviRiaDialogFallBack, Composer composer, int i) {
        ComposerImpl q = composer.startRestartGroup(-852927037);
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        Modifier sizedModifier = SizeKt.e(companion);
        BiasAlignment alignment = Alignment.Companion.c;
        l0_2$a inspectorInfo = l0_2.a_5;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
        // The alignment modifier is created from the inspector info, then given its alignment and
        // matchParentSize false by assignment. After that it is chained behind the sized modifier
        // with then, so the LazyRow gets both.
        AlignmentModifier alignmentModifier = new AlignmentModifier(inspectorInfo);
        alignmentModifier.alignment = alignment;
        alignmentModifier.matchParentSize = false;
        // Content padding comes from Dimens.bannerContentPadding.
        LazyDslKt.LazyRow(sizedModifier.then(alignmentModifier), null, PaddingKt.c(2, Dimens.bannerContentPadding), false, null, null, null, false, new BannersLazyRowContent(banners, onOrderClick, onOrderRemove, itemClick, personalOfferId, showObviRiaDialog, showObviRiaDialogFallBack), q, 0, 250);
        // When endRestartGroup returns a scope, the stored BannersListLambda keeps the same
        // arguments so that scope can call BannersList again on its own. A null scope means
        // nothing is stored.
        RecomposeScopeImpl Z = q.endRestartGroup();
        if (Z != null) {
            Z.block = new BannersListLambda(companion, banners, onOrderClick, onOrderRemove, itemClick, personalOfferId, showObviRiaDialog, showObviRiaDialogFallBack, i);
        }
    }

    /**
     * Draws at most one card. The concrete Banner subtype chooses the card, and each card receives
     * only its own callback out of the six.
     */
    public static final void BannerItem(Banner banner, kotlin.jvm.functions.Function1 onOrderClick, kotlin.jvm.functions.Function1 onOrderRemove, kotlin.jvm.functions.Function1 onCatalogOpen, kotlin.jvm.functions.Function1 onPromoClick, kotlin.jvm.functions.Function1 onGiftClick, kotlin.jvm.functions.Function1 onGiftWithProgressClick, Composer composer, int i) {
        int i2;
        ComposerImpl q = composer.startRestartGroup(-304996030);
        // Each parameter owns three bits of the change flags: the banner uses mask 14, and each
        // following parameter's mask is eight times the one before (112, 896, 7168 and so on).
        // When the caller left a slot at zero, the composer is asked whether that argument
        // changed, and the slot gets 4 if it did and 2 if not. For example, an unchanged
        // onOrderClick adds 16.
        if ((i & 14) == 0) {
            i2 = (q.changed(banner) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= q.changedInstance(onOrderClick) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= q.changedInstance(onOrderRemove) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= q.changedInstance(onCatalogOpen) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= q.changedInstance(onPromoClick) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            i2 |= q.changedInstance(onGiftClick) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            i2 |= q.changedInstance(onGiftWithProgressClick) ? 1048576 : 524288;
        }
        // The body is skipped only when all seven slots, masked with 2995931, hold their 2 value
        // (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186) and the composer allows skipping.
        // A new banner putting 4 in its slot fails the test. So does a set lowest bit in i,
        // because the mask keeps that bit but 599186 has it clear.
        if ((i2 & 2995931) == 599186 && q.getSkipping()) {
            q.skipToGroupEnd();
        } else if (banner instanceof CurrentOrderBannerItem) {
            q.J(968113951);
            // Each card takes its callback as its third argument, whose slot mask is 896, so the
            // caller's slot for that callback is moved there. onOrderClick at 112 is shifted up
            // three bits, onOrderRemove is already at 896, and the later callbacks are shifted
            // down by 3, 6, 9 and 12 bits. The banner's own slot is not passed on; a fixed 64 is
            // sent instead.
            CurrentOrderViewKt.CurrentOrderView(null, (CurrentOrderBannerItem) banner, onOrderClick, q, ((i2 << 3) & 896) | 64);
            q.end(false);
        } else if (banner instanceof OrderReadyForReviewBannerItem) {
            q.J(968114125);
            OrderReadyForReviewKt.renderOrderReadyForReview(null, (OrderReadyForReviewBannerItem) banner, onOrderRemove, q, i2 & 896);
            q.end(false);
        } else if (banner instanceof PromotionBannerItem) {
            q.J(968114288);
            OfferComponentsKt.PromotionItem(null, (PromotionBannerItem) banner, onCatalogOpen, q, 896 & (i2 >> 3));
            q.end(false);
        } else if (banner instanceof PersonalOfferBannerItem) {
            q.J(968114425);
            OfferComponentsKt.PersonalOfferItem(null, (PersonalOfferBannerItem) banner, onPromoClick, q, 896 & (i2 >> 6));
            q.end(false);
        } else if (banner instanceof ObviRiaBannerItem) {
            q.J(968114572);
            ObviRiaItemsKt.renderObviRia(null, (ObviRiaBannerItem) banner, onGiftClick, q, (896 & (i2 >> 9)) | 64);
            q.end(false);
        } else if (banner instanceof ObviRiaWithProgressBannerItem) {
            q.J(968114725);
            ObviRiaItemsKt.renderObviRiaWithProgress(null, (ObviRiaWithProgressBannerItem) banner, onGiftWithProgressClick, q, (896 & (i2 >> 12)) | 64);
            q.end(false);
        } else {
            // A banner of any other type, or a null banner, gets an empty group and no card.
            q.J(968114870);
            q.end(false);
        }
        RecomposeScopeImpl Z = q.endRestartGroup();
        if (Z != null) {
            Z.block = new BannersItemContent(banner, onOrderClick, onOrderRemove, onCatalogOpen, onPromoClick, onGiftClick, onGiftWithProgressClick, i);
        }
    }

    /**
     * Draws nothing unless the state holds at least one banner; otherwise it emits a Box node and
     * places BannersList inside it. The change flags and the skip test work as in BannerItem, with
     * the UI state in the first slot. A null bannersUiState fails the parameter check before any
     * group is opened.
     */
    public static final void BannersContent(BannersUiState bannersUiState, OrderIdPaymentHandler orderIdPaymentHandler, OrderIdFallbackHandler orderIdFallbackHandler, BannerResultReference bannerResultReference, PersonalOfferDialogReference personalOfferDialogReference, BannerDetailsReference bannerDetailsReference, BannerDetailsRefreshReference bannerDetailsRefreshReference, Composer composer, int i) {
        int i2;
        boolean isEmpty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannersUiState, "bannersUiState");
        ComposerImpl q = composer.startRestartGroup(1507118531);
        if ((i & 14) == 0) {
            i2 = (q.changed(bannersUiState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= q.changedInstance(orderIdPaymentHandler) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= q.changedInstance(orderIdFallbackHandler) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= q.changedInstance(bannerResultReference) ? 2048 : 1024;
        }
        if ((i & 57344) == 0) {
            i2 |= q.changedInstance(personalOfferDialogReference) ? 16384 : 8192;
        }
        if ((i & 458752) == 0) {
            i2 |= q.changedInstance(bannerDetailsReference) ? 131072 : 65536;
        }
        if ((i & 3670016) == 0) {
            i2 |= q.changedInstance(bannerDetailsRefreshReference) ? 1048576 : 524288;
        }
        if ((i2 & 2995931) == 599186 && q.getSkipping()) {
            q.skipToGroupEnd();
        } else {
            // Any BannersUiState other than these three kinds throws kotlin.NoWhenBranchMatchedException.
            boolean z = bannersUiState instanceof BannersUiState.BannersLoaded;
            // Loading always counts as empty. For the loaded and error states, the result is
            // whether their banners list is empty. z records whether the state is loaded, for the
            // drawing branch below.
            if (z) {
                isEmpty = ((BannersUiState.BannersLoaded) bannersUiState).banners.isEmpty();
            } else if (bannersUiState instanceof BannersUiState.BannersLoading) {
                isEmpty = true;
            } else {
                if (!(bannersUiState instanceof BannersUiState.BannersLoadingError)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                isEmpty = ((BannersUiState.BannersLoadingError) bannersUiState).banners.isEmpty();
            }
            // With no banners, the restart group is closed and a BannersSectionLambda is stored
            // before returning. No Box is emitted, but the function can still run again when its
            // scope is invalidated. This return also means the BannersSectionWithStateLambda set
            // at the end is not stored.
            if (isEmpty) {
                RecomposeScopeImpl Z = q.endRestartGroup();
                if (Z != null) {
                    Z.block = new BannersSectionLambda(bannersUiState, orderIdPaymentHandler, orderIdFallbackHandler, bannerResultReference, personalOfferDialogReference, bannerDetailsReference, bannerDetailsRefreshReference, i);
                    return;
                }
                return;
            }
            // The Box's modifier is built from Dimens.bannerRowHeight and Dimens.bannerRowPadding,
            // and the materializer later turns it into the node's modifier.
            Modifier g = PaddingKt.D(SizeKt.g(SizeKt.f(Modifier.Companion.INSTANCE), Dimens.bannerRowHeight), 0.0f, Dimens.bannerRowPadding, 1);
            // Box layout node that hosts the banner list
            q.e(733328855);
            MeasurePolicy c = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, q);
            q.e(-1323940314);
            Density density = (Density) q.consume(Z_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) q.consume(Z_2.k_3);
            J0_2 viewConfiguration = (J0_2) q.consume(Z_2.p_3);
            LayoutNodeFactory constructor = ComposeUiNode.Companion.Constructor;
            ComposableLambdaImpl materializer = LayoutKt.materializerOf(g);
            // Emitting a layout node needs an applier of the Applier type; if it is not one,
            // ComposablesKt.invalidApplier is called before any node is created.
            if (!(q.applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            q.startReusableNode();
            // On first composition the node is created with the ComposeUiNode constructor. On
            // later compositions the existing node is reused, and the setters below then apply to
            // it.
            if (q.inserting) {
                q.createNode(constructor);
            } else {
                q.useNode();
            }
            q.reusing = false;
            // The node gets the measure policy remembered above, then the density and layout
            // direction. The view configuration is applied inside the materializer call.
            NodeUpdater.set(q, ComposeUiNode.Companion.SetMeasurePolicy, c);
            NodeUpdater.set(q, ComposeUiNode.Companion.SetDensity, density);
            NodeUpdater.set(q, ComposeUiNode.Companion.SetLayoutDirection, layoutDirection);
            LayoutHelpers.runMaterializer(0, materializer, Outlines.updateViewConfiguration(q, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, q), q, 2058660585);
            // The loaded and error states both draw BannersList, each with its own banners field.
            // Only the error state's banners list is passed on here.
            if (z) {
                q.J(-625939266);
                BannersUiState.BannersLoaded loaded = (BannersUiState.BannersLoaded) bannersUiState;
                int i3 = i2 << 6;
                BannersList(null, loaded.banners, orderIdPaymentHandler, orderIdFallbackHandler, bannerResultReference, personalOfferDialogReference, bannerDetailsReference, bannerDetailsRefreshReference, q, (i3 & 29360128) | 518 | (i3 & 7168) | (i3 & 57344) | (i3 & 458752) | (i3 & 3670016) | (i3 & 234881024));
                q.end(false);
            } else if (bannersUiState instanceof BannersUiState.BannersLoading) {
                q.J(-625938710);
                q.end(false);
            } else if (bannersUiState instanceof BannersUiState.BannersLoadingError) {
                q.J(-625938543);
                BannersUiState.BannersLoadingError loadingError = (BannersUiState.BannersLoadingError) bannersUiState;
                int i3 = i2 << 6;
                BannersList(null, loadingError.banners, orderIdPaymentHandler, orderIdFallbackHandler, bannerResultReference, personalOfferDialogReference, bannerDetailsReference, bannerDetailsRefreshReference, q, (i3 & 29360128) | 518 | (i3 & 7168) | (i3 & 57344) | (i3 & 458752) | (i3 & 3670016) | (i3 & 234881024));
                q.end(false);
            } else {
                q.J(-625938027);
                q.end(false);
            }
            // Closes the groups and the node opened for the Box, so it must stay paired with those
            // opens on every branch, including branches that draw nothing inside.
            GroupHelpers.endLayoutGroups(q, false, true, false, false);
        }
        // Reached after drawing or after skipping. The stored BannersSectionWithStateLambda lets
        // the scope run BannersContent again with the same arguments.
        RecomposeScopeImpl Z2 = q.endRestartGroup();
        if (Z2 != null) {
            Z2.block = new BannersSectionWithStateLambda(bannersUiState, orderIdPaymentHandler, orderIdFallbackHandler, bannerResultReference, personalOfferDialogReference, bannerDetailsReference, bannerDetailsRefreshReference, i);
        }
    }
}
