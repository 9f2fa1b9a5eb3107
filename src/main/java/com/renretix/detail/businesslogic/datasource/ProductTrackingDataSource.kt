/*
 * Contract for reporting add-to-cart events, each passed to addToCart as an AddCartEvent.
 */
package com.renretix.detail.businesslogic.datasource

import com.renretix.detail.entities.tracking.AddCartEvent

interface ProductTrackingDataSource {
    fun addToCart(addCartEvent: AddCartEvent)
}
