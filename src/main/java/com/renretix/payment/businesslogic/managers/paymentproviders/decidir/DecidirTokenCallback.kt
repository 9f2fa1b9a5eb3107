/*
 * Receives the outcome of a Decidir token request: a token id, or an error.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.decidir

interface DecidirTokenCallback {
    fun onDecidirTokenSuccess(token: String?)
    fun onDecidirTokenError(exception: Exception)
}
