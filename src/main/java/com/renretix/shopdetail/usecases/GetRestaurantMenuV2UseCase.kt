/*
 * Loads a restaurant menu through RestaurantDetailRepository and reduces the Response to its
 * output, turning every non-success result into null.
 */
package com.renretix.shopdetail.usecases

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.models.response.Response
import com.renretix.shopdetail.MenuNiles
import com.renretix.shopdetail.repositories.RestaurantDetailRepository

@StabilityInferred(parameters = 0)
class GetRestaurantMenuV2UseCase(
    val repository: RestaurantDetailRepository,
) {
    /**
     * The nullable shopId is passed through as given. Because isJoker has a default but isPickup
     * does not, a call that leaves out isJoker must name isPickup.
     */
    suspend operator fun invoke(shopId: Long?, isJoker: Boolean = false, isPickup: Boolean): MenuNiles? {
        val response = repository.getRestaurantMenuV2(shopId, isJoker, isPickup)
        return if (response is Response.Success) {
            response.output
        } else {
            null
        }
    }
}
