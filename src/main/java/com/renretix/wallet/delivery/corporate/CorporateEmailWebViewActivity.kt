package com.renretix.wallet.delivery.corporate

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.renretix.wallet.delivery.deeplinks.CorporateEmailDeepLinkHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The corporate email's confirmation page (opened by CorporateEmailDeepLinkHandler for a signed-in
 * user with the wallet on): the web page of the link's secret, loaded with the session's headers.
 */
class CorporateEmailWebViewActivity : AppCompatActivity() {

    private val viewModel: CorporateEmailWebViewModel by lazy {
        getViewModel(qualifier = null, clazz = CorporateEmailWebViewModel::class, parameters = null)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val secret = intent.getStringExtra(CorporateEmailDeepLinkHandler.SECRET).orEmpty()
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        webView.loadUrl(viewModel.buildConfirmationUrl(secret), viewModel.buildHeaders())
    }
}
