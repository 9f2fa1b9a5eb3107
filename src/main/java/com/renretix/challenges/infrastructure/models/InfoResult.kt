/*
 * Holds challenge info mapped from JSON by Gson: a title, a subtitle, terms text and a list of
 * ConditionResult entries, each with a default.
 */
package com.renretix.challenges.infrastructure.models

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * The property termsAndCondition is read from the JSON key terms_and_conditions, so the two names
 * differ.
 */
data class InfoResult(
    @SerializedName("title") val title: String = String.empty(),
    @SerializedName("subtitle") val subtitle: String = String.empty(),
    @SerializedName("terms_and_conditions") val termsAndCondition: String = String.empty(),
    @SerializedName("conditions") val conditions: List<ConditionResult> = emptyList()
)
