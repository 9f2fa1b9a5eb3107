/*
 * Holds the current location and search context as one shared mutable object. It covers the search
 * type and area, coordinates, how the location was obtained, saved addresses and per-country
 * option lists. No field is derived from another, so setting latitude leaves longitude and
 * locationMethod as they were.
 */
package com.renretix.models.location.state

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import com.renretix.models.enums.LocationMethod
import com.renretix.models.enums.SearchType
import com.renretix.models.enums.SearchType.NONE
import com.renretix.models.extensions.default
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As an injected singleton, every consumer gets this same instance, so a write here is seen by all
 * of them.
 */
@Singleton
@RestrictTo(LIBRARY_GROUP)
class LocationState @Inject constructor() {
    var actualSearchType: SearchType = NONE
    var areaId = 0
    var availableCountries: MutableMap<Long, Country>? = null
    var countriesEnableSMS: Array<String?>? = null
    var countryEnableExitPoll: Array<String>? = null
    var countryOptionalReviewComments: Array<String>? = null
    var enteredStreet: Street? = null
    var homeAddress: Address? = null
    var latitude = Double.default()
    var locationMethod: LocationMethod? = null
    var longitude = Double.default()
    var myLocations: MutableList<Address>? = null
    var searchArea: Area? = null
    var temporaryAddress: Address? = null
}
