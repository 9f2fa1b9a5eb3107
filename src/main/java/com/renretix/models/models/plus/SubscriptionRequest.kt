package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName

/** Body of a new Plus subscription: the billing fields as JSON, the card, and the plan. */
data class SubscriptionRequest(
    @SerializedName("plusInfo") val plusInfo: String,
    @SerializedName("cardInfo") val cardInfo: CardInfo,
    @SerializedName("validation") val validation: Boolean,
    @SerializedName("planId") val planId: Int,
)
