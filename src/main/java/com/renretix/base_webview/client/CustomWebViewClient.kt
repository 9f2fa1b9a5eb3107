/*
 * Hosts web content and watches each load: it times the load, records errors and the main-frame
 * status code, sends some links out to native routing, and lets interceptors answer resource
 * requests. processUrl must run before the load it measures, because it stores the origin URL and
 * host and starts the trace. The error callbacks then mark the page as failed. onPageCommitVisible
 * stops the trace, reports the result to WebViewEvents and resets the error state. Dependencies
 * come lazily from one ModuleContainer.
 */
package com.renretix.base_webview.client

import com.renretix.base_webview.callback.WebViewEvents
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.URLUtil
import androidx.webkit.WebViewCompat
import com.renretix.base_webview.interceptor.WebRequestInterceptor
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.baseui.di.ApplicationHolder
import com.renretix.base_webview.di.manual.ModuleContainer
import com.renretix.base_webview.di.manual.ModuleContainerImpl
import com.renretix.base_webview.exception.ProcessUrlException
import com.renretix.base_webview.routing.RoutingHandler
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.koin.core.context.GlobalContext
import java.lang.reflect.InvocationTargetException
import java.net.URL

open class CustomWebViewClient : WebViewClient() {

    /**
     * Assigned in init. Every lazy property below reads it, so none of them may be touched before
     * that assignment, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var moduleContainer: ModuleContainer
    private val loggerManager by lazy { this.moduleContainer.loggerManager() }
    private val webRequestInterceptorManager by lazy { this.moduleContainer.webRequestInterceptorManager() }
    private val peyaPerformance by lazy { this.moduleContainer.performance() }
    private val webClientInterceptor by lazy { this.moduleContainer.webClientInterceptor() }
    private val localRequestInterceptor by lazy { this.moduleContainer.localRequestInterceptor() }

    /**
     * Both stay null until processUrl gets a valid URL. While originalHost is null,
     * shouldOverrideUrlLoading routes only custom-scheme links.
     */
    private var originalHost: String? = null
    private var originalURL: String? = null
    /**
     * Makes sure the trace is stopped only at the first commit after processUrl, which resets this
     * flag.
     */
    private var initWasNotified = false

    private var webViewEvents: WebViewEvents? = null
    private var hasErrors: Boolean = false
    /**
     * 0 means no main-frame error has been recorded since the last commit.
     */
    private var statusCode: Int = 0
    /**
     * Null means routing is left at its default of enabled; see isRoutingEnabled.
     */
    private var enableRouting: Boolean? = null

    private var baseWebTrace: PeyaTrace? = null

    init {
        this.moduleContainer = ModuleContainerImpl()
        // Runs after moduleContainer is assigned, which makes it the first point where the lazy
        // interceptors can be resolved.
        this.webClientInterceptor.setLocalRequestInterceptor(this.localRequestInterceptor)
    }

    fun addWebRequestInterceptor(webRequestInterceptor: WebRequestInterceptor) {
        this.localRequestInterceptor.addInterceptor(webRequestInterceptor)
    }

    fun setEnableRouting(enableRouting: Boolean?) {
        this.enableRouting = enableRouting
    }

    /**
     * Returns false for any subclass that also implements RoutingHandler. The router gets this
     * value with every routed URL.
     */
    open fun canHandleRouting(): Boolean = this !is RoutingHandler

    /**
     * Whether the hosting activity is closed when a link is routed out of the web view.
     */
    open fun finishActivity(): Boolean = true

    internal fun recordUrlTrace(url: URL) {
        // Each call creates a fresh trace and replaces the previous reference without stopping it.
        baseWebTrace = peyaPerformance.createTrace(WEBVIEW_TRACE_ID)
        baseWebTrace?.start()
        url.protocol?.let { baseWebTrace?.putAttribute(PROTOCOL, it) }
        url.host?.let { baseWebTrace?.putAttribute(HOST, it) }
        url.path?.let { baseWebTrace?.putAttribute(PATH, it) }
        url.query?.let { baseWebTrace?.putAttribute(QUERY, it) }
    }

    open fun isRoutingEnabled(): Boolean = enableRouting ?: true

    fun handleRoutedUrl(view: WebView?, url: String?) {
        // Does nothing when the view is null. The router gets the Activity only when the view's
        // context is one, and null otherwise.
        view?.let {
            val context = it.context
            if (context is Activity) {
                moduleContainer.router().route(context, url, canHandleRouting(), finishActivity())
            } else {
                moduleContainer.router().route(null, url, canHandleRouting(), finishActivity())
            }
        }
    }

    fun processUrl(url: String) {
        try {
            // An invalid URL changes nothing here, so the previous origin and trace stay in place.
            if (URLUtil.isValidUrl(url)) {
                val url1 = URL(url)
                originalHost = url1.host
                originalURL = url1.toString()
                recordUrlTrace(url1)
            }
        } catch (e: Exception) {
            // Failures, such as a MalformedURLException, are logged instead of thrown. The message
            // is the prefix, then the URL, then the original message.
            this.moduleContainer.exceptionLogger()
                .logThrowableHandler(WEBVIEW_EXCEPTION_TAG, ProcessUrlException("$EXCEPTION_MESSAGE$url. ${e.message}", e.cause))
        }
        // Reset whether or not the URL was accepted, so the next commit is treated as the first of
        // a new load.
        initWasNotified = false
    }

