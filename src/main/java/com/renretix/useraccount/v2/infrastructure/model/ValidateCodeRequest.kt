/*
 * Carries one code string, sent by Gson under the key code.
 */
package com.renretix.useraccount.v2.infrastructure.model

import com.google.gson.annotations.SerializedName

data class ValidateCodeRequest(
    @SerializedName("code")
    var code: String,
)
