/*
 * Pairs a card with user, route and method ids; Gson uses snake_case keys for those ids and the
 * method type, while reusable and card keep their property names.
 */
package com.renretix.payment.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.payment.businesslogic.entities.CardInstrument

data class PaymentInstrumentsRequest(
    val reusable: Boolean,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("payment_route_id") val paymentRouteId: Long,
    @SerializedName("payment_method_id") val paymentMethodId: Int,
    @SerializedName("payment_method_type") val paymentMethodType: String,
    val card: CardInstrument,
)
