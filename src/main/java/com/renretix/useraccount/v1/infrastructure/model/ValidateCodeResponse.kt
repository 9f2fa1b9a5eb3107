/*
 * Gson fills phone, user_id and validation_token from JSON into these three mutable fields.
 */
package com.renretix.useraccount.v1.infrastructure.model

import com.google.gson.annotations.SerializedName

data class ValidateCodeResponse(
    @SerializedName("phone")
    var phone: String,
    @SerializedName("user_id")
    var userId: Long,
    @SerializedName("validation_token")
    var validationToken: String
)
