/*
 * Hosts a WebView whose behaviour comes from a parcelable configuration passed in the fragment
 * arguments. onViewCreated reads that configuration, installs the web view client and the enabled
 * JavaScript bridges, applies default and subclass settings, registers extra bridges, and then
 * loads the content. The configured string is loaded through the header-attaching helper when it
 * matches a web URL pattern, and is otherwise rendered as inline HTML. Bridges that need to run
 * script in the page use this fragment as their loader through onLoadJavaScript. The setters
 * replace the Koin-injected defaults and are only read when the view is created.
 */
package com.renretix.baseui.views.webview

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.util.PatternsCompat
import com.renretix.baseui.R
import com.renretix.baseui.views.BaseMVVMFragmentNotDataBinding
import com.renretix.baseui.views.webview.callback.LoadJavaScriptInterface
import com.renretix.baseui.views.webview.callback.OnActivityBackPressed
import com.renretix.baseui.views.webview.callback.OnWebBackPressed
import com.renretix.baseui.views.webview.client.CustomWebViewClient
import com.renretix.baseui.views.webview.interfaces.FwfJavaWebInterface
import com.renretix.baseui.views.webview.interfaces.JavaWebInterface
import com.renretix.baseui.views.webview.interfaces.LogExceptionJavaWebInterface
import com.renretix.baseui.views.webview.interfaces.NavigationJavaWebInterface
import com.renretix.baseui.views.webview.interfaces.TokenExpirationJavaWebInterface
import com.renretix.baseui.views.webview.interfaces.TrackingJavaWebInterface
import com.renretix.baseui.views.webview.managers.DeeplinkJavaWebManager
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.ext.getKoin
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching
import kotlinx.android.parcel.Parcelize

@Deprecated(message = "WebViewFragment is deprecated and has been replaced by WebViewFragment of base_webview",
    replaceWith = ReplaceWith("class com.renretix.base_webview.ui.WebViewFragment",
        "com.renretix.base_webview.ui.WebViewFragment"),
    level = DeprecationLevel.WARNING)
/**
 * Silences deprecation warnings raised inside the class, such as those from its use of the
 * deprecated ConfigBuilder.
 */
