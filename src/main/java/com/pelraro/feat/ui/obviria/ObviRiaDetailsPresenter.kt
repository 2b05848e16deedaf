/*
 * Presenter for a details screen built around one BannerAction. On the first view attach it starts
 * LoadObviRiaCoroutine with this presenter, inside presenterScope.
 */
package com.pelraro.feat.ui.obviria

import app.catalog.model.BannerAction
import com.pelraro.feat.ui.base.FeatPresenter
import obviria.ObviRiaDetailsView
import obviria.LoadObviRiaCoroutine
import kotlinx.coroutines.launch
import moxy.presenterScope

class ObviRiaDetailsPresenter(@JvmField val giftRepurchaseViewModel: BannerAction): FeatPresenter<ObviRiaDetailsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch { LoadObviRiaCoroutine(this@ObviRiaDetailsPresenter, null).invoke(this, null) }
    }

}
