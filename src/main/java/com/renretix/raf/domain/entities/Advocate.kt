/*
 * Data class that Gson fills from JSON, mapping snake_case keys such as gift_code to camelCase
 * fields; gift code, terms, progress and rules are nullable.
 */
package com.renretix.raf.domain.entities

import com.google.gson.annotations.SerializedName

data class Advocate(
    val title: String,
    val description: String,
    @SerializedName("gift_code")
    val giftCode: String? = null,
    @SerializedName("shareable_text")
    val shareableText: String,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: ArrayList<TermsAndConditions>? = null,
    val progress: RafProgress? = null,
    val rules: ArrayList<Rule>? = null,
)
