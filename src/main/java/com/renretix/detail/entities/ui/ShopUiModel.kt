/*
 * Classifies a shop by its business type string.
 */
package com.renretix.detail.entities.ui

import com.renretix.models.models.utils.BusinessType

class ShopUiModel(
    val id: Long,
    val businessType: String,
) {
    fun isRestaurant(): Boolean {
        return businessType.equals(BusinessType.RESTAURANT.value, ignoreCase = true)
    }

    fun isNewVertical(): Boolean {
        // Every non-restaurant type, including empty or unknown strings, counts here.
        return !isRestaurant()
    }
}
