package com.pelraro.feat.ui.auth.codeentry

import moxy.MvpView

/**
 * The code-entry screen's view: its presenter sends it nothing of its own.
 */
interface AuthCodeView : MvpView
