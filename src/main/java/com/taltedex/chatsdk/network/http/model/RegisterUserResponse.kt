/*
 * Moshi model for the user-registration reply, whose voip section may be null.
 */
package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RegisterUserResponse(
    @Json(name = "voip") val voip: VoipDetailResponse?
)
