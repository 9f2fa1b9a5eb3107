/*
 * Request body for OTP validation, which Gson serializes with the keys email and code.
 */
package com.renretix.mail_validation.domain.apis.validation.mail_otp.dtos

import com.google.gson.annotations.SerializedName

public data class ValidateOtpCodeRequest(
    @SerializedName("email") var email: String,
    @SerializedName("code") var code: String
)
