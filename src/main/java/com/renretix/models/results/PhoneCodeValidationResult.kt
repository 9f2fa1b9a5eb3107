package com.renretix.models.results

import kl.b_2

class PhoneCodeValidationResult : BaseModel() {

    @b_2("json")
    private var result: ValidationResult? = null

    inner class ValidationResult {
        @b_2("message")
        private var message: String? = null

        @b_2("valid")
        private var isValid: Boolean? = false

        @b_2("mobile")
        private var mobile: String? = null

        /**
         * This takes isValid's value when the object is built, which is false; it is not linked to
         * isValid afterward.
         */
        @b_2("phoneVerified")
        private var isPhoneVerified: Boolean? = isValid

    }
}
