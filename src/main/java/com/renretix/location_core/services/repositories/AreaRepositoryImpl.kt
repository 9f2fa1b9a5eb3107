/*
 * Looks up the area at given coordinates from a remote data source, scoped to the country id held
 * by locationDataRepository, and turns a successful lookup into an AreaForAddress. Failures are
 * passed on with their error. Separately, it stores an area-resolution string through a second
 * data source and maps the stored string back to an AreaResolutionType. The two parts share no
 * state.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.AreaForAddress
import com.renretix.location_core.businesslogic.entities.AreaResolutionType
import com.renretix.location_core.services.dtos.AreaResolutionDto
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSource
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSource
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.models.location.Area
import com.renretix.models.location.repositories.LocationDataRepository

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
    ): Result<AreaForAddress> {
        // The country id is read from locationDataRepository on every call, so the lookup uses
        // whichever country is stored at that moment.
        val result = dataSource.getAreaByCoordinates(
            latitude,
            longitude,
            locationDataRepository.getCountryId()
        )

        return when (result) {
            is Result.Success -> {
                // A Success whose value is null becomes a Failure built with no arguments, so it
                // carries no error from the data source.
                val areaResult = result.value ?: return Result.Failure()
                // A missing cityId becomes 0L and a missing cityName becomes an empty string, but
                // area.city keeps the raw nullable value. For example, cityId = null gives
                // AreaForAddress.cityId = 0 and area.city = null.
                Result.Success(
                    AreaForAddress(
                        area = Area().apply {
                            id = areaResult.id
                            name = areaResult.name
                            city = areaResult.cityId
                        },
                        cityId = areaResult.cityId ?: 0L,
                        cityName = areaResult.cityName.orEmpty()
                    )
                )
            }

            is Result.Failure -> Result.Failure(result.error)
        }
    }

    /**
     * Stores the given string as the resolution read back by getAreaResolutionType.
     */
    override fun setAreaResolution(resolution: String) {
        areaResolutionDataSource.save(AreaResolutionDto(resolution))
    }

    override fun getAreaResolutionType(): AreaResolutionType {
        // Only the exact strings "exact" and "approximate" map to known types; nothing saved or
        // any other value is Unresolved.
        return when (areaResolutionDataSource.get()?.type) {
            AreaResolutionDto.EXACT -> AreaResolutionType.Exact
            AreaResolutionDto.APPROXIMATE -> AreaResolutionType.Approximate
            else -> AreaResolutionType.Unresolved
        }
    }
}
