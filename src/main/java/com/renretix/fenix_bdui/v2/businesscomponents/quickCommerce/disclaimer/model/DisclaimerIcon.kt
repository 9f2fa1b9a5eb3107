package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.disclaimer.model

import com.google.gson.annotations.SerializedName

/**
 * Icon of a disclaimer: the address of its image, the text it is read out by and an optional
 * icon colour token.
 */
data class DisclaimerIcon(
    @SerializedName("url") val url: String,
    @SerializedName("accessibility") val accessibility: String? = null,
    @SerializedName("color") val color: String? = null,
)
