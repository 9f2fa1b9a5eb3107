/*
 * Stores in memory the attributes a location flow attaches to tracking events: an autocomplete
 * call counter, coordinates saved as outside the delivery zone, an origin, a location method, an
 * interest-point flag and a submission origin. One shared instance under its singleton scope keeps
 * these values until they are overwritten; only the counter has a reset. Before any set, origin
 * and method are null, the interest point is false and the submission origin is DEFAULT.
 */
package com.renretix.location_flows.core.services.sources.local

import com.renretix.location_flows.tracking.domain.entities.LocationSubmissionOrigin
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.models.extensions.default
import com.renretix.models.models.location.Coordinates
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackingAttributesDataSourceImpl @Inject constructor() : TrackingAttributesLocalDataSource {

    /**
     * Atomic, so concurrent increments are not lost; starts at and resets to 0, so three
     * increments after a reset read back as 3.
     */
    private val autocompleteQuantity = AtomicInteger(FIRST_CALL_AUTOCOMPLETE)
    private var coordinates: Coordinates? = null
    private var origin: String? = null
    private var locationMethodValue: LocationMethod? = null
    private var isInterestPoint: Boolean = false
    override var submissionOrigin: LocationSubmissionOrigin = LocationSubmissionOrigin.DEFAULT

    override suspend fun getAutocompleteQuantityValue(): Int = autocompleteQuantity.get()

    override fun getInterestPoint(): Boolean = isInterestPoint

    /**
     * Before any save, this returns Coordinates built from Double.default() for both axes instead
     * of null.
     */
    override fun getLatLonOutOfDeliveryZone(): Coordinates =
        coordinates ?: Coordinates(Double.default(), Double.default())

    override fun getLocationMethod() = locationMethodValue

    override suspend fun getOrigin(): String? = origin

    override suspend fun incrementAutocompleteQuantity() {
        autocompleteQuantity.incrementAndGet()
    }

    override suspend fun resetAutocompleteQuantityValue() {
        autocompleteQuantity.set(FIRST_CALL_AUTOCOMPLETE)
    }

    override fun saveLatLonOutOfDeliveryZone(latitude: Double, longitude: Double) {
        coordinates = Coordinates(latitude, longitude)
    }

    override fun setInterestPoint(isInterestPoint: Boolean) {
        this.isInterestPoint = isInterestPoint
    }

    override fun setLocationMethod(locationMethod: LocationMethod?) {
        this.locationMethodValue = locationMethod
    }

    override suspend fun setOrigin(origin: String) {
        this.origin = origin
    }

    companion object {
        private const val FIRST_CALL_AUTOCOMPLETE = 0
    }
}
