/*
 * Wraps a single Boolean that Gson reads from the JSON key valid.
 */
package com.renretix.useraccount.v1.infrastructure.model

import com.google.gson.annotations.SerializedName

data class VerifyEmailResponse(
    @SerializedName("valid")
    var valid: Boolean
)
