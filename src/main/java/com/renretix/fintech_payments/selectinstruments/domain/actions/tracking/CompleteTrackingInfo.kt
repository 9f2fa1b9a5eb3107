/*
 * Fills in tracking attributes from the currently selected instrument before an event is sent. The
 * entry point works on a copy of the given map, first resolving the payment method and then the
 * instrument id. Each value prefers the first online instrument, then the first offline one, then
 * the placeholder NOT_SET.
 */
package com.renretix.fintech_payments.selectinstruments.domain.actions.tracking

import com.renretix.fintech_payments.selectinstruments.domain.usecase.SelectInstrumentManager

class CompleteTrackingInfo(private val selectInstrumentManager: SelectInstrumentManager) {

    /**
     * Method to complete the info of instrumentId attribute when it is present but empty.
     * @param attributes[HashMap<String, String>?]
     */
    private fun completeInstrumentIdAttributes(attributes: HashMap<String, String>?) {

        attributes?.let {
            val instrumentIdKey = it[INSTRUMENT_ID_KEY]

            // Only an existing key whose value is the empty string is replaced; a missing key or a
            // non-empty value is left as is.
            instrumentIdKey?.let { value ->
                if (value.isEmpty()) {

                    val instrumentSelected = selectInstrumentManager.getInstrumentSelected()
                    val onlineInstrument = instrumentSelected.onlineInstruments.firstOrNull()

                    val instrumentId = onlineInstrument?.data?.id ?: instrumentSelected.offlineInstruments.firstOrNull()?.data?.id
                        ?: NOT_SET


                    it[INSTRUMENT_ID_KEY] = instrumentId
                }
            }
        }
    }


    /**
     * Method to compose the paymentMethodSelected attribute from the selected instrument.
     * @param attributes[HashMap<String, String>?]
     */
    private fun completePaymentMethodValue(attributes: HashMap<String, String>?) {
        attributes?.let {

            // Any present value is overwritten, even a non-empty one, unlike the instrument id
            // rule.
            if (it[PAYMENT_METHOD_SELECTED_KEY] != null) {
                val instrumentSelected = selectInstrumentManager.getInstrumentSelected()
                val onlineInstrument = instrumentSelected.onlineInstruments.firstOrNull()

                // An online instrument without tracking info falls through to the offline one
                // rather than to NOT_SET.
                val paymentMethod = onlineInstrument?.data?.trackingInfo?.paymentMethodSelected
                    ?: instrumentSelected.offlineInstruments.firstOrNull()?.data?.trackingInfo?.paymentMethodSelected
                    ?: NOT_SET

                it.put(PAYMENT_METHOD_SELECTED_KEY, paymentMethod)
            }
        }
    }

    operator fun invoke(attributes: HashMap<String, String>?): HashMap<String, String>? {
        attributes ?: return attributes
        // The copy keeps the caller's map unchanged; null input is returned as null.
        val attributesCopy = HashMap(attributes)
        completePaymentMethodValue(attributesCopy)
        completeInstrumentIdAttributes(attributesCopy)

        return attributesCopy
    }

    companion object {
        const val INSTRUMENT_ID_KEY = "instrumentId"
        const val PAYMENT_METHOD_SELECTED_KEY = "paymentMethodSelected"
        const val NOT_SET = "(not set)"
    }
}
