/*
 * Use case that requests the first page of shops from the repository, filters the result by each
 * shop's isOpen flag depending on removeClosed, and returns it as a ShopsPage.
 */
package com.renretix.shop_map.businesslogic.usecases

import com.renretix.shop_map.businesslogic.entities.ShopsPage
import com.renretix.shop_map.services.repositories.ShopsRepository
import javax.inject.Inject

internal class GetShops @Inject constructor(
    private val repository: ShopsRepository
) {
    suspend operator fun invoke(
        businessType: String,
        isPickUp: Boolean,
        removeClosed: Boolean,
        withDiscount: Boolean,
        maxQuantity: Int
    ): ShopsPage {
        // Offset is fixed at 0, so only the first page of up to maxQuantity shops is requested.
        val shopsResponse = repository.getShops(
            businessType,
            isPickUp,
            withDiscount,
            0,
            maxQuantity
        )
        val result = if (!removeClosed) {
            shopsResponse.shops.filter { it.isOpen }
        } else {
            shopsResponse.shops
        }
        // The count is the filtered list's size, not the repository's count, while the offset is
        // passed through unchanged.
        return ShopsPage(result, shopsResponse.offset, result.size)
    }
}
