/*
 * Declares the navigation operations for order status: placing a fragment into a container view
 * and launching screens for a given order id.
 */
package com.renretix.orderstatus.businesslogic.handlers.navigation

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal interface OrderStatusController {
    fun loadOrderStatusFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, fragment: Fragment)
    fun loadDeliveryNotes(fragmentManager: FragmentManager, @IdRes viewId: Int, fragment: Fragment)
    fun showDeliveryNotes(sourceActivity: Activity, orderId: Long)
    /**
     * The origin string is handed on unchanged to the launched detail screen.
     */
    fun showOrderStatusDetail(sourceActivity: Activity, orderId: Long, origin: String)
}
