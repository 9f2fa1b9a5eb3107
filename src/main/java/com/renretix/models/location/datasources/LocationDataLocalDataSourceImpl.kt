/*
 * Implements the location data source by forwarding almost every member to one of two injected
 * stores. The selected country, city and area go to LocationPreferences, and currency is derived
 * from the stored country. Those members read or write a serialized file on every access. All
 * other properties simply read and write the matching property of LocationState. currentPoint and
 * hasPoint are not stored at all; they pass this object to PointUtils at call time.
 */
package com.renretix.models.location.datasources

import androidx.annotation.RestrictTo
import com.renretix.models.enums.LocationMethod
import com.renretix.models.enums.SearchType
import com.renretix.models.extensions.empty
import com.renretix.models.location.PointUtils
import com.renretix.models.location.state.LocationState
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import javax.inject.Inject

/**
 * Restricted to the library group, so lint flags any use of this class from outside it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class LocationDataLocalDataSourceImpl @Inject constructor(
    private val locationState: LocationState,
    private val preferences: LocationPreferences,
) : LocationDataLocalDataSource {

    override var areaId: Int
        get() = locationState.areaId
        set(value) {
            locationState.areaId = value
        }

    override var availableCountries: MutableMap<Long, Country>?
        get() = locationState.availableCountries
        set(value) {
            locationState.availableCountries = value
        }

    override var countriesEnableSMS: Array<String?>?
        get() = locationState.countriesEnableSMS
        set(value) {
            locationState.countriesEnableSMS = value
        }

    override var countryEnableExitPoll: Array<String>?
        get() = locationState.countryEnableExitPoll
        set(value) {
            locationState.countryEnableExitPoll = value
        }

    override var countryOptionalReviewComments: Array<String>?
        get() = locationState.countryOptionalReviewComments
        set(value) {
            locationState.countryOptionalReviewComments = value
        }

    /**
     * Derived from the stored country on each read; when no country can be loaded, it falls back
     * to String.empty() rather than null.
     */
    override val currency: String
        get() = preferences.country?.currency ?: String.empty()

    override val currentLocationMethod: LocationMethod?
        get() = locationState.locationMethod

    override fun setCurrentLocationMethod(locationMethod: LocationMethod) {
        locationState.locationMethod = locationMethod
    }

    /**
     * Not stored: recomputed on each read by handing this whole object to PointUtils.
     */
    override val currentPoint: String?
        get() = PointUtils.getPoint(this)

    override var enteredStreet: Street?
        get() = locationState.enteredStreet
        set(value) {
            locationState.enteredStreet = value
        }

    override var homeAddress: Address?
        get() = locationState.homeAddress
        set(value) {
            locationState.homeAddress = value
        }

    /**
     * The interface's lastSearchTpe maps onto actualSearchType in the state; the getter and setter
     * use the same property.
     */
    override var lastSearchTpe: SearchType
        get() = locationState.actualSearchType
        set(searchType) {
            locationState.actualSearchType = searchType
        }

    override var latitude: Double
        get() = locationState.latitude
        set(value) {
            locationState.latitude = value
        }

    override var longitude: Double
        get() = locationState.longitude
        set(value) {
            locationState.longitude = value
        }

    override var myLocations: MutableList<Address>?
        get() = locationState.myLocations
        set(value) {
            locationState.myLocations = value
        }

    override var searchArea: Area?
        get() = locationState.searchArea
        set(value) {
            locationState.searchArea = value
        }

    /**
     * Unlike the properties above, this goes through LocationPreferences, so each read
     * deserializes a file and each write rewrites it; assigning null stores a serialized null,
     * which reads back as null.
     */
    override var selectedArea: Area?
        get() = preferences.area
        set(value) {
            preferences.area = value
        }

    override var selectedCity: City?
        get() = preferences.city
        set(value) {
            preferences.city = value
        }

    /**
     * Each read loads the country file again, so two reads return separate objects even when
     * nothing changed in between.
     */
    override val selectedCountry: Country?
        get() = preferences.country

    override fun setSelectedCountry(country: Country) {
        preferences.country = country
    }

    override var temporaryAddress: Address?
        get() = locationState.temporaryAddress
        set(value) {
            locationState.temporaryAddress = value
        }

    /**
     * Like currentPoint, this is decided by PointUtils from this object at call time rather than
     * cached.
     */
    override fun hasPoint(): Boolean {
        return PointUtils.hasPoint(this)
    }
}
