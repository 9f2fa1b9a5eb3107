package com.renretix.location_flows.core.domain.repositories

import com.renretix.location_flows.tracking.domain.events.AreaMatchingType
import com.renretix.location_flows.tracking.domain.events.InterestPointType
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.models.models.location.Coordinates

interface TrackingAttributesRepository {

    /**
     * The autocomplete counter is suspend-only; reset returns it to its starting value.
     */
    suspend fun incrementAutocompleteQuantityValue()
    suspend fun resetAutocompleteQuantityValue()
    suspend fun getAutocompleteQuantityValue(): Int

    /**
     * The location method is mutable state shared across the flow.
     */
    var locationMethod: LocationMethod
    fun setInterestPoint(isInterestPoint: Boolean)
    val interestPointType: InterestPointType
    suspend fun getOrigin(): String?
    suspend fun setOrigin(origin: String)
    val locationArea: Int
    /**
     * Stores one point outside the delivery zone, which latLonOutOfDeliveryZone then exposes as
     * coordinates.
     */
    fun saveLatLonOutOfDeliveryZone(latitude: Double, longitude: Double)
    val latLonOutOfDeliveryZone: Coordinates
    val areaMatchingType: AreaMatchingType
}
