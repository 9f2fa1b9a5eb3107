package com.renretix.base_webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.base_webview.callback.OnActivityBackPressed
import com.renretix.base_webview.client.CustomWebViewClient
import com.renretix.base_webview.interfaces.JavaWebInterface

/**
 * A screen part that shows one web page in a [WebViewLayout] (the app's JavaScript bridges, the
 * headers and the error view chosen in [ConfigBuilder]). The host adds its own bridges and web view
 * client before the fragment is attached; subclasses tune the web view in [configureWebView].
 */
open class WebViewFragment : Fragment(), LoadJavaScriptInterface, OnActivityBackPressed {

    class ConfigBuilder {
        private var logException = false
        private var refreshToken = false
        private var tracking = false
        private var showErrorView = false
        private var customErrorView: View? = null
        private var headers: Map<String, String> = emptyMap()
        private var mediaPlaybackRequiresUserGesture = true

        /** Lets the page report exceptions to the app's logger. */
        fun enableLogException(enable: Boolean) = apply { logException = enable }

        /** Lets the page ask the app to refresh the session token. */
        fun enableRefreshToken(enable: Boolean) = apply { refreshToken = enable }

        /** Lets the page send tracking events through the app. */
        fun enableTracking(enable: Boolean) = apply { tracking = enable }

        /** Shows the error view (the one given to [customErrorView]) when the page fails to load. */
        fun errorView() = apply { showErrorView = true }

        fun customErrorView(view: View) = apply { customErrorView = view }

        /** Sent with the page request. */
        fun setHeaders(headers: Map<String, String>) = apply { this.headers = headers }

        /** Lets the page play media without a tap. */
        fun disableMediaPlaybackRequiresUserGesture() = apply { mediaPlaybackRequiresUserGesture = false }

        fun newFragmentInstance(url: String? = null): WebViewFragment =
            newFragmentInstance(url, WebViewFragment::class.java)

        fun <T : WebViewFragment> newFragmentInstance(url: String? = null, entity: Class<T>): T =
            entity.newInstance().apply {
                config = this@ConfigBuilder
                arguments = Bundle().apply { putString(URL, url) }
            }

        internal fun layoutBuilder(): WebViewLayout.ConfigBuilder = WebViewLayout.ConfigBuilder()
            .enableLogException(logException)
            .enableRefreshToken(refreshToken)
            .enableTracking(tracking)
            .enableNavigationBackFromWebView(true)
            .setHeaders(headers)
            .apply { if (showErrorView) customErrorView?.let { errorView(it) } }

        internal fun mediaPlaybackRequiresUserGesture() = mediaPlaybackRequiresUserGesture
    }

    private var config: ConfigBuilder = ConfigBuilder()
    private var layout: WebViewLayout? = null
    private val javaWebInterfaces = mutableListOf<JavaWebInterface>()
    private var webViewListener: ((WebView) -> Unit)? = null

    /** The client given by the host; the layout's own client (error view) when none is given. */
    var customWebViewClient: WebViewClient? = null
        set(value) {
            field = value
            value?.let { layout?.setCustomWebViewClient(it) }
        }

    /** Null until the fragment's view exists. */
    @get:JvmName("webViewOrNull")
    val webView: WebView?
        get() = layout?.webView

    fun getWebView(): WebView? = layout?.webView

    @JvmName("replaceCustomWebViewClient")
    fun setCustomWebViewClient(webViewClient: WebViewClient) {
        customWebViewClient = webViewClient
    }

    /** Exposes the bridge to the page; bridges added before the view exists are added with it. */
    fun addJavaWeb(javaWebInterface: JavaWebInterface) {
        javaWebInterfaces.add(javaWebInterface)
        layout?.addJavascriptInterface(javaWebInterface)
    }

    /** Told the page's web view once it is built (e.g. to focus it later). */
    fun setWebViewListener(listener: (WebView) -> Unit) {
        webViewListener = listener
    }

    /** Called once the web view is built, before the page loads. */
    open fun configureWebView() {
        layout?.webView?.settings?.mediaPlaybackRequiresUserGesture = config.mediaPlaybackRequiresUserGesture()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        // An empty url loads nothing here: the page is loaded in onViewCreated, after the host's
        // client and bridges are in place.
        config.layoutBuilder().build(inflater.context, "").also { webViewLayout ->
            layout = webViewLayout
            customWebViewClient?.let { webViewLayout.setCustomWebViewClient(it) }
            javaWebInterfaces.forEach { webViewLayout.addJavascriptInterface(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWebView()
        layout?.webView?.let { webViewListener?.invoke(it) }
        val url = arguments?.getString(URL).orEmpty()
        (customWebViewClient as? CustomWebViewClient)?.processUrl(url)
        layout?.loadUrl(url)
    }

    override fun onDestroyView() {
        layout?.webView?.stopLoading()
        layout = null
        super.onDestroyView()
    }

    override fun onLoadJavaScript(javaScript: String) {
        layout?.onLoadJavaScript(javaScript)
    }

    /** Goes back in the page history, or closes the screen when there is none. */
    fun goBack() {
        val view = layout?.webView
        if (view?.canGoBack() == true) {
            view.goBack()
        } else {
            activity?.finish()
        }
    }

    fun handleBackPressed() = goBack()

    override fun onActivityBackPressed() = goBack()

    private companion object {
        const val URL = "url"
    }
}
