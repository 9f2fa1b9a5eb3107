package com.renretix.models.models.shopping

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One line of an order summary: a product and how many were ordered.
 */
data class OrderListDataMinimized(
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("productName") val productName: String? = null
) : Serializable
