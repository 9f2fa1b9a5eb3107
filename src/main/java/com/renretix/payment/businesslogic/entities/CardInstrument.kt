/*
 * Holds a stored payment card as Gson reads it, where each @SerializedName maps a snake_case JSON
 * key to its camelCase property and the unannotated properties match keys spelled exactly like
 * their names.
 */
package com.renretix.payment.businesslogic.entities

import com.google.gson.annotations.SerializedName

data class CardInstrument(
    val token: String,
    val kind: String,
    val brand: String,
    val inn: Int,
    @SerializedName("expiration_month")
    val expirationMonth: Int,
    @SerializedName("expiration_year")
    val expirationYear: Int,
    @SerializedName("last_four_digits")
    val lastFourDigits: Int,
    @SerializedName("requires_securiy_code")
    val requiresSecurityCode: Boolean,
    @SerializedName("cardholder_name")
    val cardHolderName: String,
    @SerializedName("cardholder_lastname")
    val cardHolderLastName: String,
)
