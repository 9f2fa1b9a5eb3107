/*
 * Fetches a user's payment instruments. All filters are nullable, and results arrive only through
 * the callback.
 */
package com.renretix.models.payments.repositories

import com.renretix.models.payments.callbacks.PaymentInstrumentsCallback

interface InstrumentsRepository {
    fun getUserInstruments(userId: Long?, country: String?, amount: Double?, partnerId: Long?, cartId: String?, application: String?, applicationVersion: String?, paymentInstrumentsCallback: PaymentInstrumentsCallback)
}
