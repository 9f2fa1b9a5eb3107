/*
 * Holds a vendor card's delivery details as nullable strings mapped from JSON by Gson. A missing
 * key leaves its field null, and values stay raw text rather than parsed times or amounts.
 */
package com.renretix.fenix_bdui.view.prerevamp.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class Delivery(

    @SerializedName("deliveryTime")
    val deliveryTime: String?,

    @SerializedName("deliveryFee")
    val deliveryFee: String?,

    @SerializedName("deliveryFeeWithDiscount")
    val deliveryFeeWithDiscount: String?,

    @SerializedName("pickupTime")
    val pickupTime: String?,

    @SerializedName("distance")
    val distance: String?,
) : TitledContent
