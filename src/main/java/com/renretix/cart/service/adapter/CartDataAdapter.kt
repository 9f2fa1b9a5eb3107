/*
 * Common contract for converting one source type T into CartItemData.
 */
package com.renretix.cart.service.adapter

import com.renretix.cart.service.repository.models.CartItemData

interface CartDataAdapter<T> {
    fun transformToCartDataItem(item: T): CartItemData
}
