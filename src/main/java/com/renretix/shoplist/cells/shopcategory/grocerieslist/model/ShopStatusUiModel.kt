/*
 * Holds a shop's open state together with closure flags and the next hour.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.model

import com.renretix.models.extensions.empty

data class ShopStatusUiModel(
    var isOpen: Boolean = false,
    val isClosedForDemand: Boolean = false,
    val openLater: Boolean = false,
    val nextHour: String = String.empty()
) {
    /**
     * Computed on each read, so it stays the inverse of the mutable isOpen.
     */
    val isClose: Boolean
        get() = !isOpen
}
