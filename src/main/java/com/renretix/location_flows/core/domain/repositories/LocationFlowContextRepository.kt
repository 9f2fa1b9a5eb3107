/*
 * Holds the location flow's working context: the chosen place, coordinates set one axis at a time
 * through separate latitude and longitude setters, the resolved country and city, and a clean
 * reset.
 */
package com.renretix.location_flows.core.domain.repositories

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country

interface LocationFlowContextRepository {

    val selectedPlace: Place?
    val coordinates: Coordinates
    val country: Country?
    val city: City?
    val countryId: Long

    fun saveSelectedPlace(place: Place)

    fun setLatitude(ltd: Double)

    fun setLongitude(lng: Double)

    fun clean()

    fun hasPoint(): Boolean
}
