/*
 * Holds a vendor's delivery fee and its discounted fee as Gson-mapped strings, either of which may
 * be absent.
 */
package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class Delivery(
    @SerializedName("deliveryFee")
    val deliveryFee: String?,
    @SerializedName("deliveryFeeWithDiscount")
    val deliveryFeeWithDiscount: String?
) : TitledContent
