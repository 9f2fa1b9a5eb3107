/*
 * Gson response holding the status and message for a single card check; each defaults to an empty
 * string when absent.
 */
package com.renretix.detail.services.dto.result

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class IdentityCardValidationResult(
    @SerializedName("status")
    var status: String = String.empty(),
    @SerializedName("message")
    var message: String = String.empty()
)
