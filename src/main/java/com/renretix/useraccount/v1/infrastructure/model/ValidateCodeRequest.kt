/*
 * Carries a user id and a code, which Gson writes as user_id and code.
 */
package com.renretix.useraccount.v1.infrastructure.model

import com.google.gson.annotations.SerializedName

data class ValidateCodeRequest(
    @SerializedName("user_id")
    var userId: Long,
    @SerializedName("code")
    var code: String
)
