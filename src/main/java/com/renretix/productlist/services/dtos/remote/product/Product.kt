package com.renretix.productlist.services.dtos.remote.product

import com.google.gson.annotations.SerializedName

/**
 * A product as the legacy products?ids= lookup returns it; the flags that may come without a value are nullable.
 */
data class Product(
    @SerializedName("image") val image: String = "",
    @SerializedName("modelVersion") val modelVersion: Int = 0,
    @SerializedName("rating") val rating: Int = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("index") val index: Int = 0,
    @SerializedName("isPriceFrom") val isPriceFrom: Boolean? = null,
    @SerializedName("applyDiscount") val applyDiscount: Boolean = false,
    @SerializedName("hasCustomPhoto") val hasCustomPhoto: Boolean = false,
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("lastUpdated") val lastUpdated: String = "",
    @SerializedName("dateCreated") val dateCreated: String = "",
    @SerializedName("hidesPrice") val hidesPrice: Boolean? = null,
    @SerializedName("integrationCode") val integrationCode: String? = null,
    @SerializedName("isDeleted") val isDeleted: Boolean = false,
    @SerializedName("requiresAgeCheck") val requiresAgeCheck: Boolean? = null,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("name") val name: String = "",
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("prescriptionBehaviour") val prescriptionBehaviour: String? = null
)
