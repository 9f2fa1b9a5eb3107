/*
 * Tells whether identity verification is required and gives its deeplink; both are null when
 * absent.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class IdentityVerification(
    @SerializedName("required")
    val required: Boolean? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null
)
