/*
 * Defines the sink for product-list tracking events. trackLoaded has a default that forwards to
 * trackEvent, so an implementation handles loaded events through trackEvent, while updated,
 * choice-opened and click events each need their own method.
 */
package com.renretix.productlist.businesslogic.tracking

import com.renretix.productlist.businesslogic.tracking.data.ProductListClicked
import com.renretix.productlist.businesslogic.tracking.data.track.ProductListEventTrack
import com.renretix.productlist.businesslogic.tracking.data.track.ProductListUpdatedEventTrack

interface ProductListTracker {

    fun trackLoaded(data: ProductListEventTrack) {
        trackEvent(data)
    }

    fun trackUpdated(data: ProductListUpdatedEventTrack)

    fun trackEvent(data: ProductListEventTrack)

    fun trackProductChoiceOpened(origin: String)

    fun trackProductClick(data: ProductListClicked)
}
