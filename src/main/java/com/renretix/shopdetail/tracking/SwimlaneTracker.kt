package com.renretix.shopdetail.tracking

/**
 * Tracks the product swimlanes of the shop detail (recommended, past and discounted products):
 * a swimlane shown when its section is bound, and how far it was swiped when its scroll stops.
 * The events are the shop detail's own, sent through [ShopDetailTrackingHandler]; [type] names the
 * swimlane.
 */
class SwimlaneTracker {

    fun sendSwimlaneShownTracking(businessType: String?, items: String?, shopId: Long?, position: Int, type: String) {
        ShopDetailTrackingHandler.swimlaneShown(shopId, businessType, items, position, type)
    }

    fun sendSwimlaneTracking(businessType: String?, itemsViewed: Int, shopId: Long?, type: String) {
        ShopDetailTrackingHandler.swimlaneSwiped(shopId, businessType, itemsViewed, type)
    }
}
