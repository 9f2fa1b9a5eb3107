/*
 * Builds the OTP challenge page URL and pairs it with the success and cancel callback paths.
 * buildUrl adds the purchase id and both callback query values to a stage or prod base. build then
 * returns that URL with the short callback suffixes.
 */
package com.renretix.fintech_payments.completechallenge.domain.usecase.factory

import com.renretix.fintech_payments.completechallenge.domain.model.ChallengeInfo
import com.renretix.fintech_payments.core.network.extension.buildUrl

internal class OtpChallengeStrategy(
    private val purchaseId: String,
    private val isDemoFlavour: Boolean
) : ChallengeStrategy {
    companion object {
        /**
         * The prod base is used when isDemoFlavour is false; the stage base below is used when it
         * is true.
         */
        const val OTP_REQUIRED_PROD_URL = "https://web-apps.delivery.example/checkout-webview/payment-methods-mfe/challenges"
        const val OTP_REQUIRED_STAGE_URL = "https://stg-web-apps.delivery.example/checkout-webview/payment-methods-mfe/challenges"
        const val PURCHASE_ID_QUERY_PARAM = "purchaseId"
        const val SUCCESS_CALLBACK_QUERY_PARAM = "successCallback"
        const val SUCCESS_CALLBACK = "/challenges-success"
        /**
         * The query value is the full web-app path ending in SUCCESS_CALLBACK, while ChallengeInfo
         * receives only the suffix.
         */
        const val SUCCESS_CALLBACK_QUERY_PARAM_VALUE = "/checkout-webview/payment-methods-mfe$SUCCESS_CALLBACK"
        const val CANCEL_CALLBACK_QUERY_PARAM = "cancelCallback"
        const val CANCEL_CALLBACK = "/challenges-cancel"
        const val CANCEL_CALLBACK_QUERY_PARAM_VALUE = "/checkout-webview/payment-methods-mfe$CANCEL_CALLBACK"
    }

    /**
     * In this class the result is never null, because it is always constructed directly.
     */
    override fun build(): ChallengeInfo? {
        val url = buildUrl()
        return ChallengeInfo(url, SUCCESS_CALLBACK, CANCEL_CALLBACK)
    }

    private fun buildUrl(): String {
        val params = hashMapOf(
            PURCHASE_ID_QUERY_PARAM to purchaseId,
            SUCCESS_CALLBACK_QUERY_PARAM to SUCCESS_CALLBACK_QUERY_PARAM_VALUE,
            CANCEL_CALLBACK_QUERY_PARAM to CANCEL_CALLBACK_QUERY_PARAM_VALUE
        )

        // The same three parameters go to both bases; only the base changes with the flavour.
        return if (isDemoFlavour) OTP_REQUIRED_STAGE_URL.buildUrl(params)
        else OTP_REQUIRED_PROD_URL.buildUrl(params)
    }
}
