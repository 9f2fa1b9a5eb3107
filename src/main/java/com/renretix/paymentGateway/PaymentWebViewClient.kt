/*
 * Wires a WebView to a payment page and turns the pages it reaches into navigation events. The
 * constructor configures the view and installs a client whose page callbacks inspect each URL. It
 * then adjusts either the user agent or the URL, depending on whether the payment method is a
 * WebPay variant, and only after that starts the load. The callbacks choose a cancel or success
 * outcome and post it to the shared navigation LiveData.
 */
package com.renretix.paymentGateway

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.WebView

import androidx.lifecycle.MutableLiveData

import com.renretix.baseui.deprecated.navigation.NavigationEvent
import com.renretix.baseui.views.webview.client.CustomWebViewClient
import com.renretix.command.PaymentGatewayNavigationEvent
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching

class PaymentWebViewClient(
    private var paymentMethod: PaymentMethod,
    private var url: String,
    private var urlOk: String,
    userHash: String,
    webView: WebView,
    private val navigation: MutableLiveData<NavigationEvent<*>>,
    webviewAttaching: WebHeaderAttaching
) {

    init {
        webView.apply {
            settings.builtInZoomControls = true
            webViewClient = createWebViewClient()
            settings.builtInZoomControls = false
            settings.javaScriptEnabled = true
        }
        // Must run before the load below: for non-WebPay methods it appends userHash to url, and
        // the load reads this.url afterwards, so swapping them would load the page without the
        // hash.
        webPaySetup(userHash, webView)
        webviewAttaching.attachAndLoadHttpInterceptors(this.url, webView, null)
    }

    private fun createWebViewClient(): CustomWebViewClient {
        return object : CustomWebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                when {
                    // Branch order matters: a non-WebPay URL containing urlOk is handled first,
                    // and loading stops before the outcome is posted; only otherwise does the
                    // WebPay init callback count as success.
                    !isWebPay() && url.contains(urlOk) -> {
                        view.stopLoading()
                        genericWebViewResult(url)
                    }
                    url.contains(WEB_PAY_INVOICE_URL_CALLBACK) -> goBackSuccessfully()
                }
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // No payment-method check here, so either WebPay callback URL ends the flow as a
                // cancel for any method; a null URL never matches.
                if (isWebPayBackCallback(url)) {
                    goBack()
                }
            }
        }
    }

    private fun genericWebViewResult(url: String) {
        // Any occurrence of the substring cancel, even inside a query value, counts as
        // cancellation; every other urlOk page is a success.
        if (url.contains(CANCEL)) {
            goBack()
        } else {
            goBackSuccessfully()
        }
    }

    /**
     * Both outcomes carry this same code, so the boolean in the event, not the code, tells cancel
     * from success; WebPay variants send the fixed value 105.
     */
    private val result: Int
        get() = if (isWebPay()) 105 else Activity.RESULT_OK

    /**
     * Setting value directly needs the main thread, which the WebView client callbacks that reach
     * these methods run on.
     */
    private fun goBack() {
        val navigationEvent = PaymentGatewayNavigationEvent(false, result)
        navigation.value = NavigationEvent(1, navigationEvent)
    }

    private fun goBackSuccessfully() {
        val navigationEvent = PaymentGatewayNavigationEvent(true, result)
        navigation.value = NavigationEvent(2, navigationEvent)
    }

    private fun isWebPay(): Boolean {
        return paymentMethod.isWebPay || paymentMethod.isWebPayOneClick
    }

    private fun isWebPayBackCallback(url: String?): Boolean {
        return url != null && (url.contains(WEB_PAY_INVOICE_CANCELED_URL_CALLBACK) || url.contains(WEB_PAY_INVOICE_FINISHED_CALLBACK))
    }

    private fun webPaySetup(userHash: String, webView: WebView) {
        if (isWebPay()) {
            // Tag the user agent so WebPay serves its pages without an iframe
            webView.settings.apply {
                userAgentString = userAgentString + WEB_PAY_USER_AGENT_NO_IFRAME
            }
        } else {
            url += userHash
        }
    }

    companion object {
        const val REDIRECT_PAGE_COUNT = 3
        const val WEB_PAY_USER_AGENT_NO_IFRAME = " NoIframe"
        private const val WEB_PAY_INVOICE_URL_CALLBACK = "initWebpayCallback"
        private const val WEB_PAY_INVOICE_FINISHED_CALLBACK = "invoiceWebpayCallback?c=.cl#webpay"
        private const val WEB_PAY_INVOICE_CANCELED_URL_CALLBACK = "invoiceWebpayCallback?canceled=true"
        const val CANCEL = "cancel"

        fun build(
            paymentMethod: PaymentMethod,
            url: String,
            urlOk: String,
            userHash: String,
            webView: WebView,
            navigation: MutableLiveData<NavigationEvent<*>>,
            webViewAttaching: WebHeaderAttaching
        ) {
            PaymentWebViewClient(paymentMethod, url, urlOk, userHash, webView, navigation, webViewAttaching)
        }
    }
}
