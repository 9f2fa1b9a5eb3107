/*
 * Looks up the area that contains a coordinate pair and turns a successful repository result into
 * an AreaInfo with the parsed area id and the result's name. Any result that is not a success
 * becomes null.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_core.domain.entities.Coordinates
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.services.repositories.AreaRepositoryImpl
import i40.parseId
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import tf1.AreaInfo

internal class GetAreaByCoordinates(
    areaRepository: AreaRepositoryImpl
) {
    /**
     * Held as the AreaRepository interface type, even though the constructor demands the concrete
     * implementation.
     */
    private val areaRepository: AreaRepository = areaRepository

    suspend operator fun invoke(coordinates: Coordinates): AreaInfo? {
        val response = areaRepository.getAreaByCoordinates(coordinates.latitude, coordinates.longitude)
        return if (response is AddressRepositoryResult.Success) {
            // Inside this block, name is the success value's own name, while the id comes from its
            // nested area.
            with(response.value) {
                AreaInfo(
                    id = area.id.parseId(),
                    name = name
                )
            }
        } else null
    }
}
