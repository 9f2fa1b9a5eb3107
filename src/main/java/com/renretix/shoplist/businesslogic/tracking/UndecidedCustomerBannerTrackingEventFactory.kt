/*
 * Builds undecided-customer banner click and shown events, both tagged with UNDECIDED_CUSTOMERS.
 * Each passes position before screenType to the constructor, the reverse of the factory methods'
 * parameter order.
 */
package com.renretix.shoplist.businesslogic.tracking

import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerBannerClickedEvent
import com.renretix.shoplist.businesslogic.tracking.events.UndecidedCustomerBannerShownEvent

class UndecidedCustomerBannerTrackingEventFactory {

    fun buildClickedEvent(screenType: String, position: Int) =
        UndecidedCustomerBannerClickedEvent(
            position,
            UNDECIDED_CUSTOMERS,
            screenType
        )

    fun buildShownEvent(screenType: String, position: Int) =
        UndecidedCustomerBannerShownEvent(position, UNDECIDED_CUSTOMERS, screenType)
}
