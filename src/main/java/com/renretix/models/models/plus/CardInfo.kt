package com.renretix.models.models.plus

import com.google.gson.annotations.SerializedName

/** The card and billing holder sent with a Plus subscription request. */
data class CardInfo(
    @SerializedName("id") val id: String,
    @SerializedName("cardToken") val cardToken: String,
    @SerializedName("email") val email: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("address") val address: String,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("providerCardId") val providerCardId: String,
    @SerializedName("bin") val bin: String,
    @SerializedName("suffix") val suffix: String,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("paymentProvider") val paymentProvider: String,
)
