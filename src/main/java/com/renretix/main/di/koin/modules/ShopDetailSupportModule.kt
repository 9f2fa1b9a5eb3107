/*
 * Registers one factory building a deeplink handler from two dependencies resolved by Koin.
 */
package com.renretix.main.di.koin.modules

import com.renretix.main.deeplinks.LegacyPurchaseDataSolverServiceDeeplinkHandler
import org.koin.dsl.module

private val shopDetailSupportModule = module {

    factory { LegacyPurchaseDataSolverServiceDeeplinkHandler(get(), get()) }
}

fun getShopDetailSupportModule() = shopDetailSupportModule
