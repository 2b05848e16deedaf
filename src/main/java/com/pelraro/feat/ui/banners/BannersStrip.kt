package com.pelraro.feat.ui.banners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.banners.CurrentOrderBannerItem
import app.banners.ObviRiaBannerItem
import app.banners.ObviRiaWithProgressBannerItem
import app.banners.OrderReadyForReviewBannerItem
import app.banners.PersonalOfferBannerItem
import app.banners.PromotionBannerItem
import app.catalog.model.BannerAction
import app.catalog.model.Item
import app.order.ObviRiaProgressBar
import app.ui.compose.CurrentOrderViewKt
import app.ui.compose.OfferComponentsKt
import app.ui.compose.OrderReadyForReviewKt
import banners.Banner
import com.pelraro.feat.R

/**
 * The banners strip of a UI state: nothing while loading, otherwise its rows in a horizontal list
 * (an error keeps the rows it has). A current order and an order to review open the order (the first commit's
 * CurrentOrderView and OrderReadyForReview items; the QR callback is not used, as in the compiled strip);
 * promotions and personal offers are the first commit's picture items (OfferComponentsKt) and open their own
 * screens, as gift programmes do (drawn here: their compiled items, ObviRiaItemsKt, stay out).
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
                // personal offer are their pictures.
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
                is ObviRiaWithProgressBannerItem -> BannerCard(
                    title = banner.giftRepurchaseViewModel.name,
                    onClick = { onFastOrderClick(banner.giftRepurchaseViewModel) },
                ) {
                    ObviRiaProgressBar(
                        modifier = Modifier.padding(top = 8.dp),
                        progress = banner.giftRepurchaseViewModel.receivedPoints,
                        total = banner.giftRepurchaseViewModel.requiredPoints,
                    )
                }
                is ObviRiaBannerItem -> BannerCard(
                    title = banner.giftRepurchaseViewModel.name,
                    text = banner.giftRepurchaseViewModel.description,
                    onClick = { onObviRiaClick(banner.giftRepurchaseViewModel) },
                )
            }
        }
    }
}

@Composable
private fun BannerCard(
    title: String,
    text: String? = null,
    caption: String? = null,
    onClick: () -> Unit,
    extra: @Composable () -> Unit = {},
) {
    Card(modifier = Modifier.width(240.dp).clickable(onClick = onClick), elevation = 2.dp) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(title)
            if (!text.isNullOrEmpty()) Text(text)
            if (!caption.isNullOrBlank()) Text(caption)
            extra()
        }
    }
}
