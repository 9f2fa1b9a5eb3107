package com.renretix.location_core.businesslogic.entities.domain.reverse

import android.os.Parcelable
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import kotlinx.parcelize.Parcelize

/**
 * The address found for a point on the map. The geocoding services fill either the street, area
 * and country fields (lat, lng) or the street, neighborhood and zone fields (latitude, longitude).
 */
@Parcelize
data class ReverseGeoCodedAddress(
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val address: String? = null,
    val streetName: String? = null,
    val streetNumber: String? = null,
    val areaId: Long? = null,
    val areaName: String? = null,
    val cityId: Long? = null,
    val countryId: Long? = null,
    val door: String? = null,
    val isUnnamedRoad: Boolean = false,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val street: String? = null,
    val neighborhood: String? = null,
    val neighborhoodId: Long? = null,
    val zoneId: Long? = null,
    val city: String? = null,
    val locationType: LocationType = LocationType.GENERIC,
    val gatedCommunity: GatedCommunity? = null,
    val isConfirmed: Boolean? = null,
) : Parcelable
