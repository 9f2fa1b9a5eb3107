/*
 * Koin definition body that builds a JsonConverter from its one dependency, resolved from the
 * scope by type.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.webview.JsonConverter

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val JsonConverterFactory = { scope: Scope, _: DefinitionParameters ->
    JsonConverter(scope.get())
}
