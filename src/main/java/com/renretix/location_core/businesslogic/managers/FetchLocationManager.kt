/*
 * Declares suspending entry points for requesting the user's location and fetching a GPS location.
 */
package com.renretix.location_core.businesslogic.managers

interface FetchLocationManager {

    suspend fun executeUserLocationRequesting()

    suspend fun fetchGpsLocation()
}
