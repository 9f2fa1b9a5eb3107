/*
 * Receives an Ingenico token result: the token or an error message.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.ingenico

interface IngenicoTokenCallback {
    fun onIngenicoTokenSuccess(token: String?)
    fun onIngenicoTokenError(error: String?)
}
