/*
 * Gson-mapped delivery block of a vendor header: a required final fee, an optional delivery time
 * and original fee, each as styled text, plus isPlus and isVariableShipping flags.
 */
package com.renretix.fenix_bdui.v2.components.vendorheader.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
/**
 * Callers must null-check deliveryTime and originalDeliveryFee before rendering them.
 */
data class DeliveryInfoDTO(
    @SerializedName(value = "deliveryTime")
    val deliveryTime: DeliveryInfoTextDTO?,

    @SerializedName(value = "finalDeliveryFee")
    val finalDeliveryFee: DeliveryInfoTextDTO,

    @SerializedName(value = "originalDeliveryFee")
    val originalDeliveryFee: DeliveryInfoTextDTO?,

    @SerializedName(value = "isPlus")
    val isPlus: Boolean,

    @SerializedName(value = "isVariableShipping")
    val isVariableShipping: Boolean,
) : ComponentContent
