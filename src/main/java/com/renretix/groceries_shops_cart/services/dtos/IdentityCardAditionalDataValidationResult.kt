/*
 * Reads the "need_reliable_age_validation" JSON flag as a mutable property that starts false in
 * Kotlin.
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class IdentityCardAditionalDataValidationResult(
    @SerializedName("need_reliable_age_validation")
    var needReliableValidation: Boolean = false,
)
