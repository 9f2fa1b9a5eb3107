/*
 * Reloads a shop's cart for an occasion through reloadCartUseCase, sending a null addressId as an
 * empty string.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels

internal suspend fun FoodWebViewViewModel.reloadCartResultFlow(shopId: Long, occasion: String) {
    useCases.reloadCartUseCase.execute(
        shopId,
        addressId.orEmpty(),
        occasion,
    )
}
