package com.renretix.pharma_product_detail.view.customviews.octa

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the "octa" component: the product its stepper puts in the cart and the cart callback the quantity is
 * sent to (with the quantity's [unit], when the product is sold by weight). Content with [extras] (the cart BFF's
 * payload: the cart's "cartId" and what else the BFF is to get) is upserted through the cart BFF instead.
 */
data class OctaContent(
    @SerializedName("productId") val productId: String = "",
    @SerializedName("callbackUrl") val callbackUrl: String = "",
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("extras") val extras: Map<String, String>? = null,
) : ComponentContent
