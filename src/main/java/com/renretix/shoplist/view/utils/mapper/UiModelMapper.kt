/*
 * Declares how pickup domain entities become the UI models the map uses. A coordinate becomes a
 * current-point model, and shops are mapped one at a time or as a list.
 */
package com.renretix.shoplist.view.utils.mapper

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpShop
import com.renretix.shoplist.view.uimodels.CurrentPointUiModel
import com.renretix.shoplist.view.uimodels.PickUpShopUiModel

interface UiModelMapper {
    fun mapCoordinateUiModel(coordinate: Coordinate): CurrentPointUiModel
    fun mapPickUpShopUiModel(domainModel: PickUpShop): PickUpShopUiModel
    fun mapPickUpShopUiModel(domainModel: List<PickUpShop>): List<PickUpShopUiModel>
}
