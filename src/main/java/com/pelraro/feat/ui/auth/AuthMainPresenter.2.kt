package com.pelraro.feat.ui.auth

import app.auth.PhoneAuthView
import app.catalog.model.LegalDocument
import app.catalog.model.LegalDocumentItem
import app.catalog.model.PhoneCountry
import kotlinx.coroutines.launch
import logging.LoggerHolder
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AuthMainPresenter : BaseMvpPresenter<PhoneAuthView>() {

    // Loads the legal documents and the selected country code, then always opens the phone screen
    private fun loadAuthPhoneData() {
        presenterScope.launch {
            try {
                val legalDocuments = getLegalDocumentsUseCase.execute().map { LegalDocumentItem(it.name, it.link) }
                val defaultCountryCode = getSelectedCountryCodeUseCase.execute()
                // Nothing is shown until both calls succeed, so a failure in either call shows
                // neither value.
                viewState.showLegalDocuments(LegalDocument(legalDocuments))
                viewState.showCountryCode(PhoneCountry.PhoneCountryMapper.fromEntity(defaultCountryCode))
            } catch (e: Exception) {
                LoggerHolder.logger?.logError(TAG, e)
            } finally {
                // This runs in finally, so the phone screen opens even when loading fails.
                viewState.openAuthPhone()
            }
        }
    }

    companion object {
        private const val TAG = "AuthMainPresenter"
    }
}
