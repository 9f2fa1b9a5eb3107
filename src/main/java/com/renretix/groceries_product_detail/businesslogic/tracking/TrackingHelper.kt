/*
 * Contract for decorating and sending one tracking record or a list of them.
 */
package com.renretix.groceries_product_detail.businesslogic.tracking

interface TrackingHelper {
    fun decorateAndSend(tracking: BackendGeneratedTracking)
    fun decorateAndSendAll(tracking: List<BackendGeneratedTracking>)
}
