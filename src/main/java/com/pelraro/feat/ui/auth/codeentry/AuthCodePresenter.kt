/*
 * Presenter driving AuthCodeView; it adds nothing beyond FeatPresenter.
 */
package com.pelraro.feat.ui.auth.codeentry

import com.pelraro.feat.ui.base.FeatPresenter

class AuthCodePresenter: FeatPresenter<AuthCodeView>()
