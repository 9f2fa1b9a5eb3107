/*
 * Moshi request body for registering a push token; the property deviceToken is sent under the JSON
 * key device_id.
 */
package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RegisterPushTokenRequest(
    @Json(name = "device_id") val deviceToken: String,
    @Json(name = "device_type") val deviceType: String,
    @Json(name = "app_id") val appId: String
)
