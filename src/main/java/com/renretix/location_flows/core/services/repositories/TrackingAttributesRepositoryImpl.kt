/*
 * Gathers the attributes attached to location tracking events, such as the autocomplete count,
 * location method, interest-point flag, origins and out-of-delivery-zone coordinates, mostly by
 * delegating to a local data source. The area matching type and area id come from the area and
 * location-data repositories instead. prepareSubmissionTracking clears the method and
 * interest-point flag, so values set afterwards describe only the next submission.
 * getInterestPointType depends on both of those values, so the order in which they are set does
 * not matter, but a reset between setting and reading does.
 */
package com.renretix.location_flows.core.services.repositories

import com.renretix.location_core.businesslogic.entities.AreaResolutionType
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.core.services.sources.local.TrackingAttributesLocalDataSource
import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.tracking.domain.events.AreaMatchingType
import com.renretix.location_flows.tracking.domain.events.InterestPointType
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Coordinates
import javax.inject.Inject

class TrackingAttributesRepositoryImpl @Inject constructor(
    private val trackingAttributesDataSource: TrackingAttributesLocalDataSource,
    private val areaRepository: AreaRepository,
    private val locationDataRepository: LocationDataRepository
) : TrackingAttributesRepository {

    override suspend fun getAutocompleteQuantityValue(): Int {
        return trackingAttributesDataSource.getAutocompleteQuantityValue()
    }

    override suspend fun incrementAutocompleteQuantityValue() {
        trackingAttributesDataSource.incrementAutocompleteQuantity()
    }

    override suspend fun resetAutocompleteQuantityValue() {
        trackingAttributesDataSource.resetAutocompleteQuantityValue()
    }

    override fun setLocationMethod(locationMethod: LocationMethod) {
        trackingAttributesDataSource.setLocationMethod(locationMethod)
    }

    override fun setInterestPoint(isInterestPoint: Boolean) {
        trackingAttributesDataSource.setInterestPoint(isInterestPoint)
    }

    override fun getLocationMethod(): LocationMethod {
        // A cleared method, which is null after prepareSubmissionTracking, is reported as DEFAULT,
        // so callers never receive null.
        return trackingAttributesDataSource.getLocationMethod() ?: LocationMethod.DEFAULT
    }

    override suspend fun setOrigin(origin: String) {
        trackingAttributesDataSource.setOrigin(origin)
    }

    override suspend fun getOrigin(): String? {
        return trackingAttributesDataSource.getOrigin()
    }

    override fun getAreaMatchingType(): AreaMatchingType {
        // Only Approximate and Exact map to specific matching types; every other resolution type
        // falls back to DEFAULT.
        return when (areaRepository.getAreaResolutionType()) {
            is AreaResolutionType.Approximate -> AreaMatchingType.APPROXIMATE
            is AreaResolutionType.Exact -> AreaMatchingType.EXACT
            else -> AreaMatchingType.DEFAULT
        }
    }

    override fun getInterestPointType(): InterestPointType {
        // Stays DEFAULT unless the interest-point flag is set. If it is set, the method decides:
        // AUTOCOMPLETE gives SELECTED, and any other method gives SEARCHED, including DEFAULT
        // after a reset.
        var interestPoint = InterestPointType.DEFAULT
        if (trackingAttributesDataSource.getInterestPoint()) {
            interestPoint = if (getLocationMethod() == LocationMethod.AUTOCOMPLETE) {
                InterestPointType.SELECTED
            } else {
                InterestPointType.SEARCHED
            }
        }
        return interestPoint
    }

    override fun getLocationArea(): Int {
        // The area id is read from the shared location data, not from the tracking store.
        return locationDataRepository.areaId
    }

    override fun getLatLonOutOfDeliveryZone(): Coordinates {
        return trackingAttributesDataSource.getLatLonOutOfDeliveryZone()
    }

    override fun saveLatLonOutOfDeliveryZone(
        latitude: Double,
        longitude: Double
    ) {
        trackingAttributesDataSource.saveLatLonOutOfDeliveryZone(latitude, longitude)
    }

    override fun setLocationSubmissionOrigin(origin: LocationSubmissionOrigin) {
        // Writes the data source property directly, and the getter below reads that same property.
        trackingAttributesDataSource.submissionOrigin = origin
    }

    override fun getLocationSubmissionOrigin(): LocationSubmissionOrigin = trackingAttributesDataSource.submissionOrigin

    override fun prepareSubmissionTracking() {
        // Null clears the method, which getLocationMethod then reports as DEFAULT. A false flag
        // makes getInterestPointType return DEFAULT until it is set again. The autocomplete count
        // is not touched here.
        trackingAttributesDataSource.setLocationMethod(null)
        trackingAttributesDataSource.setInterestPoint(false)
    }

    /**
     * The attributes are held in memory and written as they are set, so nothing is pending here;
     * the autocomplete count is left to the submission tracking that reads and resets it.
     */
    override fun onSubmissionStartedTracked() = Unit

}
