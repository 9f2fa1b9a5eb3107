package com.renretix.baseui.koin

import com.renretix.baseui.flow.WebViewFlowImpl
import com.renretix.baseui.views.webview.client.CustomWebViewClient
import com.renretix.baseui.views.webview.interfaces.FwfJavaWebImpl
import com.renretix.baseui.views.webview.interfaces.FwfJavaWebInterface
import com.renretix.baseui.views.webview.interfaces.LogExceptionJavaWebImpl
import com.renretix.baseui.views.webview.interfaces.LogExceptionJavaWebInterface
import com.renretix.baseui.views.webview.interfaces.NavigationJavaWebImpl
import com.renretix.baseui.views.webview.interfaces.NavigationJavaWebInterface
import com.renretix.baseui.views.webview.interfaces.TokenExpirationJavaWebImpl
import com.renretix.baseui.views.webview.interfaces.TokenExpirationJavaWebInterface
import com.renretix.baseui.views.webview.interfaces.TrackingJavaWebImpl
import com.renretix.baseui.views.webview.interfaces.TrackingJavaWebInterface
import com.renretix.baseui.views.webview.managers.JavaScriptConverter
import com.renretix.baseui.views.webview.managers.MapConverter
import com.renretix.commons.flows.WebViewFlows
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin provider for the base_ui web view: the JavaScript bridges, converters and web view client
 * that WebViewFragment reads from Koin, and the flow that opens the web view screen. Factories, so
 * each fragment gets its own bridges.
 */
private val baseUiWebViewModule = module {
    factory { MapConverter() }
    factory { JavaScriptConverter() }
    factory<NavigationJavaWebInterface> { NavigationJavaWebImpl() }
    factory<FwfJavaWebInterface> { FwfJavaWebImpl() }
    factory<LogExceptionJavaWebInterface> { LogExceptionJavaWebImpl() }
    factory<TrackingJavaWebInterface> { TrackingJavaWebImpl() }
    factory<TokenExpirationJavaWebInterface> { TokenExpirationJavaWebImpl() }
    factory { CustomWebViewClient() }
    factory<WebViewFlows> { WebViewFlowImpl() }
}

fun getBaseUiWebViewModule(): Module = baseUiWebViewModule
