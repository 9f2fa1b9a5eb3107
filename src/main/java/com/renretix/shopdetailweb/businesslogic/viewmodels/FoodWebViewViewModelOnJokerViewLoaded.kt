/*
 * Passes the origin of a loaded joker view to shop-loaded tracking.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels

internal suspend fun FoodWebViewViewModel.onJokerViewLoadedFlow(origin: String) {
    useCases.trackJokerShopLoadedUseCase.trackShopLoaded(origin)
}
