/*
 * Binds ShopShareUtils in a given Koin module, passing scope and parameters to
 * UtilsShopShareFactory.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.utils.ShopShareUtils

import org.koin.core.module.Module

internal fun utilsDeclaration(module: Module): Unit = with(module) {
    factory<ShopShareUtils> { UtilsShopShareFactory(this, it) }
}
