/*
 * Immutable record of one cart update for tracking purposes; every field is required except
 * origin, which defaults to String.empty().
 */
package com.renretix.cart.service.tracking

import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop

data class UpdateCartDataTracking(
    val shop: Shop,
    val cartQuantity: Int,
    val cartUpdateType: String,
    val productUpdatedId: String,
    val cartValue: Double,
    val isRepeatOrder: Boolean,
    val origin: String = String.empty()
)
