package com.renretix.shoplist.businesslogic.managers.impl

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.PickUpPointResult
import com.renretix.shoplist.businesslogic.usecases.GetCurrentPoint
import com.renretix.shoplist.businesslogic.usecases.GetPartnersWithPickUpByCoordinate
import com.renretix.shoplist.businesslogic.usecases.GetPartnersWithPickUp
import com.renretix.shoplist.businesslogic.managers.PickUpPointManager
import com.renretix.shoplist.view.utils.mapper.UiModelMapper

internal class PickUpPointManagerImpl(
    private val getPartnersWithPickUp: GetPartnersWithPickUp,
    private val getPartnersWithByCoordinate: GetPartnersWithPickUpByCoordinate,
    private val getCurrentPoint: GetCurrentPoint,
    private val uiModelMapper: UiModelMapper,
) : PickUpPointManager {

    override suspend fun getPoints(
        businessType: String,
        fromDeepLink: Boolean,
        coordinate: Coordinate,
    ): PickUpPointResult? {

        // A map not opened from a deep link searches around the repository's current point; one
        // opened from a deep link also searches around the given coordinate.
        val partners = if (!fromDeepLink)
            getPartnersWithPickUp(businessType)
        else
            getPartnersWithByCoordinate(businessType, coordinate)

        // Without a deep link the location comes from the current point rather than the caller's
        // coordinate.
        val location = if (!fromDeepLink) getCurrentPoint() else coordinate
        val uiPoints = uiModelMapper.mapPickUpShopUiModel(partners.data)
        val mapLocation = uiModelMapper.mapCoordinateUiModel(location)
        // The map list is the partner points plus the location marker, while the list view
        // gets the partners alone.
        return PickUpPointResult.Success(location, uiPoints, uiPoints + mapLocation)
    }

}
