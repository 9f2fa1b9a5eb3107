package com.renretix.shoplist.services.repositories

import com.renretix.shoplist.businesslogic.entities.pickup.Coordinate
import com.renretix.shoplist.businesslogic.entities.pickup.PickupDistance
import com.renretix.shoplist.services.datasource.pickup.CurrentPointDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpLocalDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpRemoteDataSource

/**
 * The pickup shops around a point: fetched by distance from the remote source and kept in the
 * local one, which also holds the point a deep link asked for.
 */
class PickUpRepository(
    private val currentPointDataSource: CurrentPointDataSource,
    private val pickUpRemoteDataSource: PickUpRemoteDataSource,
    private val pickUpLocalDataSource: PickUpLocalDataSource,
) {

    suspend fun clean() {
        pickUpLocalDataSource.clean()
    }

    /**
     * The deep link's point when one was saved, otherwise the user's current location.
     */
    suspend fun getCurrentPoint(): Coordinate = currentPointDataSource.getCurrentCoordinate() ?: Coordinate()

    fun setDeepLinkCoordinate(coordinate: Coordinate) {
        pickUpLocalDataSource.setDeepLinkCoordinate(coordinate)
    }

    suspend fun getPartners(businessType: String, offset: Int, max: Int?): PickupDistance =
        getPartners(businessType, getCurrentPoint(), offset, max)

    suspend fun getPartners(businessType: String, coordinate: Coordinate, offset: Int, max: Int?): PickupDistance {
        val partners = pickUpRemoteDataSource.getPartnerByDistance(
            currentPointDataSource.getCountryId(),
            coordinate,
            businessType,
            offset,
            max
        )
        // The fetched shops are kept locally, so their distances can be read back by shop id.
        pickUpLocalDataSource.addAll(partners.data)
        return partners
    }
}
