package com.renretix.models.models.orderstatus

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.SubsidizedProduct
import java.io.Serializable

/**
 * A product line of the order receipt: quantity, notes, chosen options and amounts.
 */
data class ItemReceipt(
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("notes") val notes: String? = null,
    @SerializedName("subtotal") val subtotal: Double = 0.0,
    @SerializedName("total") val total: Double = 0.0,
    @SerializedName("optionGroups") val optionGroups: List<OptionGroupReceipt> = emptyList(),
    @SerializedName("subsidizedProduct") val subsidizedProduct: SubsidizedProduct? = null
) : Serializable
