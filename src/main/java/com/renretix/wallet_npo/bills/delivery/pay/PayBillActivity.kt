package com.renretix.wallet_npo.bills.delivery.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.renretix.baseui.views.webview.CustomHeadersInterface
import com.renretix.baseui.views.webview.client.CustomWebViewClient
import com.renretix.wallet_npo.bills.utils.UrlAction
import com.renretix.wallet_npo.commons.views.UpdateView

/**
 * The bills payment screen that the bills deeplink opens: the bills web site in
 * [PayBillWebViewFragment] (with the view model's headers) when the bills flag is on, the update notice when it is off. The web
 * site closes the screen by loading its back-button path.
 */
class PayBillActivity : AppCompatActivity() {

    companion object {
        private const val IS_ENABLED = "isEnabled"
        private const val CONTAINER_ID = "containerId"

        fun getIntent(context: Context, isEnabled: Boolean): Intent =
            Intent(context, PayBillActivity::class.java).putExtra(IS_ENABLED, isEnabled)
    }

    private val viewModel: PayBillWebViewModel by lazy(PayBillWebViewModelProvider(this, null, null))

    private var containerId = View.NO_ID

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CONTAINER_ID, containerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!intent.getBooleanExtra(IS_ENABLED, false)) {
            setContentView(UpdateView(this))
            return
        }
        containerId = savedInstanceState?.getInt(CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID }
            ?: View.generateViewId()
        val container = FrameLayout(this).apply { id = containerId }
        setContentView(container)
        val fragment = PayBillWebViewFragment.newInstance(
            url = viewModel.getWebViewUrl(),
            webViewClient = PayBillWebViewClient(viewModel, PayBillOnBackPressed(this))
        )
        // The site is loaded with the session's headers (a missing value, such as a guest's user id, is left out).
        fragment.addCustomHeaders(object : CustomHeadersInterface {
            override fun getHeaders(): Map<String, String> =
                viewModel.getWebViewHeaders().mapNotNull { (name, value) -> value?.let { name to it } }.toMap()
        })
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
    }

    /**
     * Closes the screen when the web site loads its back-button path; other pages load as usual.
     */
    private class PayBillWebViewClient(
        private val viewModel: PayBillWebViewModel,
        private val onFinish: () -> Unit
    ) : CustomWebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)
            if (viewModel.getUrlAction(url) == UrlAction.FINISH) {
                onFinish()
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