@Suppress("DEPRECATION")
open class WebViewFragment : BaseMVVMFragmentNotDataBinding(), OnActivityBackPressed, OnWebBackPressed,
    LoadJavaScriptInterface {

    @Parcelize
    @Deprecated(message = "WebViewFragment is deprecated and has been replaced by WebViewFragment of base_webview",
        replaceWith = ReplaceWith("class com.renretix.base_webview.ui.WebViewFragment",
            "com.renretix.base_webview.ui.WebViewFragment.ConfigBuilder()"),
        level = DeprecationLevel.WARNING)
    /**
     * Every flag defaults to true, so a bare ConfigBuilder() turns on deeplink routing and all
     * five bridges. It is Parcelable so it can travel in the arguments Bundle under CONFIG, where
     * setup reads it back.
     */
    data class ConfigBuilder(
        private var url: String? = null,

        private var enableCheckWebViewTarget: Boolean = true,
        private var enableFinishActivityOnDeeplink: Boolean = true,
        private var enableNavigation: Boolean = true,
        private var enableFwf: Boolean = true,
        private var enableLogException: Boolean = true,
        private var enableTracking: Boolean = true,
        private var enableRefreshToken: Boolean = true,
        private var enableDeeplinkRouting: Boolean = true
    ) : Parcelable {

        /**
         * Each setter returns the same builder through apply, so calls chain, e.g.
         * ConfigBuilder().enableFwf(false).enableTracking(false).newFragmentInstance(url).
         */
        fun enableCheckWebViewTarget(enable: Boolean) = apply { enableCheckWebViewTarget = enable }
        fun enableNavigationWebView(enable: Boolean) = apply { enableNavigation = enable }
        fun enableFwf(enable: Boolean) = apply { enableFwf = enable }
        fun enableLogException(enable: Boolean) = apply { enableLogException = enable }
        fun enableTracking(enable: Boolean) = apply { enableTracking = enable }
        fun enableRefreshToken(enable: Boolean) = apply { enableRefreshToken = enable }
        fun enableDeeplinkRouting(enable: Boolean) = apply { enableDeeplinkRouting = enable }
        fun enableFinishActivityOnDeeplink(enable: Boolean) = apply { enableFinishActivityOnDeeplink = enable }

        fun getUrl() = url
        fun isEnableCheckWebViewTarget() = enableCheckWebViewTarget
        fun isEnableNavigation() = enableNavigation
        fun isEnableFwf() = enableFwf
        fun isEnableLogException() = enableLogException
        fun isEnableTracking() = enableTracking
        fun isEnableRefreshToken() = enableRefreshToken
        fun isEnableDeeplinkRouting() = enableDeeplinkRouting
        fun isEnableFinishActivityOnDeeplink() = enableFinishActivityOnDeeplink

        /**
         * The url argument overwrites the builder's own url before the builder is put in the
         * Bundle, including the default null, so ConfigBuilder(url = "x").newFragmentInstance()
         * carries a null url.
         */
        fun newFragmentInstance(url: String? = null): WebViewFragment {
            this.url = url
            val fragment = WebViewFragment()
            val args = Bundle().apply {
                putParcelable(CONFIG, this@ConfigBuilder)
            }
            fragment.arguments = args
            return fragment
        }

        @Throws(IllegalAccessException::class, java.lang.InstantiationException::class)
        fun <T: WebViewFragment> newFragmentInstance(url: String? = null, entity: Class<T>): T {
            this.url = url
            val fragment = entity.newInstance()
            val args = Bundle().apply {
                putParcelable(CONFIG, this@ConfigBuilder)
            }
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        /**
         * MIME type given to loadData when the configured string is not a web URL.
         */
        private const val HTML_TEXT = "text/html"
        /**
         * Prefix for the loadUrl fallback used on platforms older than KitKat.
         */
        private const val JAVA_SCRIPT_MATCHER = "javascript:"
        /**
         * Bundle key shared by both newFragmentInstance variants and setup.
         */
        private const val CONFIG = "config"
    }

    /**
     * Subclass hook that onViewCreated calls after setDefaultWebViewSetting, so an override can
     * change any default setting.
     */
    open fun setWebViewSetting() {}

    /**
     * Null until setup runs in onViewCreated; every flag is read through a safe call.
     */
    private var configBuilder: ConfigBuilder? = null
    private var deeplinkWebManager: DeeplinkJavaWebManager? = null
    private var customHeadersInterface: CustomHeadersInterface? = null

    /**
     * These bridges are resolved from Koin when the fragment is constructed, and the setters below
     * can replace them before the view exists.
     */
    private var webviewJavaWeb: NavigationJavaWebInterface = getKoin().get()
    private var fwfJavaWeb: FwfJavaWebInterface = getKoin().get()
    private var logExceptionJavaWeb: LogExceptionJavaWebInterface = getKoin().get()
    private var trackingJavaWeb: TrackingJavaWebInterface = getKoin().get()
    private var tokenExpirationJavaWebInterface : TokenExpirationJavaWebInterface = getKoin().get()
    private var webviewAttaching: WebHeaderAttaching = getKoin().get()

    /**
     * Deeplink options are only pushed into this client when it is a CustomWebViewClient.
     */
    protected var webViewClient: WebViewClient = getKoin().get<CustomWebViewClient>()

    /**
     * Filled by addJavaWebInterface and registered after the built-in bridges.
     */
    private val customJavaWebInterfaceList = mutableListOf<JavaWebInterface>()

    /**
     * Looked up on each access, so it is null before onCreateView and after the view is destroyed.
     */
    val webView: WebView? get() = getView()?.findViewById<WebView>(R.id.webView)

    override fun initializeInjector() {}

    override fun initViewModel() {}

    /**
     * Each interface gets this fragment as its script loader and is registered under its own tag,
     * which is the name page script uses to reach it.
     */
    private fun addCustomJavaWebInterfaces() {
        customJavaWebInterfaceList.forEach {
            it.setLoaderJavaScript(this)
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.addJavascriptInterface(it, it.tag) ?: return@forEach
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview_baseui, container, false)
    }

    /**
     * Loading is stopped before super so the view is still there to look up.
     */
    override fun onDestroyView() {
        getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.stopLoading()
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initDefaultConfigurationWebView() {
        // The client is installed before any bridge is registered and before anything is loaded.
        getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.webViewClient = webViewClient

        // A client set through setCustomWebViewClient that is not a CustomWebViewClient skips this
        // block, so it gets no deeplink manager or flags.
        if (configBuilder?.isEnableDeeplinkRouting().toNotNullable()) {
            (webViewClient as? CustomWebViewClient)?.let {
                it.deeplinkWebManager = deeplinkWebManager
                it.checkWebViewTarget = configBuilder?.isEnableCheckWebViewTarget().toNotNullable()
                it.finishActivity = configBuilder?.isEnableFinishActivityOnDeeplink().toNotNullable()
            }
        }


        if (configBuilder?.isEnableNavigation().toNotNullable()) {
            // Lets the page's back request reach onWebBackPressed, which forwards it to the
            // activity.
            webviewJavaWeb.onWebBackPressed = this
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)
                ?.addJavascriptInterface(webviewJavaWeb, webviewJavaWeb.tag)
        }

        if (configBuilder?.isEnableFwf().toNotNullable()) {
            // Lets the bridge push script back into the page through onLoadJavaScript.
            fwfJavaWeb.setLoaderJavaScript(this)
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)
                ?.addJavascriptInterface(fwfJavaWeb, fwfJavaWeb.tag)
        }

        if (configBuilder?.isEnableLogException().toNotNullable()) {
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)
                ?.addJavascriptInterface(logExceptionJavaWeb, logExceptionJavaWeb.tag)
        }

        if (configBuilder?.isEnableRefreshToken().toNotNullable()) {
            tokenExpirationJavaWebInterface.setLoaderJavaScript(this)
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)
                ?.addJavascriptInterface(tokenExpirationJavaWebInterface, tokenExpirationJavaWebInterface.tag)
        }

        if (configBuilder?.isEnableTracking().toNotNullable()) {
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)
                ?.addJavascriptInterface(trackingJavaWeb, trackingJavaWeb.tag)
        }


    }

    /**
     * JavaScript is enabled here, after the bridges are registered and before
     * initConfigurationWebView loads the page.
     */
    private fun setDefaultWebViewSetting() {
        getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.settings?.javaScriptEnabled = true
        getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.settings?.loadWithOverviewMode = true
        getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.settings?.builtInZoomControls = true
        getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.settings?.displayZoomControls = false
        getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.settings?.setAppCacheEnabled(false)
    }

    open fun initConfigurationWebView() {
        val url = configBuilder?.getUrl().toNotNullable()
        if (PatternsCompat.WEB_URL.matcher(configBuilder?.getUrl().toNotNullable()).matches()) {
            webviewAttaching.attachAndLoadHttpInterceptors(
                url = url,
                webView = requireView().findViewById(R.id.webView),
                customHeaders = customHeadersInterface?.getHeaders()
            )
        } else {
            // Anything that is not a web URL is loaded as inline HTML content
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.loadData(configBuilder?.getUrl().toNotNullable(),
                HTML_TEXT, null)
        }
    }

    /**
     * Walks back through the page history first, and finishes the activity only when there is
     * nothing to go back to.
     */
    override fun onActivityBackPressed() {
        if (getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.canGoBack().toNotNullable()) {
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.goBack()
        } else {
            activity?.finish()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onLoadJavaScript(javaScript: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.evaluateJavascript(javaScript, null)
        } else {
            getView()?.findViewById<NestedScrollWebView>(R.id.webView)?.loadUrl(JAVA_SCRIPT_MATCHER + javaScript)
        }
    }

    /**
     * setup must run first because the next steps read configBuilder and deeplinkWebManager. The
     * subclass settings come after the defaults so they win, and all bridges are in place before
     * the content loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        initDefaultConfigurationWebView()
        setDefaultWebViewSetting()
        setWebViewSetting()
        addCustomJavaWebInterfaces()
        initConfigurationWebView()
    }

    private fun setup() {
        // Null when the fragment was created without arguments or without a CONFIG entry.
        configBuilder = arguments?.getParcelable(CONFIG)
        // The manager gets the configured url and the current activity, and is handed to the
        // client only when deeplink routing is enabled.
        deeplinkWebManager = DeeplinkJavaWebManager(configBuilder?.getUrl(), activity)
    }

    /**
     * Forwards to the activity's own back handling, not to the WebView history used by
     * onActivityBackPressed.
     */
    override fun onWebBackPressed() {
        activity?.onBackPressed()
    }

    fun removeJavaWebInterface(javaWebInterface: JavaWebInterface) {
        // Clears the loader first so the bridge no longer calls back into this fragment, then
        // unregisters it by tag.
        javaWebInterface.setLoaderJavaScript(null)
        getView()?.findViewById<NestedScrollWebView>(R.id.webView)
            ?.removeJavascriptInterface(javaWebInterface.tag)
    }

    fun addCustomHeaders(customHeadersInterface: CustomHeadersInterface) {
        // Stored and read once, when initConfigurationWebView builds the request.
        this.customHeadersInterface = customHeadersInterface
    }

    fun addJavaWebInterface(javaWebInterface: JavaWebInterface) {
        // Only interfaces added before onViewCreated get registered, because
        // addCustomJavaWebInterfaces runs once there.
        customJavaWebInterfaceList.add(javaWebInterface)
    }

    fun setCustomWebViewClient(webViewClient: WebViewClient) {
        // Takes effect only when initDefaultConfigurationWebView installs the client, so it must
        // be called before the view is created.
        this.webViewClient = webViewClient
    }

    fun setNavigationJavaWebInterface(navigationJavaWeb: NavigationJavaWebInterface) {
        this.webviewJavaWeb = navigationJavaWeb
    }

    fun setFwfJavaWebInterface(fwfJavaWeb: FwfJavaWebInterface) {
        this.fwfJavaWeb = fwfJavaWeb
    }

    fun setLogExceptionJavaWebInterface(logExceptionJavaWeb: LogExceptionJavaWebInterface){
        this.logExceptionJavaWeb = logExceptionJavaWeb
    }

    fun setTrackingJavaWebInterface(trackingJavaWeb: TrackingJavaWebInterface) {
        this.trackingJavaWeb = trackingJavaWeb
    }
}
