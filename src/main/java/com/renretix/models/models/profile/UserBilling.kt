package com.renretix.models.models.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The company the user asks the invoice to be made out to.
 */
data class UserBilling(
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("companyNumber") val companyNumber: String? = null
) : Serializable
