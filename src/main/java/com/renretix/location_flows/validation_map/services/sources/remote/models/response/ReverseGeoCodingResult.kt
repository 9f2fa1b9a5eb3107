package com.renretix.location_flows.validation_map.services.sources.remote.models.response

import com.google.gson.annotations.SerializedName

/**
 * The reply of geo/reverse: the address found at a point. The optional door number is the
 * number the service guessed when the street has none; an unnamed road has no street name.
 */
data class ReverseGeoCodingResult(
    @SerializedName("address")
    val address: String?,
    @SerializedName("area_id")
    val areaId: Long?,
    @SerializedName("area_name")
    val areaName: String?,
    @SerializedName("city_id")
    val cityId: Long?,
    @SerializedName("country_id")
    val countryId: Long?,
    @SerializedName("door")
    val door: String?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("street")
    val street: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("optionalDoorNumber")
    val optionalDoorNumber: String?,
    @SerializedName("unnamedRoad")
    val isUnnamedRoad: Boolean = false,
    @SerializedName("area_matching_type")
    val areaMatchingType: String? = null,
)
