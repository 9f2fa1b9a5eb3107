package com.renretix.models.models.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's acceptance of the terms and privacy policy: whether the latest version is accepted,
 * when, and where both texts are.
 */
data class TermsAndConditionsModel(
    @SerializedName("haveLatestVersionAproved") val haveLatestVersionAproved: Boolean = false,
    @SerializedName("acceptedDate") val acceptedDate: String? = null,
    @SerializedName("urlTerms") val urlTerms: String? = null,
    @SerializedName("urlPolicy") val urlPolicy: String? = null,
    /** The reason the terms could not be loaded; empty when they were. */
    @SerializedName("error") val error: String = ""
) : Serializable
