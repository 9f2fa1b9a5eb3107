/*
 * Gson model for a payment method object, mapping its JSON token and fingerprint fields.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.spreedly

import com.google.gson.annotations.SerializedName

data class SpreedlyPaymentMethod(@SerializedName("token") val token: String,
                                 @SerializedName("fingerprint") val fingerprint: String)
