/*
 * Koin definition body that builds ShopShareUtilsImpl from one dependency resolved from the scope,
 * ignoring the definition parameters.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.utils.ShopShareUtilsImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val UtilsShopShareFactory = { scope: Scope, _: DefinitionParameters ->
    ShopShareUtilsImpl(scope.get())
}
