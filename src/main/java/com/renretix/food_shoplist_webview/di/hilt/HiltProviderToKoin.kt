/*
 * Hilt entry point on the singleton component that lets code outside Hilt injection, here the Koin
 * factory, fetch the bound FoodShoplistWebViewFlow.
 */
package com.renretix.food_shoplist_webview.di.hilt

import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlow
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltProviderToKoin {
    fun provideFoodShoplistWebViewFlow(): FoodShoplistWebViewFlow
}
