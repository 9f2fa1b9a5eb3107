package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

/**
 * Sets the pre-order time of the shop's cart: "asap" or a reservation date and time.
 */
interface UpdatePreOrderTimeUseCase {
    suspend operator fun invoke(shopId: Long, preOrderTime: String)
}
