package com.renretix.vouchers_section.view.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.renretix.R
import com.renretix.vouchers_section.businesslogic.customviews.VouchersErrorPage
import com.renretix.vouchers_section.businesslogic.viewmodels.VouchersSectionViewModelImpl
import com.renretix.vouchers_section.providers.WebUrlProviderImpl

/**
 * The vouchers section: the web page built from the deeplink's parameters (extra WEB_PARAMS), or
 * the error page when the page can't be loaded.
 */
class VouchersSectionViewActivity : ComponentActivity() {

    private val viewModel: VouchersSectionViewModelImpl by viewModels {
        viewModelFactory {
            initializer { VouchersSectionViewModelImpl(WebUrlProviderImpl(getString(R.string.vouchers_section_url))) }
        }
    }

    private var loadFailed by mutableStateOf(false)

    private var url by mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val params = intent.getSerializableExtra(WEB_PARAMS) as? HashMap<String, String>
        viewModel.setQueryParams(params.orEmpty())
        viewModel.urlResult.observe(this) { url = it }
        setContent {
            val pageUrl = url
            when {
                loadFailed -> VouchersErrorPage()
                pageUrl != null -> AndroidView(
                    modifier = Modifier.fillMaxSize(),
                    factory = { context ->
                        WebView(context).apply {
                            settings.javaScriptEnabled = true
                            webViewClient = client
                            loadUrl(pageUrl)
                        }
                    }
                )
            }
        }
        if (viewModel.urlResult.value == null) viewModel.loadUrl()
    }

    private val client = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loadFailed = false
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request?.isForMainFrame == true) loadFailed = true
        }
    }

    companion object {
        const val WEB_PARAMS = "WEB_PARAMS"
    }
}
