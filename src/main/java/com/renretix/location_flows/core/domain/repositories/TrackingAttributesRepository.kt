package com.renretix.location_flows.core.domain.repositories

import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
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
    fun setLocationMethod(locationMethod: LocationMethod)
    fun getLocationMethod(): LocationMethod
    fun setInterestPoint(isInterestPoint: Boolean)
    fun getInterestPointType(): InterestPointType
    suspend fun getOrigin(): String?
    suspend fun setOrigin(origin: String)
    fun getLocationArea(): Int
    /**
     * Stores one point outside the delivery zone, which latLonOutOfDeliveryZone then exposes as
     * coordinates.
     */
    fun saveLatLonOutOfDeliveryZone(latitude: Double, longitude: Double)
    fun getLatLonOutOfDeliveryZone(): Coordinates
    fun getAreaMatchingType(): AreaMatchingType

    /**
     * The origin of the submission whose started event was sent last; DEFAULT until one is.
     */
    fun setLocationSubmissionOrigin(origin: LocationSubmissionOrigin)
    fun getLocationSubmissionOrigin(): LocationSubmissionOrigin

    /**
     * prepareSubmissionTracking drops the previous submission's method and interest point before a
     * new submission's started event; onSubmissionStartedTracked runs as that event is sent.
     */
    fun prepareSubmissionTracking()
    fun onSubmissionStartedTracked()
}
