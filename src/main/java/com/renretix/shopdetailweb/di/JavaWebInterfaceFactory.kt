/*
 * Koin definition body that builds a new FoodWebViewJavaWebInterfaceImpl, ignoring both scope and
 * parameters.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.webview.FoodWebViewJavaWebInterfaceImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val JavaWebInterfaceFactory = { _: Scope, _: DefinitionParameters ->
    FoodWebViewJavaWebInterfaceImpl()
}
