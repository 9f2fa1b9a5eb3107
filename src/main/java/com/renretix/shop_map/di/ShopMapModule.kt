/*
 * Koin module that bridges Hilt into Koin: requests for ShopMapDeeplinkHandler are answered
 * through the HiltProviderToKoin entry point.
 */
package com.renretix.shop_map.di

import com.renretix.di.ext.androidContext
import com.renretix.shop_map.businesslogic.handlers.ShopMapDeeplinkHandler
import com.renretix.shop_map.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.dsl.module

val deeplinkHandlerModule = module {
    // As a factory, each resolution queries the Hilt entry point again instead of caching one
    // handler.
    factory { _ ->
        EntryPoints.get(
            androidContext(),
            HiltProviderToKoin::class.java
        ).provideShopMapDeeplinkHandler() as ShopMapDeeplinkHandler
    }
}
