/*
 * Declares the shop list tracking calls: one for a click on a shop and one for a loaded shop list.
 */
package com.renretix.shoplist.businesslogic.tracking

import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerPartnerClickEvent
import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerShopListLoadedEvent

interface UndecidedCustomerTrackingManager {
    fun trackPartnerClicked(event: UndecidedCustomerPartnerClickEvent)

    fun trackShopListLoaded(event: UndecidedCustomerShopListLoadedEvent)
}
