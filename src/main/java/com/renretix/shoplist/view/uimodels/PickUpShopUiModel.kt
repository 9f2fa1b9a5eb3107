package com.renretix.shoplist.view.uimodels

import com.renretix.shoplist.businesslogic.entities.pickup.ShopState
import java.util.Date

/**
 * A pick-up shop's pin on the pick-up map, with the texts of its card. [image] is the logo's full
 * URL, set by the mapper after construction.
 */
class PickUpShopUiModel internal constructor(
    id: Long,
    coordinate: CoordinateUiModel,
    val name: String,
    val businessType: String,
    val businessLogo: String,
    internal val state: ShopState,
    val nextHour: Date?,
    val distanceText: String,
    val durationText: Long,
    val rating: Double,
    val preparationTime: Int,
) : PickUpPointUiModel(id, coordinate) {

    var image: String = ""

    val isOpen: Boolean get() = state == ShopState.OPEN
}
