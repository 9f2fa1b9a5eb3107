/*
 * Resolves the current position: a pending deep link coordinate from the local data source wins,
 * otherwise the repository's current latitude and longitude are used. The network point is derived
 * from that same coordinate, and the country id comes straight from the location repository.
 */
package com.renretix.shoplist.services.datasource.pickup.impl

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.dto.Point
import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.extensions.asNetworkPoint
import com.renretix.shoplist.services.datasource.pickup.CurrentPointDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpLocalDataSource
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CurrentPointDataSourceImpl(
    private val pickUpLocalDataSource: PickUpLocalDataSource,
    private val locationDataRepository: LocationDataRepository
) : CurrentPointDataSource {

    override fun getCountryId() = locationDataRepository.getCountryId()

    override suspend fun getCurrentCoordinate(): Coordinate {
        // Reading the deep link coordinate consumes it, so only the first call after it is set
        // gets it; later calls fall back to the repository position.
        val coordinate = pickUpLocalDataSource.getDeepLinkCoordinate() ?: Coordinate(
            lat = locationDataRepository.getCurrentLatitude(),
            lng = locationDataRepository.getCurrentLongitude()
        )
        // The coordinate is already known, so the continuation resumes at once; if the coroutine
        // is no longer active, resume is skipped and the caller sees cancellation.
        return suspendCancellableCoroutine { continuation ->
            if (continuation.isActive) {
                continuation.resume(coordinate)
            }
        }
    }

    /**
     * Goes through getCurrentCoordinate, so it also consumes a pending deep link coordinate.
     */
    override suspend fun getCurrentPoint(): Point = getCurrentCoordinate().asNetworkPoint()

}
