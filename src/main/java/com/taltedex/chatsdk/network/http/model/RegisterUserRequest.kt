/*
 * Moshi request body that links a user to a device, carrying the push-token request's device
 * fields plus user_id.
 */
package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RegisterUserRequest(
    @Json(name = "user_id") val userId: String,
    @Json(name = "device_id") val deviceToken: String,
    @Json(name = "device_type") val deviceType: String,
    @Json(name = "app_id") val appId: String
)
