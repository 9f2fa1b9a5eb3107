/*
 * Holds the inputs for placing an order from a cart: the payment choice, amount, token, card and
 * device data, tip, billing and client details.
 */
package com.renretix.cart.service.repository.models

import com.renretix.models.apidata.GarsatiaData
import com.renretix.models.extensions.default
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.CardDT

/**
 * Only cartGuid must be given, since every other field has a default, and controlCapacity is the
 * one field that can change after construction.
 */
data class CartOrderData(
    val cartGuid: String,
    val paymentId: Int = Int.default(),
    val isOnline: Boolean = false,
    val paymentAmount: Double? = Double.default(),
    val paymentToken: String? = String.empty(),
    val deviceFingerprint: String? = null,
    val cardDT: CardDT? = null,
    val garsatiaData: GarsatiaData? = null,
    val applicationVersion: String? = String.empty(),
    val userIdentityCard: String? = String.empty(),
    val tipConfiguration: String? = null,
    val tipAmount: Double? = null,
    val ipAddress: String? = null,
    var controlCapacity: Boolean = false,
    val userBilling: Map<String, String>? = null,
    val isQrPayment: Boolean = false,
    val paymentIntent: String? = String.empty()
)