    fun setWebViewEvents(webViewEvents: WebViewEvents?) {
        this.webViewEvents = webViewEvents
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        if (!initWasNotified) {
            // ERROR if any error, HTTP error or SSL error arrived since the last commit.
            val status = if (hasErrors) ERROR else SUCCESS
            baseWebTrace?.putAttribute(LOADING_EVENT, status)
            baseWebTrace?.stop()
            baseWebTrace = null
            initWasNotified = true
        }
        // Listeners are told on every commit, not only the first. The state is then cleared so the
        // next commit reports only its own errors.
        webViewEvents?.onWebViewInitialized(hasErrors, statusCode)
        statusCode = 0
        hasErrors = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // A request counts as main frame only when its URL string exactly matches the stored
        // originalURL.
        val isMainFrame = request?.url.toString() == originalURL
        this.loggerManager.logError(request, error)
        super.onReceivedError(view, request, error)
        // A main-frame network error overwrites statusCode with 999, even a main-frame HTTP
        // status recorded earlier; sub-resource network errors only set hasErrors.
        if (isMainFrame) {
            statusCode = UNKNOWN_ERROR
        }
        hasErrors = true
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Unlike onReceivedError, a missing originalURL makes every HTTP error count as main
        // frame. For example, a 404 on the page itself sets statusCode to 404, while a 404 on an
        // image only sets hasErrors.
        val isMainFrame = originalURL?.let { request?.url?.toString() == it } ?: true
        this.loggerManager.logHttpError(request, errorResponse)
        super.onReceivedHttpError(view, request, errorResponse)
        if (isMainFrame && errorResponse != null) {
            statusCode = errorResponse.statusCode
        }
        hasErrors = true
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    final override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        val isMainFrame = error?.url == originalURL
        this.loggerManager.logSslError(error)
        // The superclass keeps WebViewClient's default handling, which cancels the load. Marked
        // final so subclasses cannot change this.
        super.onReceivedSslError(view, handler, error)
        hasErrors = true
    }

    final override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // The interceptor manager answers first. A null from it hands the request to the default
        // WebViewClient loading.
        return this.webRequestInterceptorManager.intercept(request) ?: super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url

        // Returning true stops the WebView from loading the URL, because handleRoutedUrl has taken
        // it.
        return if (isRoutingEnabled()) {
            when {
                uri?.scheme != null && uri.scheme == ALLOWED_SCHEME -> {
                    //se redirigen a nativo los scheme renretix://
                    handleRoutedUrl(view, uri.toString())
                    true
                }

                originalHost != null && originalHost != uri?.host -> {
                    handleRoutedUrl(view, uri.toString())
                    true
                }

                else -> super.shouldOverrideUrlLoading(view, request)
            }
        } else super.shouldOverrideUrlLoading(view, request)
    }

    companion object {
        private const val UNKNOWN_ERROR = 999
        private const val WEBVIEW_TRACE_ID: String = "PYWebView"
        private const val PROTOCOL: String = "PROTOCOL"
        private const val HOST: String = "HOST"
        private const val PATH: String = "PATH"
        private const val QUERY: String = "QUERY"
        private const val LOADING_EVENT: String = "LOADING_STATUS"
        private const val SUCCESS: String = "SUCCESS"
        private const val ERROR: String = "ERROR"
        private const val ALLOWED_SCHEME = "renretix"
        private const val EXCEPTION_MESSAGE = "Error processing this url: "
        private const val WEBVIEW_EXCEPTION_TAG = "PYWebViewException"

        // Reports the version of the installed WebView package
        init {
            // Runs once, when the class is first loaded.
            val context = ApplicationHolder.application
            try {
                // Throws if Koin has not been started. The outer catch prints the error and leaves
                // class loading unaffected.
                val reportHandler = GlobalContext.get().get<ReportHandlerInterface>()
                val currentWebViewPackage: PackageInfo? = if (Build.VERSION.SDK_INT >= 26) {
                    WebView.getCurrentWebViewPackage()
                } else {
                    try {
                        // Before API 26, WebViewCompat is tried first. Reflection on the hidden
                        // update service is the fallback, and any reflection or lookup failure
                        // yields null, so nothing is reported.
                        WebViewCompat.getCurrentWebViewPackage(context) ?: run {
                            val packageName = Class.forName("android.webkit.WebViewUpdateService")
                                .getMethod("getCurrentWebViewPackageName")
                                .invoke(null) as String?
                            packageName?.let { context.packageManager.getPackageInfo(it, 0) }
                        }
                    } catch (e: ClassNotFoundException) {
                        null
                    } catch (e: IllegalAccessException) {
                        null
                    } catch (e: InvocationTargetException) {
                        null
                    } catch (e: NoSuchMethodException) {
                        null
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                }
                currentWebViewPackage?.let {
                    // A null versionName is reported as an empty string.
                    reportHandler.logCustomMessageHandler("webview_package_version", mapOf("version" to it.versionName.orEmpty()))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
