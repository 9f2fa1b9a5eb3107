/*
 * Builds and fires the navigation intents for the order screens. The status screen gets the order
 * id and origin as bundle extras. The tracking map is handed off to that activity's own launcher.
 * Both order detail entry points share one private builder that passes a URL and a hide-navigation
 * flag. Intents built from a non-Activity context get FLAG_ACTIVITY_NEW_TASK, because Android
 * needs a task to start an activity from such a context.
 */
package com.renretix.orderstatus.commons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renretix.commons.flows.orderstatus.OrderStatusFlows
import com.renretix.orderstatus.view.activities.OrderDetailActivity
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.orderstatus.view.activities.OrderTrackingMapActivity

/**
 * The order status' flows (the app's OrderStatusFlows, as the module binds it): opens the order
 * status screen for one order, the tracking map, and the order detail web flow.
 */
class FlowImpl : OrderStatusFlows {

    override fun gotoOrderStatus(context: Context, orderId: Long, origin: String) {
        context.startActivity(getOrderStatusIntent(context, orderId, origin))
    }

    /**
     * Exposed on its own so callers can start the intent themselves; gotoOrderStatus uses it, so
     * both paths carry the same extras.
     */
    override fun getOrderStatusIntent(context: Context, orderId: Long, origin: String): Intent =
        Intent(context, OrderStatusActivity::class.java).apply {
            val b = Bundle()
            b.putLong("arg_order_id", orderId)
            b.putString("arg_origin", origin)
            putExtras(b)
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Added for any context; together with NEW_TASK it starts the status screen in a
            // freshly cleared task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

    override fun gotoOrderTrackingMap(context: Context, orderId: Long, vendorName: String) {
        OrderTrackingMapActivity.createAndLaunchInstance(context, orderId, vendorName)
    }

    @Deprecated("Use web view version")
    override fun gotoOrderDetail(context: Context, orderId: Long) {
        // Delegates with a null URL and title, so the detail screen gets a null ORDER_DETAIL_URL
        // extra.
        gotoOrderDetail(context, orderId, null, null)
    }

    override fun gotoOrderDetail(context: Context, orderId: Long, urlWeb: String?, screenTitle: String?) {
        // Navigation is always shown on this path; only start lets the caller hide it.
        context.startActivity(getOrderDetailIntent(context, urlWeb, hideNavigation = false))
    }

    /** Opens the order detail web flow at [url] (the order details deeplink's start). */
    fun start(orderId: String, source: Activity, title: String, url: String, hideNavigation: Boolean) {
        source.startActivity(getOrderDetailIntent(source, url, hideNavigation))
    }

    private fun getOrderDetailIntent(context: Context, url: String?, hideNavigation: Boolean): Intent =
        Intent(context, OrderDetailActivity::class.java).apply {
            putExtra("ORDER_DETAIL_URL", url)
            putExtra("HIDE_NAVIGATION", hideNavigation)
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
}
