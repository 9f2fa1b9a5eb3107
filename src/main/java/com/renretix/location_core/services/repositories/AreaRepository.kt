/*
 * Declares a suspending area lookup by coordinates that returns a Result. It also has a setter
 * that takes a raw resolution string and a getter that returns the typed AreaResolutionType.
 */
package com.renretix.location_core.services.repositories

import com.renretix.location_core.businesslogic.entities.AreaForAddress
import com.renretix.location_core.businesslogic.entities.AreaResolutionType
import com.renretix.location_core.utils.wrappers.Result

interface AreaRepository {
    suspend fun getAreaByCoordinates(latitude: Double, longitude: Double): Result<AreaForAddress>
    fun setAreaResolution(resolution: String)
    fun getAreaResolutionType(): AreaResolutionType
}
