/*
 * Outcome of a pick-up lookup. Success carries the current coordinate plus shop and point UI
 * models, which are empty by default. Error is a singleton with no data.
 */
package com.renretix.shoplist.businesslogic.entities.pickup

import com.renretix.shoplist.view.uimodels.PickUpPointUiModel
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel

sealed class PickUpPointResult {
    data class Success(
        val currentPoint: Coordinate,
        val pickUpShopsUiModel: List<PickUpShopUiModel> = emptyList(),
        val points: List<PickUpPointUiModel> = emptyList()
    ) : PickUpPointResult()

    object Error : PickUpPointResult()
}
