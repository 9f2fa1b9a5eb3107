/*
 * Holds one shop's delivery, opening and pricing data as Gson reads it from JSON, with each
 * property bound by @SerializedName to the key of the same name.
 */
package com.renretix.productlist.services.dtos.remote.shop

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these defaults. The delivery minute bounds are strings defaulting to "0".
 * Only discount and businessType are nullable.
 */
@Deprecated("legacy product list dto implementation")
data class Shop(
    @SerializedName("deliveryTime") val deliveryTime: String = "",
    @SerializedName("minDeliveryAmount") val minDeliveryAmount: Double = 0.0,
    @SerializedName("nextHourClose") val nextHourClose: String = "",
    @SerializedName("deliveryTimeMinMinutes") val deliveryTimeMinMinutes: String = "0",
    @SerializedName("deliveryType") val deliveryType: String = "",
    @SerializedName("discount") val discount: Int? = 0,
    @SerializedName("opened") val opened: Int = 0,
    @SerializedName("deliveryTimeId") val deliveryTimeId: Int = 0,
    @SerializedName("deliveryTimeMaxMinutes") val deliveryTimeMaxMinutes: String = "0",
    @SerializedName("deliveryZoneId") val deliveryZoneId: Int = 0,
    @SerializedName("nextHour") val nextHour: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("shippingAmount") val shippingAmount: Double = 0.0,
    @SerializedName("delivers") val delivers: Boolean = false,
    @SerializedName("id") val id: Long = 0,
    @SerializedName("acceptsPreOrder") val acceptsPreOrder: Boolean = false,
    @SerializedName("businessType") val businessType: String? = ""
)
