/*
 * Holds a map of payment data items in memory and answers lookups from it by fixed keys, returning
 * an empty string when the map is unset or a key is missing. setPaymentDataItems has to run first;
 * until then every value getter yields "" and each presence check sees a null item. The
 * include-payment-methods string takes a separate path straight through to PreferencesRepository
 * and never touches the map. As a singleton, one map is shared by every caller that injects this
 * repository.
 */
package com.renretix.payment.services.repositories

import com.renretix.models.extensions.notNull
import com.renretix.models.models.payment.PaymentDataItem
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.models.utils.preferences.PreferencesRepository
import com.renretix.payment.utils.SpreedlyUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentDataRepositoryImpl @Inject constructor(private val preferencesRepository: PreferencesRepository) : PaymentDataRepository {
    /**
     * Null until setPaymentDataItems is called; each later call replaces the whole map rather than
     * merging into it.
     */
    private var paymentDataItems: Map<String, PaymentDataItem>? = null
    override fun getPaymentDataItems(): Map<String, PaymentDataItem>? {
        // Returns the stored map itself, so callers get null before the first set.
        return paymentDataItems
    }

    override fun getSpreedlyDataItemValue(countryCode: String): String {
        // Unlike the other getters, the key here is not a fixed string; SpreedlyUtils derives it
        // from the country code.
        val key = SpreedlyUtils.getPaymentMethodSpreedlyByCountry(countryCode)
        val spreedlyDataItem = getPaymentDataItem(key)
        // A key missing from the map, or no map at all, becomes an empty string, so callers cannot
        // tell these cases from a stored empty value.
        return spreedlyDataItem?.value ?: ""
    }

    override fun getMasterCardItemValue(): String {
        val masterCardDataItem = getPaymentDataItem("mastercardUy")
        return masterCardDataItem?.value ?: ""
    }

    override fun getMercadoPagoItemValue(): String {
        val mercadoPagoDataItem = getPaymentDataItem("mp")
        return mercadoPagoDataItem?.value ?: ""
    }

    override fun getVisaNetItemValue(): String {
        val visaNetDataItem = getPaymentDataItem("visanet")
        return visaNetDataItem?.value ?: ""
    }

    override fun getOCAItemValue(): String {
        val ocaDataItem = getPaymentDataItem("oca")
        return ocaDataItem?.value ?: ""
    }

    override fun getCreditosDirectosItemValue(): String {
        val creditosDirectosDataItem = getPaymentDataItem("payment_creditos_directos")
        return creditosDirectosDataItem?.value ?: ""
    }

    override fun getAndaItemValue(): String {
        val andaDataItem = getPaymentDataItem("payment_anda")
        return andaDataItem?.value ?: ""
    }

    override fun getPasscardItemValue(): String {
        val passcardDataItem = getPaymentDataItem("payment_passcard")
        return passcardDataItem?.value ?: ""
    }

    override fun getCreditelItemValue(): String {
        val creditelDataItem = getPaymentDataItem("creditel")
        return creditelDataItem?.value ?: ""
    }

    override fun getCabalItemValue(): String {
        val cabalDataItem = getPaymentDataItem("cabal_uy")
        return cabalDataItem?.value ?: ""
    }

    override fun getEdenredItemValue(): String {
        val edenredDataItem = getPaymentDataItem("edenred")
        return edenredDataItem?.value ?: ""
    }

    override fun getDecisionManagerItemValue(): String {
        // Shares the "decision_manager" key with hasAntiFraudDecisionManager below.
        val decisionManagerDataItem = getPaymentDataItem("decision_manager")
        return decisionManagerDataItem?.value ?: ""
    }

    override fun hasAntiFraudDecisionManager(): Boolean {
        val decisionManagerDataItem = getPaymentDataItem("decision_manager")
        // The check passes on only the lookup result, which is null when no map is set or the key
        // is absent; the item's value is not examined.
        return decisionManagerDataItem.notNull()
    }

    override fun getGarsatiaItemValue(): String {
        val garsatiaDataItem = getPaymentDataItem("garsatia")
        return garsatiaDataItem?.value ?: ""
    }

    /**
     * Like the Decision Manager check, this tests only that the "garsatia" key exists.
     */
    override fun hasAntiFraudGarsatia(): Boolean {
        val garsatiaDataItem = getPaymentDataItem("garsatia")
        return garsatiaDataItem.notNull()
    }

    override fun setPreferencesDataItems(includePaymentMethods: String?) {
        // Goes to PreferencesRepository, not to the in-memory map, so it changes no item getter.
        preferencesRepository.setIncludePaymentMethods(includePaymentMethods)
    }

    override fun getSavedPreferencesDataItems(): String? {
        // Reads back what setPreferencesDataItems stored, independent of whether the map has been
        // set.
        return preferencesRepository.findIncludePaymentMethods()

    }

    override fun setPaymentDataItems(paymentDataItems: Map<String, PaymentDataItem>) {
        // Replaces the current map reference wholesale.
        this.paymentDataItems = paymentDataItems
    }

    private fun getPaymentDataItem(key: String): PaymentDataItem? {
        // The ?. on the map makes every lookup return null before the first setPaymentDataItems
        // call.
        return paymentDataItems?.get(key)
    }
}
