/*
 * Suspends until it yields a session string for the given country.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.ingenico

interface IngenicoTokenize {
    suspend fun getTokenSession(country: String?): String
}
