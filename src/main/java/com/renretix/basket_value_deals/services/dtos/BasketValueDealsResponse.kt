package com.renretix.basket_value_deals.services.dtos

import com.google.gson.annotations.SerializedName

/** The service's answer: the widget's texts and the cart's amount against the deal's target and minimum order. */
data class BasketValueDealsResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("cta") val cta: String?,
    @SerializedName("currentAmount") val currentAmount: Float?,
    @SerializedName("targetAmount") val targetAmount: Float?,
    @SerializedName("minimumOrderAmount") val minimumOrderAmount: Float?,
)
