package com.pelraro.feat.ui.auth.phoneentry

import moxy.MvpView

/**
 * The phone-entry screen's view: its presenter sends it nothing of its own.
 */
interface AuthPhoneView : MvpView
