/*
 * Listener for tokenization success or failure and anti-fraud outcomes, with success reporting a
 * device id.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.spreedly

interface SpreedlyTokenizeCallback {

    fun spreedlyTokenGenerated(response: SpreedlyResponse)

    fun spreedlyTokenFailed(message: String)

    fun antiFraudFailure()

    fun antiFraudSuccess(deviceId: String)
}
