package com.renretix.fintech_checkout.summary.domain.tracking

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.tracking.TrackingManager

class FintechDialogTracking : PeyaKoinComponent {

    /**
     * Every null argument, the event name included, is replaced by NOT_SET, so the event always
     * has all three properties.
     */
    fun trackDialogClick(event: String?, shopId: String?, cartValue: String?, currencyCode: String?) {
        trackDialog(
            event ?: NOT_SET,
            mapOf(
                SHOP_ID to (shopId ?: NOT_SET),
                CART_VALUE to (cartValue ?: NOT_SET),
                CURRENCY_CODE to (currencyCode ?: NOT_SET)
            )
        )
    }

    /**
     * track Dialog
     *
     * Genera y envía el evento indicado con sus propiedades.
     * @param event: Nombre del evento.
     * @param trackPropierties: Mapa de propiedades a enviar.
     */
    private fun trackDialog(event: String, trackPropierties: Map<String, String>) {
        TrackingManager.createEvent(event).addProperties(trackPropierties).send()
    }

    companion object {
        private const val SHOP_ID = "shopId"
        private const val CART_VALUE = "cartValue"
        private const val CURRENCY_CODE = "currencyCode"
        /**
         * This is public so other code can recognise or reuse the same placeholder value.
         */
        const val NOT_SET: String = "not_set"
    }
}
