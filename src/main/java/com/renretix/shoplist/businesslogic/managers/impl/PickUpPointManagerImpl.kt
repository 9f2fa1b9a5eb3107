package com.renretix.shoplist.businesslogic.managers.impl

import com.renretix.shoplist.businesslogic.usecases.GetCurrentPoint
import com.renretix.shoplist.businesslogic.usecases.GetPartnersWithByCoordinate
import com.renretix.shoplist.businesslogic.usecases.GetPartnersWithPickUp
import com.renretix.shoplist.businesslogic.managers.PickUpPointManager
import com.renretix.shoplist.view.utils.mapper.UiModelMapper
import pickup.PickUpResult
import pickup.PickUpSearchLocation

internal class PickUpPointManagerImpl(
    private val getPartnersWithPickUp: GetPartnersWithPickUp,
    private val getPartnersWithByCoordinate: GetPartnersWithByCoordinate,
    private val getCurrentPoint: GetCurrentPoint,
    private val uiModelMapper: UiModelMapper,
) : PickUpPointManager {

    override suspend fun getPoints(
        searchText: String,
        firstLoad: Boolean,
        searchLocation: PickUpSearchLocation?,
    ): PickUpResult {

        // A non-first load searches by text alone; the first load also searches around the given
        // location.
        val partners = if (!firstLoad)
            getPartnersWithPickUp.execute(searchText)
        else
            getPartnersWithByCoordinate.execute(searchText, searchLocation)

        // A null partner list yields Empty without looking up the current point.
        return if (partners == null) PickUpResult.Empty else {
            // On later loads the location comes from the current point rather than the caller's
            // searchLocation.
            val location = if (!firstLoad) getCurrentPoint.execute() else searchLocation
            val uiPoints = uiModelMapper.mapPartners(partners.items)
            val mapLocation = uiModelMapper.mapLocation(location)
            // The map list is the partner points plus the location marker, while the list view
            // gets the partners alone.
            PickUpResult.Success(location, uiPoints, uiPoints + mapLocation)
        }
    }

}
