package com.renretix.models.models.referral

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One rule of the referral program's terms.
 */
data class TermsAndCondition(
    @SerializedName("text") val text: String? = null
) : Serializable
