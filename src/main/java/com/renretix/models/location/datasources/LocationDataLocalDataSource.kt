/*
 * Declares the location data that callers can read and change: coordinates, the chosen country,
 * city and area, per-country option lists, saved addresses and search state.
 */
package com.renretix.models.location.datasources

import com.renretix.models.enums.LocationMethod
import com.renretix.models.enums.SearchType
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

interface LocationDataLocalDataSource {

    var temporaryAddress: Address?
    var latitude: Double
    var longitude: Double
    val currentPoint: String?
    fun hasPoint(): Boolean
    var availableCountries: MutableMap<Long, Country>?
    var lastSearchTpe: SearchType
    /**
     * Read-only, with a setter below that takes a non-null Country, so the country can be replaced
     * but not cleared through this interface.
     */
    val selectedCountry: Country?
    fun setSelectedCountry(country: Country)
    var selectedCity: City?
    var selectedArea: Area?
    var countriesEnableSMS: Array<String?>?
    var countryOptionalReviewComments: Array<String>?
    var countryEnableExitPoll: Array<String>?
    var enteredStreet: Street?
    var areaId: Int
    /**
     * Like the country, it is set through a function that takes a non-null value, so it cannot be
     * reset to null here.
     */
    val currentLocationMethod: LocationMethod?
    fun setCurrentLocationMethod(locationMethod: LocationMethod)
    val currency: String
    var myLocations: MutableList<Address>?
    var searchArea: Area?
    var homeAddress: Address?
}
