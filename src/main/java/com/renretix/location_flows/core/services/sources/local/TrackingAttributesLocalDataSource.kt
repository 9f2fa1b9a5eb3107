/*
 * Contract for the tracking attributes gathered during a location flow; some members suspend and
 * others do not, so only the plain ones can be called outside a coroutine.
 */
package com.renretix.location_flows.core.services.sources.local

import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.models.models.location.Coordinates

interface TrackingAttributesLocalDataSource {
    suspend fun getAutocompleteQuantityValue(): Int
    /**
     * Non-null by contract, so an implementation must supply a fallback when nothing was saved.
     */
    fun getLatLonOutOfDeliveryZone(): Coordinates
    fun getLocationMethod(): LocationMethod?
    suspend fun getOrigin(): String?
    suspend fun incrementAutocompleteQuantity()
    suspend fun resetAutocompleteQuantityValue()
    fun saveLatLonOutOfDeliveryZone(latitude: Double, longitude: Double)
    fun setInterestPoint(isInterestPoint: Boolean)
    fun getInterestPoint(): Boolean
    fun setLocationMethod(locationMethod: LocationMethod?)
    suspend fun setOrigin(origin: String)
    var submissionOrigin: LocationSubmissionOrigin
}
