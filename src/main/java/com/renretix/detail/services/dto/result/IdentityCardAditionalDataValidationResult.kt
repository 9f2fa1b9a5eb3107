/*
 * Gson holder for the additional_data flag, which stays false when the JSON omits it.
 */
package com.renretix.detail.services.dto.result

import com.google.gson.annotations.SerializedName

data class IdentityCardAditionalDataValidationResult(
    @SerializedName("need_reliable_age_validation")
    var needReliableValidation: Boolean = false
)
