/*
 * Declares the pick-up analytics hooks: a pick-up button click, two kinds of shop click
 * (MapShopClicked and PickUpShopClicked), and the map being loaded or closed, each taking a
 * prebuilt event object.
 */
package com.renretix.shoplist.businesslogic.tracking

import com.renretix.shoplist.businesslogic.tracking.events.MapClosedEvent
import com.renretix.shoplist.businesslogic.tracking.events.MapLoadedEvent
import com.renretix.shoplist.businesslogic.tracking.events.MapShopClicked
import com.renretix.shoplist.businesslogic.tracking.events.PickUpButtonClickedEvent
import com.renretix.shoplist.businesslogic.tracking.events.PickUpShopClicked

interface PickUpTrackingManager {
    fun sendPickUpButtonClicked(event: PickUpButtonClickedEvent)
    fun sendMapShopClicked(event: MapShopClicked)
    fun sendShopClicked(event: PickUpShopClicked)
    fun sendMapLoaded(event: MapLoadedEvent)
    fun sendMapClosed(event: MapClosedEvent)
}
