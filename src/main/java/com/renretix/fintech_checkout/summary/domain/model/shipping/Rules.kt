/*
 * Holds two flags that Gson reads from the JSON keys asap and preorder.
 */
package com.renretix.fintech_checkout.summary.domain.model.shipping

import com.google.gson.annotations.SerializedName

data class Rules(
    @SerializedName("asap") val asap: Boolean,
    @SerializedName("preorder") val preOrder: Boolean
)
