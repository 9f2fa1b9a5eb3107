/*
 * Tells Hilt, in the application-wide singleton component, which concrete class to supply wherever
 * each of the three web view interfaces is injected. Each binding only maps an interface to its
 * implementation: the implementations are built through their own @Inject constructors, and
 * nothing in this module makes them singletons.
 */
package com.renretix.food_shoplist_webview.di.hilt

import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlow
import com.renretix.food_shoplist_webview.commons.FoodShoplistWebViewFlowImpl
import com.renretix.food_shoplist_webview.services.storage.FoodShoplistWebViewJavaLocalStorageInterface
import com.renretix.food_shoplist_webview.services.storage.FoodShoplistWebViewJavaLocalStorageInterfaceImpl
import com.renretix.food_shoplist_webview.view.webview.FoodShoplistWebViewJavaWebInterface
import com.renretix.food_shoplist_webview.view.webview.FoodShoplistWebViewJavaWebInterfaceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BindsModule {

    /**
     * This binding is also what the HiltProviderToKoin entry point hands to the Koin factory.
     */
    @Binds
    abstract fun provideFoodShoplistWebViewFlow(
        foodShoplistWebViewFlowImpl: FoodShoplistWebViewFlowImpl
    ): FoodShoplistWebViewFlow

    @Binds
    abstract fun provideFoodShoplistWebViewJavaWebInterface(
        foodShoplistWebViewJavaWebInterfaceImpl: FoodShoplistWebViewJavaWebInterfaceImpl
    ): FoodShoplistWebViewJavaWebInterface

    @Binds
    abstract fun provideFoodShoplistWebViewJavaLocalStorageInterface(
        foodShoplistWebViewJavaLocalStorageInterfaceImpl: FoodShoplistWebViewJavaLocalStorageInterfaceImpl
    ): FoodShoplistWebViewJavaLocalStorageInterface

}
