/*
 * Exposes the Hilt-built ShopMapDeeplinkHandler through an entry point, so code that is not itself
 * injected can fetch it from the singleton component.
 */
package com.renretix.shop_map.di.hilt

import com.renretix.shop_map.businesslogic.handlers.ShopMapDeeplinkHandler

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface HiltProviderToKoin {
    fun provideShopMapDeeplinkHandler(): ShopMapDeeplinkHandler
}
