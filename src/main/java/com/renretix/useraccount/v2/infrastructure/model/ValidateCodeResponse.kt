/*
 * Holds a code check result whose snake_case keys user_id and validation_token map to camelCase
 * properties.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.google.gson.annotations.SerializedName

data class ValidateCodeResponse(
    @SerializedName("phone")
    var phone: String,
    @SerializedName("user_id")
    var userId: Long,
    @SerializedName("validation_token")
    var validationToken: String,
)
