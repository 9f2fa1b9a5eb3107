package com.renretix.models.models.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A payment setting the system login sends (a provider key or flag), stored under its key.
 */
data class PaymentDataItem(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("enabled") val isEnabled: Boolean = false
) : Serializable
