package com.renretix.base_webview.di.manual

import com.renretix.base_webview.interceptor.LocalRequestInterceptor
import com.renretix.base_webview.interceptor.WebClientInterceptor
import com.renretix.base_webview.managers.WebViewLoggerManager
import com.renretix.base_webview.routing.WebViewRouter
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.performance.PerformanceTracer
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.core.component.get

/**
 * One container a client: the interceptor the client configures is the one that answers its
 * requests. The report handler and deeplink router come from Koin when first used.
 */
class ModuleContainerImpl : ModuleContainer, PeyaKoinComponent {
    private val webClientInterceptor = WebClientInterceptor()
    private val localRequestInterceptor = LocalRequestInterceptor()
    private val loggerManager = WebViewLoggerManager { get<ReportHandlerInterface>() }
    private val router = WebViewRouter { get<DeeplinkRouter>() }

    override fun loggerManager() = loggerManager
    override fun webRequestInterceptorManager() = webClientInterceptor
    override fun performance() = PerformanceTracer
    override fun webClientInterceptor() = webClientInterceptor
    override fun localRequestInterceptor() = localRequestInterceptor
    override fun router() = router
    override fun exceptionLogger(): ReportHandlerInterface = get()
}
