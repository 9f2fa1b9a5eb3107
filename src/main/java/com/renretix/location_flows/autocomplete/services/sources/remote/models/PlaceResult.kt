package com.renretix.location_flows.autocomplete.services.sources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * The reply of geo/place/{id}: the chosen suggestion's address, point and area, with how the
 * area was matched.
 */
data class PlaceResult(
    @SerializedName("id")
    val id: String,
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
    @SerializedName("is_interest_point")
    val isInterestPoint: Boolean = false,
    @SerializedName("area_matching_type")
    val areaMatchingType: String?,
)
