/*
 * Bundles location data for a map event. Every place field is optional and null by default, the
 * tracking origin must be given, and the event type defaults to AREA. As a plain class, it
 * compares by identity.
 */
package com.renretix.addresses.create.events

import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

class AddressMapEvent(
    val country: Country? = null,
    val city: City? = null,
    val area: Area? = null,
    val entered: String? = null,
    val street: Street? = null,
    val streets: List<Street>? = null,
    val mapTrackingOrigin: MapTrackingOrigin,
    val mapEventType: MapEventType = MapEventType.AREA
)
