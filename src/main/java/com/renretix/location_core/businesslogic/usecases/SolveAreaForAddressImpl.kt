package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import javax.inject.Inject

/**
 * The address's own area is stored as the current area; an address without one gets the area the
 * area service gives for its coordinates (also set on the address). Without coordinates, or when
 * the lookup fails, the stored area stays as it was.
 */
internal class SolveAreaForAddressImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val areaRepository: AreaRepository,
) : SolveAreaForAddress {

    override suspend operator fun invoke(address: Address) {
        val areaId = address.area?.id
        if (areaId != null && areaId != 0L) {
            locationDataRepository.setAreaId(areaId.toInt())
            return
        }
        val coordinates = address.coordinates ?: return
        val areaResult = areaRepository.getAreaByCoordinates(coordinates.latitude, coordinates.longitude)
        if (areaResult is Result.Success) {
            address.area = areaResult.value.area
            locationDataRepository.setAreaId((areaResult.value.area.id ?: 0L).toInt())
        }
    }
}
