/*
 * Sends location analytics events through TrackingManager, each built by chaining named properties
 * onto an event and ending with send(). The two matching events share one event name and differ by
 * a type property: one is for a recently used address, the other for saved addresses and counts
 * how many saved addresses lie near the repository's current coordinates. The address-submitted
 * event wraps the coordinates in an AddressSubmittedStartedModel and stamps it with a per-instance
 * counter, so the numbering lasts as long as this injected singleton.
 */
package com.renretix.location_core.businesslogic.tracking

import com.renretix.location_core.businesslogic.tracking.models.AddressSubmittedStartedModel
import com.renretix.location_core.utils.AddressUtilities
import com.renretix.models.extensions.orNoSet
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.tracking.TrackingManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LocationTrackingImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository
) : LocationTracking {

    companion object {
        private const val MATCHING_TYPE_MY_ADDRESSES = "my_addresses"
        private const val MATCHING_TYPE_RECENTLY_USED = "recently_used"
        private const val DEFAULT_BAR_TYPE = "change"
    }

    /**
     * Incremented once per address-submitted event and sent as that event's search id. Nothing
     * shown resets it, so the count runs for the life of this singleton.
     */
    private var searchedAddressQuantity = 0

    override fun trackAddressSubmittedStarted(latitude: Double, longitude: Double) {
        val addressSubmittedStartedModel = AddressSubmittedStartedModel().apply {
            // Coordinates are sent as strings, e.g. 40.5 becomes "40.5". Every other model field
            // stays null and reaches the event through its getter.
            this.latitude = latitude.toString()
            this.longitude = longitude.toString()
        }

        trackAddressSubmittedStarted(addressSubmittedStartedModel)
    }

    override fun trackLocationLastUsedAddressSelected() {
        // These are fixed values: a last-used address never needs disambiguation, so the flag is
        // false and the option count is 0.
        TrackingManager.createEvent(LocationTrackingEvents.LOCATION_MATCHING.value)
            .addProperty(LocationTrackingAttributes.KEY_TYPE.attrName, MATCHING_TYPE_RECENTLY_USED)
            .addProperty(LocationTrackingAttributes.KEY_HAS_DISAMBIGUATION.attrName, false)
            .addProperty(LocationTrackingAttributes.KEY_DISAMBIGUATION_OPTIONS.attrName, 0)
            .addProperty(LocationTrackingAttributes.KEY_LOCATION_AREA.attrName, locationDataRepository.getAreaId())
            .send()
    }

    override fun trackLocationMatching() {
        // A null saved-address list is treated as empty, which gives zero near addresses.
        val nearAddresses = AddressUtilities.nearFoundAddresses(
            locationDataRepository.getMyLocations() ?: emptyList(),
            locationDataRepository.getLatitude(),
            locationDataRepository.getLongitude()
        )

        TrackingManager.createEvent(LocationTrackingEvents.LOCATION_MATCHING.value)
            .addProperty(LocationTrackingAttributes.KEY_TYPE.attrName, MATCHING_TYPE_MY_ADDRESSES)
            .addProperty(LocationTrackingAttributes.KEY_HAS_DISAMBIGUATION.attrName, nearAddresses.size > 1)
            .addProperty(LocationTrackingAttributes.KEY_DISAMBIGUATION_OPTIONS.attrName, nearAddresses.size)
            .addProperty(LocationTrackingAttributes.KEY_LOCATION_AREA.attrName, locationDataRepository.getAreaId())
            .send()
    }

    private fun trackAddressSubmittedStarted(data: AddressSubmittedStartedModel) {
        // Incremented before the event is built, so the first submission is sent with search id 1.
        searchedAddressQuantity++

        TrackingManager.getEvent(LocationTrackingEvents.ADDRESS_SUBMITTED_STARTED.value)
            .addProperty(LocationTrackingAttributes.KEY_SEARCH_BAR_TYPE.attrName, DEFAULT_BAR_TYPE)
            .addProperty(LocationTrackingAttributes.KEY_LOCATION_ADDRESS.attrName, data.address)
            .addProperty(LocationTrackingAttributes.KEY_LOCATION_LAT.attrName, data.latitude)
            .addProperty(LocationTrackingAttributes.KEY_LOCATION_LON.attrName, data.longitude)
            .addProperty(LocationTrackingAttributes.KEY_LOCATION_AREA_NAME.attrName, data.areaName)
            .addProperty(LocationTrackingAttributes.KEY_LOCATION_CITY.attrName, data.city)
            .addProperty(LocationTrackingAttributes.KEY_LOCATION_COUNTRY.attrName, data.country)
            .addProperty(LocationTrackingAttributes.KEY_ADDRESS_PREFERENCES.attrName, data.preferences)
            .addProperty(LocationTrackingAttributes.KEY_ADDRESS_GPS.attrName, data.addressGPS)
            .addProperty(LocationTrackingAttributes.KEY_FORM_TYPE.attrName, data.formType)
            .addProperty(LocationTrackingAttributes.KEY_GEO_CODING_RESULTS.attrName, data.geoCodingResult)
            .addProperty(LocationTrackingAttributes.KEY_OUR_RESULT.attrName, data.quantityOurResult)
            .addProperty(LocationTrackingAttributes.KEY_ZIP.attrName, data.zip.orNoSet())
            .addProperty(LocationTrackingAttributes.KEY_ZIP_FOUND.attrName, data.zipFound)
            .addProperty(LocationTrackingAttributes.KEY_SEARCH_ID.attrName, searchedAddressQuantity)
            .addProperty(LocationTrackingAttributes.KEY_DB_SEARCH_ID.attrName, "(not set)")
            .send()
    }
}
