/*
 * Pairs a product id with its "need_reliable_age_validation" flag; both properties are mutable and
 * default to 0 and false.
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName

data class IdentityCardItemValidationResult(
    @SerializedName("id")
    var id: Long = 0L,

    @SerializedName("need_reliable_age_validation")
    var needReliableValidation: Boolean = false
)
