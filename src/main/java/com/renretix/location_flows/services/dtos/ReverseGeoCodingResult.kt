/*
 * Holds one reverse-geocoding answer that Gson fills from the JSON keys named in each
 * SerializedName annotation. The address text and both coordinates are declared non-null; every
 * other field may be null, and optionalDoorNumber defaults to false.
 */
package com.renretix.location_flows.services.dtos

import com.google.gson.annotations.SerializedName

data class ReverseGeoCodingResult(
    @SerializedName("address")
    val address: String,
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
    val optionalDoorNumber: Boolean = false
)
