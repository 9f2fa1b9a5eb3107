/*
 * Gson model pairing a user id with a phone number, written under the snake_case keys user_id and
 * phone_number.
 */
package com.renretix.useraccount.v1.infrastructure.model

import com.google.gson.annotations.SerializedName

data class CodeViaSMSRequest(
    @SerializedName("user_id")
    var userId: Long,
    @SerializedName("phone_number")
    var phoneNumber: String,
)
