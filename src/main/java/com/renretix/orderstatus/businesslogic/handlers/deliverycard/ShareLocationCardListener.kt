package com.renretix.orderstatus.businesslogic.handlers.deliverycard

import com.renretix.commons.properties.AppProperties

/**
 * The listener for events in the share location card.
 */
interface ShareLocationCardListener {
    /**
     * Invoked when the user clicks on the card.
     * @param appProperties the app properties.
     */
    fun onCardClick(appProperties: AppProperties)
}
