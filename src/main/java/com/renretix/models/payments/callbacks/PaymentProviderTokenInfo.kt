/*
 * Reports tokenization per provider: a nullable token, or a nullable failure message.
 */
package com.renretix.models.payments.callbacks

interface PaymentProviderTokenInfo {
    fun sendSuccessfulTokenizeInfo(provider: String, token: String?)
    fun sendFailureTokenizeInfo(provider: String, message: String?)
}
