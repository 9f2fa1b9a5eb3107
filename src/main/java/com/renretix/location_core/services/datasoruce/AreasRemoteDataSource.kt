/*
 * Contract for looking up the area at a latitude and longitude within a given country, where the
 * Result may wrap a null area.
 */
package com.renretix.location_core.services.datasoruce

import com.renretix.location_core.services.dtos.AreaResult
import com.renretix.location_core.utils.wrappers.Result

interface AreasRemoteDataSource {

    suspend fun getAreaByCoordinates(latitude: Double, longitude: Double, countryId: Long): Result<AreaResult?>
}
