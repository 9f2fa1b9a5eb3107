/*
 * Holds the discount, shipping and total amounts that Gson reads from snake_case JSON keys.
 */
package com.renretix.payment.businesslogic.entities.campaigndiscount

import com.google.gson.annotations.SerializedName

/**
 * Each amount is a non-null Double property.
 */
data class UpdatedAmounts(@SerializedName("discount_amount") val discountAmount: Double,
                          @SerializedName("shipping_amount") val shippingAmount: Double,
                          @SerializedName("total_amount") val totalAmount: Double)
