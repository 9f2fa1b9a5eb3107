package com.renretix.models.models.init

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.payment.PaymentDataItem

/**
 * The system part of the app init answer: API token, config version, per-country switches (as
 * comma-separated country lists) and the payment settings.
 */
class SystemLogin {
    @SerializedName("apiToken")
    val apiToken: String = ""

    @SerializedName("configVersion")
    val configVersion: Int = 0

    @SerializedName("countryEnableSMS")
    val countryEnableSMS: String? = null

    @SerializedName("countryEnableExitPoll")
    val countryEnableExitPoll: String? = null

    @SerializedName("countryOptionalReviewComments")
    val countryOptionalReviewComments: String? = null

    @SerializedName("onTimeOrFreeEnabled")
    val isOnTimeOrFreeEnabled: Boolean = false

    @SerializedName("cartServiceData")
    val cartServiceData: CartServiceData = CartServiceData()

    @SerializedName("paymentData")
    val paymentDataItems: List<PaymentDataItem>? = null

    /**
     * The payment settings keyed by their key; items without a key are left out.
     */
    fun map(): Map<String, PaymentDataItem> =
        paymentDataItems.orEmpty().filter { it.key != null }.associateBy { it.key!! }
}
