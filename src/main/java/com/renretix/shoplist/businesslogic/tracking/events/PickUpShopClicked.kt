/*
 * Records a pick-up shop click; shopClickOrigin is a var, so callers can set it after
 * construction.
 */
package com.renretix.shoplist.businesslogic.tracking.events

import com.renretix.models.extensions.empty

data class PickUpShopClicked(
    val shopId: Long,
    val shopName: String,
    val shopStatus: String,
    val shopListBusinessType: String,
    var shopClickOrigin: String = String.empty(),
)
