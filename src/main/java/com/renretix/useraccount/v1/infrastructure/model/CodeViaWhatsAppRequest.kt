/*
 * Gson model with the same fields as CodeViaSMSRequest plus a numeric country_id, each written
 * under its snake_case key.
 */
package com.renretix.useraccount.v1.infrastructure.model

import com.google.gson.annotations.SerializedName

data class CodeViaWhatsAppRequest(
    @SerializedName("user_id")
    var userId: Long,
    @SerializedName("phone_number")
    var phoneNumber: String,
    @SerializedName("country_id")
    var countryId: Long,
)
