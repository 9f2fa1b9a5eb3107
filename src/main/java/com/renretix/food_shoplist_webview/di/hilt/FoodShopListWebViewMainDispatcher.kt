/*
 * Qualifier that selects the MAIN DispatcherType provided by ProvidersModule at injection sites.
 */
package com.renretix.food_shoplist_webview.di.hilt

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
internal annotation class FoodShopListWebViewMainDispatcher
