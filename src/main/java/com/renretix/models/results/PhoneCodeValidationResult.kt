/*
 * Wraps a phone-code check nested under the "json" key.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName

class PhoneCodeValidationResult : BaseModel() {

    @SerializedName("json")
    private var result: ValidationResult? = null

    inner class ValidationResult {
        @SerializedName("message")
        private var message: String? = null

        @SerializedName("valid")
        private var isValid: Boolean? = false

        @SerializedName("mobile")
        private var mobile: String? = null

        /**
         * Starts as isValid's initial false; it is a copy, so later changes to isValid leave it
         * unchanged.
         */
        @SerializedName("phoneVerified")
        private var isPhoneVerified: Boolean? = isValid

    }
}
