/*
 * Holds a pre-order time window that Gson reads from the JSON keys from, to, availability and
 * message; each field may be null.
 */
package com.renretix.fintech_checkout.summary.domain.model.shipping

import com.google.gson.annotations.SerializedName

data class PreOrderTime(
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("availability")
    val availability: Int? = null,
    @SerializedName("message")
    val message: String? = null
)
