/*
 * Device details for log metadata; deviceId and appVersionCode map to snake_case JSON names.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceLogData(
    val platform: String,
    @Json(name = "device_id")
    val deviceId: String,
    @Json(name = "app_version_code")
    val appVersionCode: String
)
