/*
 * Holds one code that Gson maps to and from the JSON key verification_code.
 */
package com.renretix.useraccount.v2.domain.model

import com.google.gson.annotations.SerializedName

data class VerificationCode(
    @SerializedName("verification_code")
    var verificationCode: String
)
