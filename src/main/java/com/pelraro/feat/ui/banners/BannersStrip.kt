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
import banners.Banner
import com.pelraro.feat.R

/**
 * The banners strip of a UI state: nothing while loading, otherwise its rows in a horizontal list
 * (an error keeps the rows it has). A current order opens its details, or its QR code when it is
 * picked up; an order to review opens its details; promotions, personal offers and gift programmes
 * open their own screens.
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
                is CurrentOrderBannerItem -> BannerCard(
                    title = banner.orderNumber,
                    text = banner.orderStatusName,
                    caption = "${banner.orderReceivingTimeTitle} ${banner.orderReceivingTimeValue}",
                    onClick = { onOrderClick(banner.id) },
                ) {
                    if (banner.isPickup) {
                        TextButton(onClick = { onOrderQrCodeClick(banner.id) }) {
                            Text(stringResource(R.string.qr_details_code))
                        }
                    }
                }
                is OrderReadyForReviewBannerItem -> BannerCard(
                    title = stringResource(R.string.order_number, banner.id),
                    onClick = { onOrderClick(banner.id) },
                )
                is PromotionBannerItem -> BannerCard(
                    title = banner.bannerViewModel.name,
                    text = banner.bannerViewModel.description,
                    onClick = { onPromoClick(banner.bannerViewModel) },
                )
                is PersonalOfferBannerItem -> BannerCard(
                    title = banner.personalOfferViewModel.name,
                    text = banner.personalOfferViewModel.description,
                    onClick = { onPersonalOfferClick(banner.personalOfferViewModel.id) },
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
