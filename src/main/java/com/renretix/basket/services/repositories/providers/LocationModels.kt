package com.renretix.basket.services.repositories.providers

import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country

/**
 * The user's location as the basket hub sends it with its request: where the user is now and the
 * address they chose, with its country.
 */
data class LocationState(val currentLocation: CurrentLocation, val savedLocation: SavedLocation) {
    val coordinates: Coordinates? get() = currentLocation.coordinates
    val country: Country? get() = savedLocation.country
}

/** Whether the app knows where the user is, and that point. */
data class CurrentLocation(val isDefined: Boolean, val coordinates: Coordinates? = null)

/** Whether the user chose an address, whether it is a standard one, and its country. */
data class SavedLocation(val isDefined: Boolean, val isStandard: Boolean, val country: Country? = null)

/**
 * The answer of the app's location service (renretix://location/all): the current point and the selected country
 * (AllLocationDeeplinkHandler's {location: {coordinates, country, areaId}}).
 */
class DeeplinkResult(private val location: Location?) {
    fun resolved(): DeeplinkResult = this
    fun current(): CurrentLocation = CurrentLocation(location?.coordinates != null, location?.coordinates)
    fun saved(): SavedLocation = SavedLocation(location?.country != null, location?.country != null, location?.country)

    class Location(val coordinates: Coordinates?, val country: Country?)
}

interface LocationProvider {
    suspend fun getLocation(): LocationState
}
