/*
 * Records which shop was tapped on a map and whether it was open.
 */
package com.renretix.shoplist.businesslogic.tracking.events

data class MapShopClicked(
    val shopId: Long,
    val isOpen: Boolean,
)
