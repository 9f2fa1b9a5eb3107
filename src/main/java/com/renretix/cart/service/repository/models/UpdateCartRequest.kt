/*
 * Mutable Gson body carrying optional cart settings such as address, payment, coordinates, pickup,
 * notes, voucher, delivery date and wallet use. Every property but flags defaults to null, and
 * Gson omits null fields by default, so only the values a caller sets reach the JSON.
 */
package com.renretix.cart.service.repository.models

import com.renretix.models.models.shopping.product.MissingProductOption
import com.google.gson.annotations.SerializedName

/**
 * flags starts as an empty mutable map, not null, so callers can add entries directly, and it is
 * always serialized, as {} when empty.
 */
data class UpdateCartRequest(
    @SerializedName("address") var address: Int? = null,
    @SerializedName("paymentMethod") var paymentMethod: Int? = null,
    @SerializedName("lat") var lat: Double? = null,
    @SerializedName("lng") var lng: Double? = null,
    @SerializedName("pickUp") var pickUp: Boolean? = null,
    @SerializedName("notes") var notes: String? = null,
    @SerializedName("paymentNotes") var paymentNotes: String? = null,
    @SerializedName("paymentInfo") var paymentInfo: Map<String, String>? = null,
    @SerializedName("paymentAmount") var paymentAmount: Double? = null,
    @SerializedName("voucher") var voucher: String? = null,
    @SerializedName("deliveryDate") var deliveryDate: DeliveryDateRequest? = null,
    @SerializedName("addressPhone") var addressPhone: String? = null,
    @SerializedName("jokerExpired") var jokerExpired: Boolean? = null,
    @SerializedName("flags") var flags: MutableMap<String, Any> = mutableMapOf(),
    @SerializedName("walletBalance") var walletBalance: Double? = null,
    @SerializedName("missingProductOption") var missingProductOption: MissingProductOption? = null,
    @SerializedName("useWalletBalance") var useWalletBalance: Boolean? = null
)
