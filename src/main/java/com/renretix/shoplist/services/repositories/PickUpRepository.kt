package com.renretix.shoplist.services.repositories

import com.renretix.shoplist.services.datasource.pickup.CurrentPointDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpLocalDataSource
import com.renretix.shoplist.services.datasource.pickup.PickUpRemoteDataSource
import pickupmodels.PartnersResponse
import pickupmodels.PickUpSearchLocation

class PickUpRepository(
    private val currentPointDataSource: CurrentPointDataSource,
    private val pickUpRemoteDataSource: PickUpRemoteDataSource,
    private val pickUpLocalDataSource: PickUpLocalDataSource,
) {

    suspend fun clearLocalPartners() {
        pickUpLocalDataSource.clear()
    }


    suspend fun getCurrentPoint(): PickUpSearchLocation = currentPointDataSource.getCurrentPoint()

    suspend fun getPartners(searchTerm: String?, offset: Int?): PartnersResponse? {
        val point = getCurrentPoint()
        // The open filter is passed as 0 here; fetchPartners takes it explicitly so callers can
        // send another value or point.
        return fetchPartners(searchTerm, point, 0, offset)
    }

    suspend fun fetchPartners(
        searchTerm: String?,
        point: PickUpSearchLocation,
        nullableIsOpen: Int,
        offset: Int?,
    ): PartnersResponse? {
        // Request time is read before the remote call so it travels with the request.
        val requestTime = currentPointDataSource.getRequestTime()
        val partners =
            pickUpRemoteDataSource.fetchPartners(requestTime, point, searchTerm, nullableIsOpen, offset)
        // Cache the fetched partners locally, storing an empty list when nothing came back
        val partnerList = partners?.partners ?: listOf()
        // Every fetch replaces the cache contents, so a null response still saves an empty list
        // rather than keeping stale partners.
        pickUpLocalDataSource.save(partnerList)
        return partners
    }
}
