/*
 * Builds a saved-cart summary from the first item of the cart block in the current cart emission.
 * It returns null when the block is absent or its items are null or empty. It throws
 * ParsingErrorException when the item's business type string matches neither RESTAURANT nor
 * COFFEE.
 */
package com.renretix.food_product_configuration.businesslogic.usecases

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.models.models.utils.BusinessType
import com.renretix.food_product_configuration.businesslogic.entities.SavedCartsInfo
import com.renretix.food_product_configuration.businesslogic.exception.ParsingErrorException
import kotlinx.coroutines.flow.first

class GetSavedCartsInfoImpl(
    private val cartEventFlow: CartEventFlow
) : MatchingResolutionDataSource {
    override suspend fun getSavedCartsInfo(): SavedCartsInfo? {
        // first() suspends until the flow emits once and then stops collecting, so only that
        // single snapshot of the cart is read.
        val cartBlock = cartEventFlow.cartFlow().first().cartBlock() ?: return null
        val firstItem = cartBlock.items()?.firstOrNull() ?: return null

        return SavedCartsInfo(
            vendorName = firstItem.vendorName(),
            vendorId = firstItem.vendorId(),
            address = firstItem.vendorAddress(),
            businessType = when (val type = firstItem.businessType()) {
                BusinessType.RESTAURANT.name -> BusinessType.RESTAURANT
                BusinessType.COFFEE.name -> BusinessType.COFFEE
                else -> throw ParsingErrorException("Unknown business type: $type")
            },
            cartId = firstItem.cartId()
        )
    }
}
