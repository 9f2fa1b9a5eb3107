/*
 * Gson-serializable record whose properties map to snake_case JSON keys; every property is mutable
 * and has a default, so an empty instance can be built first and filled in later.
 */
package com.renretix.checkout.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class TermsAndConditionsDT(
    @SerializedName("country_id")
    var countryId: Long? = 0,
    @SerializedName("ip")
    var ip: String = String.empty(),
    @SerializedName("device")
    var device: DeviceInformation = DeviceInformation(),
    @SerializedName("info_app")
    var infoApp: AppInformation = AppInformation(),
    @SerializedName("gps")
    var gps: String = String.empty()
)
