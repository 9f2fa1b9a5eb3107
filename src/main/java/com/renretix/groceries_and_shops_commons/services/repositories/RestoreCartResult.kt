/*
 * Outcome of restoring a cart: Failed carries nothing, while Success gives removed, modified and
 * active item counts plus per-item details, which default to empty.
 */
package com.renretix.groceries_and_shops_commons.services.repositories

import com.renretix.groceries_and_shops_commons.businesslogic.entities.RestoredCartItemInformation

sealed class RestoreCartResult {
    object Failed : RestoreCartResult()
    data class Success(
            val removedItemsQuantity: Int,
            val modifiedItemsQuantity: Int,
            val activeItemsQuantity: Int,
            val cartItemsInformation: List<RestoredCartItemInformation> = listOf()
    ): RestoreCartResult()
}
