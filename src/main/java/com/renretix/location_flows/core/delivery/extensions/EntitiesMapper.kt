/*
 * Converts location models between layers. Remote results from reverse geocoding and autocomplete
 * become domain entities, and domain addresses of three kinds become a SearchLocation. A
 * SearchLocation turns back into an Address. Coordinates are strings on Address and Street, so
 * these mappers parse them from strings or print them to strings as they cross.
 */
package com.renretix.location_flows.core.delivery.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Prediction
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.location_core.extensions.toStreet
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PlaceResult
import com.renretix.location_flows.autocomplete.services.sources.remote.models.PredictionResult
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.validation_map.services.sources.remote.models.response.ReverseGeoCodingResult
import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street

internal fun Address.getCoordinates(): Coordinates =
    Coordinates(
            latitude = this.latitude?.toDoubleOrNull().toNotNullable(),
            longitude = this.longitude?.toDoubleOrNull().toNotNullable(),
    )

/**
 * The ReverseGeoCodedAddress, Place and RecentlySearchedAddress mappers below copy the same five
 * fields. They differ only in the source names for the coordinates and in which toStreet builds
 * the street.
 */
internal fun ReverseGeoCodedAddress.toSearchLocation() =
    SearchLocation(
        street = this.toStreet(),
        latitude = this.lat,
        longitude = this.lng,
        cityId = this.cityId,
        areaId = this.areaId,
    )

internal fun Place.toSearchLocation() =
    SearchLocation(
        street = this.toStreet(),
        latitude = this.latitude,
        longitude = this.longitude,
        cityId = this.cityId,
        areaId = this.areaId,
    )

internal fun RecentlySearchedAddress.toSearchLocation() =
    SearchLocation(
        street = this.toStreet(),
        latitude = this.latitude,
        longitude = this.longitude,
        cityId = this.cityId,
        areaId = this.areaId,
    )

/**
 * This is the inverse of getCoordinates: the numeric coordinates are printed back to strings, so
 * 12.5 becomes "12.5". A missing street name or number becomes an empty string through orEmpty.
 */
internal fun SearchLocation.toAddress(): Address =
    Address.Builder()
        .latitude(latitude.toNotNullable().toString())
        .longitude(longitude.toNotNullable().toString())
        .street(street.name.orEmpty())
        .doorNumber(street.number.orEmpty())
        .area(
            Area().also {
                // The Area carries only the id, and none of its other fields are filled.
                it.id = areaId
            },
        ).build()

/**
 * A null countryId selects no country. Otherwise only the country whose id equals it is marked as
 * selected. flagUrl is always left empty here.
 */
internal fun Country.toCountrySelectionItem(countryId: Long?): CountrySelectionItem =
    CountrySelectionItem(
        code = this.code,
        name = this.name,
        flagUrl = String.empty(),
        phonePrefix = this.phonePrefix.orEmpty(),
        isSelected = countryId != null && this.id == countryId
    )

internal fun RecentlySearchedAddress.toStreet(): Street = Street().also {
    it.name = street
    it.number = door
    // Street keeps coordinates as strings, so the values are converted with toString.
    it.latitude = latitude.toString()
    it.longitude = longitude.toString()
    it.areaId = areaId
}

/**
 * Field names shift here: latitude and longitude become lat and lng, street becomes streetName,
 * door becomes streetNumber, and optionalDoorNumber becomes door.
 */
internal fun ReverseGeoCodingResult.toDomainEntity(): ReverseGeoCodedAddress =
    ReverseGeoCodedAddress(
            lat = latitude,
            lng = longitude,
            address = address,
            streetName = street,
            streetNumber = door,
            areaId = areaId,
            areaName = areaName,
            cityId = cityId,
            countryId = countryId,
            door = optionalDoorNumber,
            isUnnamedRoad = isUnnamedRoad
    )

internal fun PredictionResult.toDomainEntity(): Prediction = Prediction(
    description = this.description,
    placeId = this.placeId
)

internal fun PlaceResult.toDomainEntity(): Place =
    Place(
        id = id,
        address = address,
        areaId = areaId,
        areaName = areaName,
        cityId = cityId,
        countryId = countryId,
        door = door,
        latitude = latitude,
        longitude = longitude,
        street = street,
        isInterestPoint = isInterestPoint
    )

internal fun RecentlySearchedAddress.toPlace(): Place {
    return Place(
        id = id,
        address = toDoorNumberAddressString(),
        areaId = areaId,
        areaName = areaName,
        cityId = cityId,
        countryId = countryId,
        door = door,
        latitude = latitude,
        longitude = longitude,
        street = street,
        isInterestPoint = false,
    )
}
