/*
 * Shared moxy presenter base for the feature screens, adding nothing to MvpPresenter.
 */
package com.pelraro.feat.ui.base

import moxy.MvpPresenter
import moxy.MvpView

open class FeatPresenter<V : MvpView> : MvpPresenter<V>()
