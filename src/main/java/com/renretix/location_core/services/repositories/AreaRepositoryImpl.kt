package com.renretix.location_core.services.repositories

import com.renretix.location_core.services.dtos.AreaResolutionDto
import areamodels.AreaDetails
import areamodels.ResolutionType
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSource
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSource
import com.renretix.models.models.location.Area
import extensions.toLongOrZero
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.location_core.domain.entities.AddressRepositoryResult

/**
 * Repository implementation to get the area by Coordinates
 *
 */

class AreaRepositoryImpl(
    private val dataSource: AreasRemoteDataSource,
    private val locationDataRepository: LocationDataRepository,
    private val areaResolutionDataSource: AreaResolutionDataSource
) : AreaRepository {

    override suspend fun getAreaByCoordinates(
        latitude: Double,
        longitude: Double
    ): AddressRepositoryResult<AreaDetails> {
        // The country id comes from the stored location, so the lookup is scoped to the currently
        // saved country.
        val result = dataSource.getAreaByCoordinates(
            latitude,
            longitude,
            locationDataRepository.getCountryId()
        )

        return when (result) {
            is AddressRepositoryResult.Success -> {
                // The resolution field carries the resolution kind, not an area id; a null
                // resolution becomes an empty string so nothing is saved.
                val areaId: String = result.data.resolution.orEmpty()
                // An empty resolution leaves the previously saved value in place, so
                // getResolutionType keeps reporting the last known kind.
                if (areaId.isNotEmpty()) {
                    saveAreaId(areaId)
                }

                AddressRepositoryResult.Success(
                    AreaDetails(
                        area = Area().apply {
                            id = result.data.id
                            name = result.data.name
                        },
                        minimumDistance = result.data.minimumDistance.toLongOrZero(),
                        message = result.data.message.orEmpty()
                    )
                )
            }

            is AddressRepositoryResult.Error -> AddressRepositoryResult.Error(result.error)
            else -> AddressRepositoryResult.Error(null)
        }
    }

    /**
     * Stores the given string as the resolution read back by getResolutionType.
     */
    override fun saveAreaId(areaId: String) {
        areaResolutionDataSource.save(AreaResolutionDto(areaId))
    }

    override fun getResolutionType(): ResolutionType {
        // Only the exact strings "exact" and "approximate" map to known types; nothing saved, a
        // null resolution or any other value yields Unknown.
        return when (areaResolutionDataSource.get()?.resolution) {
            "exact" -> ResolutionType.Exact
            "approximate" -> ResolutionType.Approximate
            else -> ResolutionType.Unknown
        }
    }
}
