/*
 * Supplies IO and MAIN DispatcherType values to the singleton component. Both bindings share one
 * type, so the qualifiers are what let Hilt tell them apart.
 */
package com.renretix.food_shoplist_webview.di.hilt

import com.renretix.commons.util.functions.DispatcherType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProvidersModule {

    @FoodShopListWebViewIoDispatcher
    @Provides
    fun providesIODispatcher(): DispatcherType = DispatcherType.IO

    @FoodShopListWebViewMainDispatcher
    @Provides
    fun providesMainDispatcher(): DispatcherType = DispatcherType.MAIN

}
