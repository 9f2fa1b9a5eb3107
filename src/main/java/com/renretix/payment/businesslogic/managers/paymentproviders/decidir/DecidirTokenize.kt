/*
 * Requests a Decidir payment token for a card and reports the result through the given callback,
 * not a return value.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.decidir

import android.content.Context

import com.renretix.models.models.payment.CreditCard

interface DecidirTokenize {
    fun getToken(context: Context?, creditCard: CreditCard?, decidirTokenCallback: DecidirTokenCallback)
}
