package com.renretix.location.services.locationservices

import com.renretix.location.utils.Wrapper
import com.google.android.gms.location.LocationAvailability as GmsLocationAvailability
import com.renretix.commons.location.locationservices.LocationAvailability as CommonLocationAvailability

/**
 * Whether GMS can currently give locations.
 */
class LocationAvailability(override val original: GmsLocationAvailability) :
    Wrapper<GmsLocationAvailability>(original), CommonLocationAvailability {

    override val isLocationAvailable: Boolean
        get() = original.isLocationAvailable
}
