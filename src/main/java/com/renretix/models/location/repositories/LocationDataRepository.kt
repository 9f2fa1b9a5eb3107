package com.renretix.models.location.repositories

import com.renretix.models.enums.LocationMethod
import com.renretix.models.enums.SearchType
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import kotlinx.coroutines.flow.Flow

/**
 * Read and write access to the stored location state; the notify methods are separate, so writing
 * a value here does not by itself emit a change event.
 */
interface LocationDataRepository {
    /**
     * Clean saved locations.
     */
    fun clean()

    /**
     * Return last type of search in address
     */
    var lastSearchTpe: SearchType

    /**
     * Get selected country code.
     *
     * @returns
     * Code associated with currently selected country, or null if country is unknown.
     */
    val countryCode: String?

    /**
     *
     * Get countryId
     * @return country id
     */
    val countryId: Long

    /**
     * Get country name
     * @return country name
     */
    val countryName: String?

    /**
     * Set/Get selected country.
     *
     * @param value
     */
    val selectedCountry: Country?

    fun setSelectedCountry(country: Country)

    /**
     * Set/Get selected city.
     *
     * @param value
     */
    var selectedCity: City?

    /**
     * Get selected city name.
     */
    val cityName: String?

    /**
     * Set/Get list of available countries mapped by their id.
     *
     * @param value
     */
    var availableCountries: MutableMap<Long, Country>?

    /**
     * Set/Get home address.
     *
     * @param value
     */
    var homeAddress: Address?

    /**
     * Set/Get selected area.
     * Check what is [Area].
     *
     * @param value
     */
    var selectedArea: Area?

    /**
     * Get latitude for selected area.
     */
    var latitude: Double
    /**
     * Get longitude for selected area.
     */
    var longitude: Double

    /**
     * Get current user point.
     */
    val currentPoint: String?

    /**
     * Check if there is a point
     */
    fun hasPoint(): Boolean

    /**
     * Get currency for currently selected country.
     */
    val currency: String

    /**
     * Set/Get entered street.
     *
     * @param value
     */
    var enteredStreet: Street?

    /**
     * Set/Get search area.
     *
     * @param value
     */
    var searchArea: Area?

    /**
     * Set/Get countries code that are enabled for SMS.
     *
     * @param value array of countries code.
     */
    var countriesEnableSMS: Array<String?>?

    /**
     * Set/Get current location method
     *
     * @param locationMethod method used to locate user.
     */
    val currentLocationMethod: LocationMethod?

    fun setCurrentLocationMethod(locationMethod: LocationMethod)

    /**
     * Replace an address in my locations.
     * @param address new address to replace.
     */
    fun replaceMyLocation(address: Address)

    /**
     * Get current coordinates.
     */
    val currentCoordinates: Coordinates

    /**
     * Get current User location latitude.
     */
    val currentLatitude: Double

    /**
     * Get current User location Longitude.
     */
    val currentLongitude: Double

    /**
     * Set/Get previous areaId
     *
     * @param value
     */
    var areaId: Int

    /**
     * Getter / Setter for my location.
     */
    val myLocations: MutableList<Address>?

    fun setMyLocations(myLocations: MutableList<Address>)

    /**
     * Getter/Setter for temporary address.
     */
    var temporaryAddress: Address?

    /**
     * Get flow of location changes.
     */
    val locationChangesFlow: Flow<LocationChanged>

    /**
     * Getter/Setter for exit poll comments.
     */
    var countryOptionalReviewComments: Array<String>?

    /**
     * Getter/Setter for enable countries code for exit poll.
     */
    var countryEnableExitPoll: Array<String>?
}
