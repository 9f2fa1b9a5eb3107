package com.renretix.shopdetailweb.di

import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.shopdetailweb.webview.FoodWebViewJavaWebInterface

import org.koin.core.module.Module

/**
 * The interface binding is explicit; JsonConverter is bound only under its concrete type.
 */
internal fun webViewDeclaration(module: Module): Unit = with(module) {
    factory { JsonConverterFactory(this, it) }
    factory<FoodWebViewJavaWebInterface> { JavaWebInterfaceFactory(this, it) }
    // The view model's script builder for the events it sends to the page.
    factory { JavaScriptConverter() }
}
