package com.renretix.pharma_product_detail.services.repositories

import com.google.gson.annotations.SerializedName

/** The body of an upsert to the cart BFF: the product, its new quantity (0 takes it out) and its content's extras. */
data class ProductConfigurationInput(
    @SerializedName("productId") val productId: String,
    @SerializedName("quantity") val quantity: Float,
    @SerializedName("extras") val extras: Map<String, String> = emptyMap(),
)
