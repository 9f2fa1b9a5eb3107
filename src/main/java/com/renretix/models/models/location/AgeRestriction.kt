package com.renretix.models.models.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The country's rule for age-restricted products (alcohol, tobacco...).
 */
data class AgeRestriction(
    @SerializedName("ageOfMajority") val ageOfMajority: Int = 0,
    @SerializedName("ageValidationType") val ageValdiationType: String? = null,
    @SerializedName("ageValidationStoringAllowed") val ageValidationStoringAllowed: Boolean = false
) : Serializable
