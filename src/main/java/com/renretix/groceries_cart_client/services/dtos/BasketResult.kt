/*
 * Maps a basket JSON object to Kotlin properties through Gson @SerializedName keys, renaming the
 * key id to guid.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a basket can be built with none given; items, savedCart and
 * both delivery fields default to null.
 */
data class BasketResult(
    @SerializedName("id")val guid : String = "",
    @SerializedName("businessType")val businessType : String = "",
    @SerializedName("items") val items : List<BasketItemResult>?=null,
    @SerializedName("subtotal") val subtotal : Double = 0.0,
    @SerializedName("ttl") val ttl : Long = 0,
    @SerializedName("vendorId") val vendorId : Long = 0,
    @SerializedName("vendorName")val vendorName : String = "",
    @SerializedName("savedCart")val savedCart : SavedCartDTO? = null,
    @SerializedName("deliveryDate") val deliveryDate : String? = null,
    @SerializedName("deliveryTime") val deliveryTime : DeliveryTimeResponse? = null
)
