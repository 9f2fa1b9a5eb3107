/*
 * Carries an optional date value plus minimum and maximum dates, read from snake_case JSON keys.
 */
package com.renretix.my_account.services.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GenderSelected(
    val value: Date?,
    @SerializedName("minimum_date") val minimumDate: Date,
    @SerializedName("maximum_date") val maximumDate: Date,
)
