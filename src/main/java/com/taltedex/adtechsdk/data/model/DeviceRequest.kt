/*
 * Device and app details that Moshi converts to JSON, renaming three camelCase properties to
 * snake_case keys; every field is required.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRequest(
    val geo: GeoRequest,
    val locale: String,
    val platform: String,
    @Json(name = "device_id")
    val deviceId: String,
    @Json(name = "app_id")
    val appId: String,
    @Json(name = "app_version_code")
    val appVersionCode: String,
)
