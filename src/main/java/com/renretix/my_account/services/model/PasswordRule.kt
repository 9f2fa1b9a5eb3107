/*
 * A password rule read from JSON, where "rule" holds the regex and "message" the description.
 */
package com.renretix.my_account.services.model

import com.google.gson.annotations.SerializedName

data class PasswordRule(
    val order: Int,
    @SerializedName("message") val description: String,
    @SerializedName("rule") val regex: String,
)
