package com.renretix.base_webview.di.manual

import com.renretix.base_webview.interceptor.LocalRequestInterceptor
import com.renretix.base_webview.interceptor.WebClientInterceptor
import com.renretix.base_webview.managers.WebViewLoggerManager
import com.renretix.base_webview.routing.WebViewRouter
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.performance.PerformanceTracer

/**
 * What one web view client uses, built by hand for each client.
 */
interface ModuleContainer {
    fun loggerManager(): WebViewLoggerManager
    fun webRequestInterceptorManager(): WebClientInterceptor
    fun performance(): PerformanceTracer
    fun webClientInterceptor(): WebClientInterceptor
    fun localRequestInterceptor(): LocalRequestInterceptor
    fun router(): WebViewRouter
    fun exceptionLogger(): ReportHandlerInterface
}
