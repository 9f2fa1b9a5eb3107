package entrypoint

import com.renretix.base_webview.di.manual.ModuleContainer
import com.renretix.base_webview.interceptor.WebRequestInterceptor
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What BaseWebViewDI reads from the app's singleton graph: the app's build settings, the request
 * handlers and their registry and switch, the flag executor, the crash reporter, and (for the web
 * view's Koin module) a fresh component and configuration on each call.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WebViewEntryPoint {
    fun appConfiguration(): WebViewAppConfiguration
    fun handlerRegistry(): WebViewHandlerRegistry
    fun primaryHandler(): WebRequestInterceptor
    fun secondaryHandler(): WebRequestInterceptor
    fun fwfManager(): FwfExecutor
    fun interceptorSettings(): WebViewInterceptorSettings
    fun crashReporter(): WebViewCrashReporter
    fun webViewComponent(): ModuleContainer
    fun webViewConfiguration(): WebViewLayout.ConfigBuilder
}
