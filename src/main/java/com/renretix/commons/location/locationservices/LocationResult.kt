/*
 * Contract for a location result: a nullable last location and a mutable list of locations.
 */
package com.renretix.commons.location.locationservices

import android.location.Location

interface LocationResult {
    val lastLocation: Location?
    val locations: MutableList<Location>
}
