package com.renretix.paymentmethods

/**
 * Reports the outcome of a tokenize operation
 */
@Deprecated(message = "Use tokenize from models")
interface PaymentProviderTokenInfo {
    /**
     * Specifies what to do, if tokenize provided with success the [token]
     */
    fun sendSuccessfulTokenizeInfo(provider: String, token: String?)

    /**
     * Specifies what to do, if an error occurred on tokenizing operation
     */
    fun sendFailureTokenizeInfo(provider: String, message: String?)
}
