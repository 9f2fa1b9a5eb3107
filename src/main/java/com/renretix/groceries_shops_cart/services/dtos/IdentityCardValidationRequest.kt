/*
 * Gson-mapped identity check request carrying a nullable user id plus identity card and birthday
 * strings, each string defaulting to String.empty() when not passed.
 */
package com.renretix.groceries_shops_cart.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class IdentityCardValidationRequest(
    @SerializedName("userId") val userId: Long?,
    @SerializedName("identityCard") val identityCard: String = String.empty(),
    @SerializedName("birthday") val birthday: String = String.empty()
)
