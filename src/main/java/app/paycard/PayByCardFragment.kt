/*
 * Shows a card-payment page in a WebView and hands the outcome back to the screen that opened it.
 * The presenter is built from three required fragment arguments and drives this view through
 * startPayment and showTransactionResult. The WebView client swaps a progress bar in and out
 * around page loads and watches each navigated URL for success or failure paths. The outcome is
 * posted as a fragment result, then the screen navigates back.
 */
package app.paycard

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.setFragmentResult
import app.network.apiService
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentPayByCardBinding
import com.pelraro.feat.ui.paycard.PayByCardPresenter
import moxy.ktx.moxyPresenter

class PayByCardFragment : BaseMvpFragment(R.layout.fragment_pay_by_card), PayByCardView {
    /**
     * If any of the three string arguments is missing, creating the presenter throws
     * IllegalStateException, so callers must supply EXTRA_URL, EXTRA_ORDER_ID and EXTRA_NUMBER.
     */
    private val presenter: PayByCardPresenter by moxyPresenter {
        val url = arguments?.getString("EXTRA_URL") ?: throw IllegalStateException("url must not be null")
        val orderId = arguments?.getString("EXTRA_ORDER_ID") ?: throw IllegalStateException("orderId must not be null")
        val orderNumber = arguments?.getString("EXTRA_NUMBER") ?: throw IllegalStateException("orderNumber must not be null")
        PayByCardPresenter(url, orderId, orderNumber)
    }
    private val binding: FragmentPayByCardBinding by viewBinding(FragmentPayByCardBinding::bind)

    override val fragmentTag: String
        get() = "PayByCardFragment"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView.text = requireContext().getString(R.string.pay_by_card)
        binding.wvPayByCardWebView.apply {
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            // Page start hides the WebView and shows the progress bar, and page finish reverses
            // it, so the two are never visible together.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    setLoading(false)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    setLoading(true)
                }

                @Deprecated("Deprecated in WebViewClient")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Fails fast if the API service has not been initialised yet
                    apiService
                    // This is a substring match, so a URL with this path anywhere in it, such as
                    // one with query parameters, counts as success.
                    if (url.contains("/transactions/card/success")) {
                        presenter.onSuccessResult()
                    } else {
                        apiService
                        if (url.contains("/transactions/card/fail")) {
                            presenter.viewState.showTransactionResult(presenter.cartId, false)
                        } else {
                            // Other URLs load in the same WebView; returning true below marks
                            // every navigation as handled here.
                            view.loadUrl(url)
                        }
                    }
                    return true
                }
            }
        }
        binding.imageView.setOnClickListener {
            handleBack()
        }
    }

    private fun setLoading(loading: Boolean) = binding.run {
        if (loading) {
            wvPayByCardWebView.visibility = View.GONE
            pbPayByCardProgressbar.visibility = View.VISIBLE
        } else {
            wvPayByCardWebView.visibility = View.VISIBLE
            pbPayByCardProgressbar.visibility = View.GONE
        }
    }


    override fun startPayment(url: String) {
        binding.wvPayByCardWebView.loadUrl(url)
    }

    /**
     * Listeners on "REQUEST_KEY_PAY_BY_CARD" read EXTRA_SUCCESS and EXTRA_NUMBER; the result is
     * set before leaving this screen.
     */
    override fun showTransactionResult(orderNumber: String, success: Boolean) {
        val result = Bundle().apply {
            putBoolean("EXTRA_SUCCESS", success)
            putString("EXTRA_NUMBER", orderNumber)
        }
        setFragmentResult("REQUEST_KEY_PAY_BY_CARD", result)
        handleBack()
    }

}
