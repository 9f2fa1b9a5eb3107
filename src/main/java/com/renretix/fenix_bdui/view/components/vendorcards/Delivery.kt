/*
 * Gson model for the small card's delivery block. Every field is nullable, so a missing JSON key
 * stays null and the view passes that null on as fee text.
 */
package com.renretix.fenix_bdui.view.components.vendorcards

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
public data class Delivery(

    @SerializedName("deliveryFee")
    val deliveryFee: String?,

    @SerializedName("deliveryFeeWithDiscount")
    val deliveryFeeWithDiscount: String?,

    @SerializedName("deliveryTime")
    val deliveryTime: String?
) : ComponentContent
