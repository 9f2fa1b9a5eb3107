/*
 * Carries a prize's type string, read from the JSON key type by Gson and defaulting via
 * String.empty().
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class PrizeResult(
    @SerializedName("type") val type: String = String.empty()
)
