package com.pelraro.feat.ui.banners

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.catalog.model.Item
import app.host.ActivityHost
import app.promocode.ui.PersonalOfferFragment
import app.ui.base.AppBaseFragment
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.BaseMvpFragment
import promotiondetails.PromotionDetailsBottomSheetFragment

/**
 * Opens a screen the banners lead to in the host: a bottom sheet over the host activity, a full
 * screen over the current content (back returns to it).
 */
fun ActivityHost.openScreen(screen: Fragment) {
    when (screen) {
        is BaseBottomSheetFragment -> (this as? FragmentActivity)?.let { screen.showDialog(it.supportFragmentManager) }
        is AppBaseFragment -> openFragment(screen)
        is BaseMvpFragment -> addFragment(screen, true)
    }
}

/** The personal offer card of offer [offerId] (app.promocode.ui.PersonalOfferFragment). */
object BonusCardFragment {
    fun launchFragment(offerId: String): PersonalOfferFragment = PersonalOfferFragment().apply {
        arguments = Bundle().apply { putString("extra_personal_offer_id", offerId) }
    }
}

/** The details of the promotion a banner shows (promotiondetails.PromotionDetailsBottomSheetFragment). */
object PromotionDetailsFragment {
    fun launchFragment(banner: Item): PromotionDetailsBottomSheetFragment = PromotionDetailsBottomSheetFragment().apply {
        arguments = Bundle().apply { putString("extra_promotion_id", banner.id) }
    }
}
