/*
 * Gson response wrapper whose single transaction field holds the parsed transaction object.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.spreedly

import com.google.gson.annotations.SerializedName

data class SpreedlyResponse(@SerializedName("transaction") val transaction: SpreedlyTransaction)
