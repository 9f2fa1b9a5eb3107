package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The texts of a Plus benefit's onboarding slides: slide0 is the rebrand onboarding's intro, slides
 * 1 to 3 are the onboarding pager's pages.
 */
data class PlanInfo(
    @SerializedName("slide0") val slide0: String? = null,
    @SerializedName("slide1") val slide1: String? = null,
    @SerializedName("slide2") val slide2: String? = null,
    @SerializedName("slide3") val slide3: String? = null,
) : Serializable
