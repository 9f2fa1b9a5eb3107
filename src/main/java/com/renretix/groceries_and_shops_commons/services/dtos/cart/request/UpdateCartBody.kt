/*
 * Holds the fields a client may send to change a cart, each tied to its JSON key through Gson's
 * SerializedName. Every field is a var with a default, so a body can be built empty and then
 * filled in.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.request

import com.google.gson.annotations.SerializedName
import com.renretix.groceries_and_shops_commons.services.dtos.cart.DeliveryDate
import com.renretix.groceries_and_shops_commons.services.dtos.cart.MissingProductOption

/**
 * Every field but flags defaults to null. With Gson's default settings, null fields are left out
 * of the written JSON, so a body that sets only voucher sends just that one key. flags starts as
 * an empty map and is typed as a read-only Map, so callers replace it rather than add to it
 * through this property.
 */
data class UpdateCartBody(

    @SerializedName("address")
    var address: Long? = null,

    @SerializedName("paymentMethod")
    var paymentMethod: Int? = null,

    @SerializedName("lat")
    var lat: Double? = null,

    @SerializedName("lng")
    var lng: Double? = null,

    @SerializedName("pickUp")
    var pickUp: Boolean? = null,

    @SerializedName("notes")
    var notes: String? = null,

    @SerializedName("paymentNotes")
    var paymentNotes: String? = null,

    @SerializedName("paymentInfo")
    var paymentInfo: Map<String, String>? = null,

    @SerializedName("paymentAmount")
    var paymentAmount: Double? = null,

    @SerializedName("voucher")
    var voucher: String? = null,

    @SerializedName("deliveryDate")
    var deliveryDate: DeliveryDate? = null,

    @SerializedName("addressPhone")
    var addressPhone: String? = null,

    @SerializedName("jokerExpired")
    var jokerExpired: Boolean? = null,

    @SerializedName("flags")
    var flags: Map<String, Any> = mutableMapOf(),

    @SerializedName("walletBalance")
    var walletBalance: Double? = null,

    @SerializedName("missingProductOption")
    var missingProductOption: MissingProductOption? = null,

    @SerializedName("useWalletBalance")
    var useWalletBalance: Boolean? = null
)
