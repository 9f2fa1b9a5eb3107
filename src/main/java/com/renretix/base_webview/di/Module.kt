/*
 * Declares the Koin module that init installs: two factories resolve through WebViewEntryPoint on
 * each injection, and the third builds a new MapConverter each time.
 */
package com.renretix.base_webview.di

import entrypoint.WebViewEntryPoint
import injection.entryPointOf
import org.koin.dsl.module

private val webViewModule = module {
    factory { entryPointOf(BaseWebViewDI, WebViewEntryPoint::class.java).webViewComponent() }
    factory { entryPointOf(BaseWebViewDI, WebViewEntryPoint::class.java).webViewConfiguration() }
    factory { com.renretix.base_webview.managers.MapConverter() }
}

internal fun getWebViewModule() = webViewModule
