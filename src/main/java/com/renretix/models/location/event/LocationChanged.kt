package com.renretix.models.location.event

import java.util.UUID

/**
 *
 * Class to notify that some [LocationData] has changed.
 * Interested observer should check given object type to get updated values.
 *
 */
sealed class LocationChanged(open val changeId: String) {
    /**
     * [LocationData] 's country changed.
     */
    data class CountryChanged(override val changeId: String = UUID.randomUUID().toString()) : LocationChanged(changeId)

    /**
     * [LocationData] 's city changed.
     */
    data class CityChanged(override val changeId: String = UUID.randomUUID().toString()) : LocationChanged(changeId)

    /**
     * [LocationData] 's user location method changed.
     */
    data class UserLocationChanged(override val changeId: String = UUID.randomUUID().toString()) : LocationChanged(changeId)
}
