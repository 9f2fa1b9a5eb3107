package com.renretix.cart.service.repository.models

import com.renretix.models.models.shopping.product.MissingProductOption
import json.JsonName

/**
 * Every field but flags defaults to null, so one request can carry only the values being changed.
 * Flags starts as an empty mutable map that callers fill in place. Whether nulls are sent or left
 * out depends on the JSON serializer.
 */
internal data class UpdateCartRequest(
    @JsonName("address") var address: Int? = null,
    @JsonName("paymentMethod") var paymentMethod: Int? = null,
    @JsonName("lat") var lat: Double? = null,
    @JsonName("lng") var lng: Double? = null,
    @JsonName("pickUp") var pickUp: Boolean? = null,
    @JsonName("notes") var notes: String? = null,
    @JsonName("paymentNotes") var paymentNotes: String? = null,
    @JsonName("paymentInfo") var paymentInfo: Map<String, String>? = null,
    @JsonName("paymentAmount") var paymentAmount: Double? = null,
    @JsonName("voucher") var voucher: String? = null,
    @JsonName("deliveryDate") var deliveryDate: DeliveryDateRequest? = null,
    @JsonName("addressPhone") var addressPhone: String? = null,
    @JsonName("jokerExpired") var jokerExpired: Boolean? = null,
    @JsonName("flags") var flags: MutableMap<String, Any> = mutableMapOf(),
    @JsonName("walletBalance") var walletBalance: Double? = null,
    @JsonName("missingProductOption") var missingProductOption: MissingProductOption? = null,
    @JsonName("useWalletBalance") var useWalletBalance: Boolean? = null
)
