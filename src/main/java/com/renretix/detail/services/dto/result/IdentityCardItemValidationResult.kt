/*
 * Per-product entry read by Gson: the product id and whether that product needs reliable age
 * validation.
 */
package com.renretix.detail.services.dto.result

import com.google.gson.annotations.SerializedName

data class IdentityCardItemValidationResult(
    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("need_reliable_age_validation")
    var needReliableValidation: Boolean = false
)
