/*
 * Holds the delivery details for a vendor cart header; only the final fee is required, and every
 * other field defaults to null or false.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Stable

@Stable
data class VendorCartHeaderDeliveryInfo(
    val deliveryTime: VendorCartHeaderText? = null,
    val finalDeliveryFee: VendorCartHeaderText,
    val originalDeliveryFee: VendorCartHeaderText? = null,
    val isPlus: Boolean = false,
    val isVariableShipping : Boolean = false
)
