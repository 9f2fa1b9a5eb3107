/*
 * Holds one saved payment card that Gson reads from JSON, with each field under the key it names.
 * All fields are private, so code outside the class cannot read them.
 */
package com.renretix.models.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build the card without arguments. A key missing from
 * the JSON keeps its default: null for strings and 0 for the expiry month, expiry year and
 * registration time.
 */
data class Card(
    @SerializedName("methodType")
    private var methodType: String? = null,
    @SerializedName("paymentMethodId")
    private var paymentMethodId: String? = null,
    @SerializedName("nameOnCard")
    private var nameOnCard: String? = null,
    @SerializedName("cardBin")
    private var cardBin: String? = null,
    @SerializedName("cardLastFour")
    private var cardLastFour: String? = null,
    @SerializedName("cardType")
    private var cardType: String? = null,
    @SerializedName("expiryMonth")
    private var expiryMonth: Int = 0,
    @SerializedName("expiryYear")
    private var expiryYear: Int = 0,
    @SerializedName("instrumentId")
    private var instrumentId: String? = null,
    @SerializedName("registrationTime")
    private var registrationTime: Long = 0,
)
