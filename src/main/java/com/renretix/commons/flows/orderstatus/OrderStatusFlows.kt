/*
 * Contract for order screens opened from a Context. Order status either opens directly or comes
 * back as an Intent, and the newer order detail overload takes an optional web URL and screen
 * title.
 */
package com.renretix.commons.flows.orderstatus

import android.content.Context
import android.content.Intent

interface OrderStatusFlows {
    fun gotoOrderStatus(context: Context, orderId: Long, origin: String)
    fun getOrderStatusIntent(context: Context, orderId: Long, origin: String): Intent
    fun gotoOrderTrackingMap(context: Context, orderId: Long, vendorName: String)
    @Deprecated("Use web view version")
    fun gotoOrderDetail(context: Context, orderId: Long)
    fun gotoOrderDetail(context: Context, orderId: Long, urlWeb: String? = null, screenTitle: String? = null)
}
