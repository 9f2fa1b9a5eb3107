/*
 * Gson body that turns a cart into an order. The fields are private and set only through the
 * constructor, with empty strings and nulls as defaults, except flags, which addCapacityControl
 * can add to later. addCapacityControl returns the same instance, so calls can be chained. For
 * example, addCapacityControl(true) serializes flags as {"controlCapacity": true}.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class CartToOrderRequest(

    @SerializedName("cartGuid")
    private val cartGuid: String,

    @SerializedName("paymentMethod")
    private val paymentMethod: Int,

    @SerializedName("isOnline")
    private val isOnline: Boolean = false,

    @SerializedName("paymentAmount")
    private val paymentAmount: Double? = null,

    @SerializedName("orderData")
    private val orderData: OrderData? = null,

    @SerializedName("paymentNotes")
    private val paymentNotes: String? = "",

    @SerializedName("applicationVersion")
    private val applicationVersion: String? = "",

    @SerializedName("userIdentityCard")
    private val userIdentityCard: String? = "",

    @SerializedName("paymentInfo")
    private val paymentInfo: PaymentInfo? = null,

    @SerializedName("tip")
    private val tip: TipData? = null,

    @SerializedName("userBilling")
    private val userBilling: Map<String, String>? = null,

    @SerializedName("flags")
    private var flags: MutableMap<String, Any> = mutableMapOf<String, Any>()
) {
    /** Asks the server to check the shop's capacity for this order. */
    fun addCapacityControl(controlCapacity: Boolean) = apply { flags[CONTROL_CAPACITY] = controlCapacity }

    private companion object {
        /**
         * Key under flags; calling addCapacityControl again overwrites the earlier value.
         */
        const val CONTROL_CAPACITY = "controlCapacity"
    }
}
