package com.renretix.servicecore.internal.utils.generic.model

import com.google.gson.annotations.SerializedName

/** One URL of generic_url.json in its two environments, keyed "staging" and "production". */
data class UrlModel(
    @SerializedName("staging") val staging: String? = null,
    @SerializedName("production") val production: String? = null,
) {
    fun get(environment: String): String? = if (environment == "staging") staging else production
}
