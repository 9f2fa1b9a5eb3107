/*
 * Gson request body for checking one person's card and birthday; userId may be null, and both
 * strings default to empty when not passed to the constructor.
 */
package com.renretix.detail.services.dto

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class IdentityCardValidationRequest(
    @SerializedName("userId")
    val userId: Long?,
    @SerializedName("identityCard")
    val identityCard: String = String.empty(),
    @SerializedName("birthday")
    val birthday: String = String.empty()
)
