package com.renretix.base_webview.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.base_webview.callback.OnWebBackPressed
import com.renretix.base_webview.interfaces.JavaWebInterface
import com.renretix.base_webview.interfaces.LogExceptionJavaWeb
import com.renretix.base_webview.interfaces.NavigationJavaWeb
import com.renretix.base_webview.interfaces.TrackingJavaWeb
import com.renretix.baseui.views.webview.interfaces.TokenExpirationJavaWebInterface
import com.renretix.di.java.PeyaKoinJavaComponent

/**
 * A web view with the app's JavaScript bridges, a loader shown while the page loads and an
 * optional error view, built through [ConfigBuilder].
 */
@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
class WebViewLayout private constructor(
    context: Context,
    private val config: ConfigBuilder,
) : FrameLayout(context), LoadJavaScriptInterface, com.renretix.baseui.views.webview.callback.LoadJavaScriptInterface {

    val webView: WebView = WebView(context)

    private val loaderView: View? = config.loaderView
        ?: if (config.defaultLoadingAnimation) ProgressBar(context) else null

    private val errorView: View? = config.errorView

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        errorView?.let {
            it.visibility = View.GONE
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        loaderView?.let {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = config.domStorage
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                loaderView?.visibility = if (newProgress < FULL_PROGRESS) View.VISIBLE else View.GONE
            }
        }
        setCustomWebViewClient(DefaultClient())
        addDefaultInterfaces()
    }

    private fun addDefaultInterfaces() {
        if (config.logException) addJavascriptInterface(LogExceptionJavaWeb())
        if (config.tracking) addJavascriptInterface(TrackingJavaWeb())
        if (config.refreshToken) {
            val tokenExpiration = PeyaKoinJavaComponent.getKoin().get<TokenExpirationJavaWebInterface>()
            tokenExpiration.setLoaderJavaScript(this)
            webView.addJavascriptInterface(tokenExpiration, tokenExpiration.tag)
        }
        if (config.navigationBack) {
            addJavascriptInterface(NavigationJavaWeb().apply {
                onWebBackPressed = object : OnWebBackPressed {
                    override fun onWebBackPressed() {
                        Handler(Looper.getMainLooper()).post { goBack() }
                    }
                }
            })
        }
    }

    /** Goes back in the page history, or leaves the screen when there is none. */
    private fun goBack() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            context.activity()?.onBackPressed()
        }
    }

    fun setCustomWebViewClient(client: WebViewClient) {
        webView.webViewClient = client
    }

    /** Exposes the bridge to the page under its own tag. */
    @SuppressLint("JavascriptInterface")
    fun addJavascriptInterface(javaWebInterface: JavaWebInterface) {
        javaWebInterface.setLoaderJavaScript(this)
        webView.addJavascriptInterface(javaWebInterface, javaWebInterface.getTag())
    }

    /** Runs the script a bridge hands back in the page, on the main thread. */
    override fun onLoadJavaScript(javaScript: String) {
        Handler(Looper.getMainLooper()).post { webView.evaluateJavascript(javaScript, null) }
    }

    private var headersProvider: HeadersProvider? = null

    /** Headers asked for at each load, sent after the builder's. */
    fun setHeadersProvider(provider: HeadersProvider) {
        headersProvider = provider
    }

    /** Loads the url with the headers given to the builder and the provider's; an invalid url loads nothing. */
    fun loadUrl(url: String) {
        if (!url.isValidUrl()) return
        errorView?.visibility = View.GONE
        webView.loadUrl(url, config.headers + headersProvider?.getHeaders().orEmpty())
    }

    fun reload() {
        errorView?.visibility = View.GONE
        webView.reload()
    }

    private inner class DefaultClient : WebViewClient() {
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request?.isForMainFrame == true) {
                errorView?.visibility = View.VISIBLE
                loaderView?.visibility = View.GONE
            }
        }
    }

    class ConfigBuilder {
        internal var logException = false
        internal var refreshToken = false
        internal var tracking = false
        internal var eventBus = false
        internal var navigationBack = false
        internal var domStorage = false
        internal var defaultLoadingAnimation = true
        internal var headers: Map<String, String> = emptyMap()
        internal var errorView: View? = null
        internal var loaderView: View? = null

        /** Lets the page report exceptions to the app's logger. */
        fun enableLogException(enableLog: Boolean) = apply { logException = enableLog }

        /** Lets the page ask the app to refresh the session token. */
        fun enableRefreshToken(enable: Boolean) = apply { refreshToken = enable }

        /** Lets the page send tracking events through the app. */
        fun enableTracking(enable: Boolean) = apply { tracking = enable }

        fun enableEventBus(enable: Boolean) = apply { eventBus = enable }

        /** Lets the page go back: through its history first, then out of the screen. */
        fun enableNavigationBackFromWebView(enable: Boolean) = apply { navigationBack = enable }

        fun enableDomStorage() = apply { domStorage = true }

        /** No loader is shown unless one is given through [loaderView]. */
        fun disableLoadingDefaultAnimation() = apply { defaultLoadingAnimation = false }

        fun setHeaders(headers: Map<String, String>) = apply { this.headers = headers }

        /** Shown instead of the page when its main frame fails to load. */
        fun errorView(view: View) = apply { errorView = view }

        /** Shown while the page loads, in place of the default animation. */
        fun loaderView(view: View) = apply { loaderView = view }

        /** Builds the layout and starts loading the url. */
        fun build(context: Context, loadingUrl: String): WebViewLayout =
            WebViewLayout(context, this).apply { loadUrl(loadingUrl) }
    }

    private companion object {
        const val FULL_PROGRESS = 100

        tailrec fun Context.activity(): Activity? = when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.activity()
            else -> null
        }
    }
}
