/*
 * Reads and stores payment configuration: two anti-fraud flags, per-provider item values returned
 * as strings, a saved preference string, and a map of PaymentDataItem keyed by string.
 */
package com.renretix.models.payments.repositories

import com.renretix.models.models.payment.PaymentDataItem

interface PaymentDataRepository {
    /**
     * These flags let callers decide whether the Garsatia or Decision Manager checks apply before
     * requesting a token.
     */
    fun hasAntiFraudGarsatia(): Boolean
    fun hasAntiFraudDecisionManager(): Boolean
    /**
     * This is the only item getter that takes an argument, so its value may differ by country
     * code.
     */
    fun getSpreedlyDataItemValue(countryCode: String): String
    fun getGarsatiaItemValue(): String
    fun getDecisionManagerItemValue(): String
    fun getCabalItemValue(): String
    fun getOCAItemValue(): String
    fun getCreditelItemValue(): String
    fun getCreditosDirectosItemValue(): String
    fun getAndaItemValue(): String
    fun getPasscardItemValue(): String
    fun getEdenredItemValue(): String
    fun getMercadoPagoItemValue(): String
    fun getVisaNetItemValue(): String
    fun getMasterCardItemValue(): String
    /**
     * Unlike the item getters, this returns a nullable value, so callers must handle the case
     * where no preferences are saved.
     */
    fun getSavedPreferencesDataItems(): String?
    fun setPreferencesDataItems(includePaymentMethods: String?)
    fun getPaymentDataItems(): Map<String, PaymentDataItem>?
    fun setPaymentDataItems(paymentDataItems: Map<String, PaymentDataItem>)
}
