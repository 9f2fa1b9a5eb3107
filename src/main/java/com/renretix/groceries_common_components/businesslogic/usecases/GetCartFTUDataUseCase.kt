/*
 * Builds first-time-use cart data for a vendor: the vendor name and the hours until its found cart
 * expires. Any other cart result gives null.
 */
package com.renretix.groceries_common_components.businesslogic.usecases

import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import h61.CartFtuData
import java.util.Calendar
import wp2.roundToHours

class GetCartFTUDataUseCase(
    private val groceriesCartsRepository: GroceriesCartsRepositoryImpl,
) {
    suspend operator fun invoke(vendorId: Long): CartFtuData? {
        val cartResult = groceriesCartsRepository.getCart(vendorId)
        return if (cartResult is CartResult.Found) {
            val cachedCart = cartResult.cart
            // Now is taken in whole seconds (millis / 1000), so expirationTime is read as seconds.
            // For example, 5400 s ahead gives 1.5 hours before rounding.
            CartFtuData(
                vendorName = cachedCart.vendorName.orEmpty(),
                expireTimeInHours = roundToHours((cachedCart.expirationTime - Calendar.getInstance().timeInMillis / 1000) / (60.0 * 60)),
            )
        } else null
    }
}
