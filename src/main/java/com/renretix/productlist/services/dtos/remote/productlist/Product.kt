/*
 * Holds one product record that Gson fills from the JSON keys named in each SerializedName
 * annotation, with dates, image and name kept as plain strings.
 */
package com.renretix.productlist.services.dtos.remote.productlist

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Product() gives empty strings, false flags and a zero price
 * and id.
 */
data class Product(
    @SerializedName("fromDate") val fromDate: String = "",
    @SerializedName("image") val image: String = "",
    @SerializedName("hidesPrice") val hidesPrice: Boolean = false,
    @SerializedName("requiresAgeCheck") val requiresAgeCheck: Boolean = false,
    @SerializedName("price")  val price: Double = 0.0,
    @SerializedName("toDate") val toDate: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("id") val id: Long = 0,
    @SerializedName("applyDiscount") val applyDiscount: Boolean = false,
    @SerializedName("hasCustomPhoto") val hasCustomPhoto: Boolean = false
)
