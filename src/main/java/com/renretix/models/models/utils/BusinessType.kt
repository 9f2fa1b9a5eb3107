package com.renretix.models.models.utils

import com.google.gson.annotations.SerializedName

/**
 * The kind of business of a shop or vertical. value is the name the server uses.
 */
enum class BusinessType(val value: String) {
    @SerializedName("RESTAURANT") RESTAURANT("RESTAURANT"),
    @SerializedName("COFFEE") COFFEE("COFFEE"),
    @SerializedName("GROCERIES") GROCERIES("GROCERIES"),
    @SerializedName("PHARMACY") PHARMACY("PHARMACY"),
    @SerializedName("DRINKS") DRINKS("DRINKS"),
    @SerializedName("GENERIC") GENERIC("GENERIC");

    companion object {
        /** The business type the server name gives (ignoring case); GENERIC when missing or unknown. */
        @JvmStatic
        fun getValueOf(businessType: String?): BusinessType =
            values().firstOrNull { it.value.equals(businessType?.trim(), ignoreCase = true) } ?: GENERIC
    }
}
