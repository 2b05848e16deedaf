/*
 * Drives phone-number sign-in for a Moxy view. On first attach it loads the legal documents and
 * country code, always opens the phone screen, and shows success at once if a session is already
 * authorized. auth requests a code for a number and starts a 60-second resend countdown. verify
 * sends the entered code together with the number stored by auth. If auth has not run, that number
 * is still empty.
 */
package com.pelraro.feat.ui.auth

import android.os.CountDownTimer
import analytics.publishEvent
import app.di.ErrorMapper
import auth.error.PhoneAuthException
import auth.CodeVerifier as LogInByPhoneNumberUseCase
import auth.ApiHolder as VerifyPhoneNumberUseCase
import app.auth.PhoneAuthView
import app.catalog.model.LegalDocument
import app.catalog.model.LinkPhrase as LegalDocumentItem
import documents.GetLegalDocumentsUseCase
import moxy.InjectViewState
import com.pelraro.feat.ui.base.FeatPresenter
import retrofit2.HttpException as ApiHttpException
import country.usecase.GetSelectedCountryCodeUseCase
import di.AuthModule
import di.BackgroundModifier.applicationComponent
import events.AppEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LoggerHolder
import model.AuthStartResponse
import app.catalog.model.PhoneCountry
import moxy.presenterScope
import app.auth.AuthApi as SessionStore

@InjectViewState
class AuthMainPresenter : FeatPresenter<PhoneAuthView>() {
    @Inject
    lateinit var getLegalDocumentsUseCase: GetLegalDocumentsUseCase

    @Inject
    lateinit var getSelectedCountryCodeUseCase: GetSelectedCountryCodeUseCase

    @Inject
    lateinit var logInByPhoneNumberUseCase: LogInByPhoneNumberUseCase

    @Inject
    lateinit var verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase

    @Inject
    lateinit var sessionStore: SessionStore

    /**
     * Set true at the start of each auth or verify coroutine and reset in its finally block.
     */
    var isLoading: Boolean = false
    /**
     * Number the last code was requested for; verify sends it and auth compares against it.
     */
    private var phoneNumber: String = ""

    private val authResultMapper = PhoneCountry.PhoneCountryMapper()
    private val responseMapper = AuthStartResponse.ResponseMapper()

    /**
     * Starts two independent coroutines, so the success screen can appear whether or not
     * loadAuthPhoneData succeeded.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadAuthPhoneData()

        presenterScope.launch {
            if (sessionStore.isAuthorized()) {
                withContext(Dispatchers.Main) {
                    viewState.showAuthSuccess()
                }
            }
        }
    }

    fun auth(phone: String) {
        presenterScope.launch {
            isLoading = true
            try {
                // The selected country supplies the expected phone length for confirmCode and the
                // country passed to the view.
                val authResult = getSelectedCountryCodeUseCase.execute()
                // A new code is requested only for another number or once the resend timer has run out
                if (phoneNumber != phone || resendTimer.finished) {
                    phoneNumber = phone

                    logInByPhoneNumberUseCase.confirmCode(
                        phone,
                        authResult.phoneLength
                    )

                    // Cancelling first restarts a running countdown from the full 60 s; a new
                    // number entered with 20 s left gets a fresh 60 s.
                    resendTimer.cancel()
                    resendTimer.start()
                }

                // Runs even when no new code was requested, so repeating auth with the same number
                // just reopens the code screen.
                viewState.showAuthCodeSent(
                    phoneNumber,
                    PhoneCountry.PhoneCountryMapper.fromEntity(authResult)
                )
            } catch (e: PhoneAuthException) {
                // Either use case throwing PhoneAuthException lands here.
                viewState.showAuthInvalidPhone()
            } catch (e: Exception) {
                e.message
                LoggerHolder.logger?.error("AuthMainPresenter", e)
            } finally {
                isLoading = false
            }
        }
    }

    fun verify(code: String) {
        presenterScope.launch {
            isLoading = true
            try {
                verifyPhoneNumberUseCase.client.verifyPhoneNumber(
                    code,
                    phoneNumber
                )
                viewState.showAuthSuccess()

                publishEvent(AppEvent.PaymentEvent("profile_registration"))

                // Stops the countdown so it no longer updates the view after success.
                resendTimer.cancel()
            } catch (e: ApiHttpException) {
                e.message
                LoggerHolder.logger?.error("AuthMainPresenter", e)
                // Only an incorrect-code reason reaches the view; any other HTTP failure is just
                // logged.
                val errorResponse = ErrorMapper.parseErrorResponse(e)
                if (errorResponse != null) {
                    if (errorResponse.hasReason("CONFIRMATION_CODE_IS_INCORRECT")) {
                        viewState.showAuthInvalidCode()
                    }
                }
            } catch (e: Exception) {
                e.message
                LoggerHolder.logger?.error("AuthMainPresenter", e)
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Ticks once per second for 60 s. finished starts true so the first auth always requests a
     * code, and it turns false only when the first tick arrives.
     */
    private val resendTimer = object : CountDownTimer(60000L, 1000L) {
        var finished = true

        override fun onTick(millisUntilFinished: Long) {
            if (finished) finished = false

            // Integer division truncates, so 59500 ms shows "59".
            viewState.showTimerTick("${millisUntilFinished / 1000}")
        }

        override fun onFinish() {
            if (!finished) finished = true

            viewState.showTimerFinish()
        }
    }

    init {
        // Injection runs at construction, so every lateinit field is set before onFirstViewAttach
        // uses it.
        applicationComponent.authComponent(AuthModule()).inject(this)
    }

    // Loads the legal documents and the selected country code, then always opens the phone screen
    private fun loadAuthPhoneData() {
        presenterScope.launch {
            try {
                val legalDocuments = getLegalDocumentsUseCase.execute().map { LegalDocumentItem(it.name, it.link) }
                val defaultCountryCode = getSelectedCountryCodeUseCase.execute()
                viewState.showLegalDocuments(LegalDocument(legalDocuments))
                viewState.showCountryCode(PhoneCountry.PhoneCountryMapper.fromEntity(defaultCountryCode))
            } catch (e: Exception) {
                LoggerHolder.logger?.logError(TAG, e)
            } finally {
                // In finally, so the phone screen opens even when loading failed.
                viewState.openAuthPhone()
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before teardown so no tick or finish callback reaches the view after destroy.
        resendTimer.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "AuthMainPresenter"
    }
}
