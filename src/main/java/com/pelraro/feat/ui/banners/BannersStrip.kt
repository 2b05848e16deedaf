package com.pelraro.feat.ui.banners

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.banners.CurrentOrderBannerItem
import app.banners.ObviRiaBannerItem
import app.banners.ObviRiaWithProgressBannerItem
import app.banners.OrderReadyForReviewBannerItem
import app.banners.PersonalOfferBannerItem
import app.banners.PromotionBannerItem
import app.catalog.model.BannerAction
import app.catalog.model.Item
import app.ui.compose.CurrentOrderViewKt
import app.ui.compose.ObviRiaItemsKt
import app.ui.compose.OfferComponentsKt
import app.ui.compose.OrderReadyForReviewKt
import banners.Banner

/**
 * The banners strip of a UI state: nothing while loading, otherwise its rows in a horizontal list
 * (an error keeps the rows it has). A current order and an order to review open the order (the first commit's
 * CurrentOrderView and OrderReadyForReview items; the QR callback is not used, as in the compiled strip);
 * promotions, personal offers and gift programmes are the first commit's picture items (OfferComponentsKt,
 * ObviRiaItemsKt) and open their own screens.
 */
@Composable
fun BannersContent(
    uiState: BannersUiState,
    onOrderClick: (String) -> Unit,
    onOrderQrCodeClick: (String) -> Unit,
    onPromoClick: (Item) -> Unit,
    onPersonalOfferClick: (String) -> Unit,
    onObviRiaClick: (BannerAction) -> Unit,
    onFastOrderClick: (BannerAction) -> Unit,
) {
    val banners: List<Banner> = when (uiState) {
        is BannersUiState.BannersLoaded -> uiState.banners
        is BannersUiState.BannersLoadingError -> uiState.banners
        else -> emptyList()
    }
    if (banners.isEmpty()) return
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(banners) { banner ->
            when (banner) {
                // The first commit's banner items (app.ui.compose), as its compiled strip (BannersScreenKt, another
                // version) calls them: a current order and an order to review open the order, a promotion and a
                // personal offer are their pictures, a gift programme its picture under a points label or bar.
                is CurrentOrderBannerItem -> CurrentOrderViewKt.CurrentOrderView(
                    W.f_2.a_2.a, banner, { _: Any? -> onOrderClick(banner.id) }, J.k_2.wrap(currentComposer), 0,
                )
                is OrderReadyForReviewBannerItem -> OrderReadyForReviewKt.renderOrderReadyForReview(
                    W.f_2.a_2.a, banner, { _: Any? -> onOrderClick(banner.id) }, J.k_2.wrap(currentComposer), 0,
                )
                is PromotionBannerItem -> OfferComponentsKt.PromotionItem(
                    W.f_2.a_2.a, banner, { _: Any? -> onPromoClick(banner.bannerViewModel) }, J.k_2.wrap(currentComposer), 0,
                )
                is PersonalOfferBannerItem -> OfferComponentsKt.PersonalOfferItem(
                    W.f_2.a_2.a, banner, { _: Any? -> onPersonalOfferClick(banner.personalOfferViewModel.id) },
                    J.k_2.wrap(currentComposer), 0,
                )
                is ObviRiaWithProgressBannerItem -> ObviRiaItemsKt.renderObviRiaWithProgress(
                    W.f_2.a_2.a, banner, { it: Any? -> onFastOrderClick(it as BannerAction) }, J.k_2.wrap(currentComposer), 0,
                )
                is ObviRiaBannerItem -> ObviRiaItemsKt.renderObviRia(
                    W.f_2.a_2.a, banner, { it: Any? -> onObviRiaClick(it as BannerAction) }, J.k_2.wrap(currentComposer), 0,
                )
            }
        }
    }
}
