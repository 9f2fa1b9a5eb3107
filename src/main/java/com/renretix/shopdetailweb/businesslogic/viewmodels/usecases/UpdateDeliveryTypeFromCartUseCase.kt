package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import com.renretix.cart_client.presentation.models.CartState

interface UpdateDeliveryTypeFromCartUseCase {
    /**
     * When isPickup is true, pickup is selected for the shop's cart; the updated cart comes back.
     */
    suspend fun switchDeliveryType(isPickup: Boolean, shopId: Long): CartState
}
