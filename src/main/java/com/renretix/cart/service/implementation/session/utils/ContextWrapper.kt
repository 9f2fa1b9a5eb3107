/*
 * Exposes the cart preorder labels as properties backed by string resources. Each property calls
 * Context.getString on every access instead of caching, so it always returns the text for the
 * current resources.
 */
package com.renretix.cart.service.implementation.session.utils

import android.content.Context
import com.renretix.cart.service.R

class ContextWrapper(private val context: Context) {

    private fun getResourceText(resourceId: Int): String {
        return context.getString(resourceId)
    }

    val textPickupSchedule: String
        get() = getResourceText(R.string.cart_preorder_pickup_schedule)

    val textPreorderDeliveryScheduleStart: String
        get() = getResourceText(R.string.cart_preorder_delivery_schedule_start)

    /**
     * Reads the same resource as textPreorderDeliveryScheduleStart, so both properties return
     * identical text.
     */
    val textScheduleStart: String
        get() = getResourceText(R.string.cart_preorder_delivery_schedule_start)

    val textPreOrderHs: String
        get() = getResourceText(R.string.cart_preorder_hs)

    val textCartPreOrderOpen: String
        get() = getResourceText(R.string.cart_preorder_open)

    val textCart2PreOrderOpen: String
        get() = getResourceText(R.string.cart_occv2_preorder_open)

    val textCartPreOrderClosed: String
        get() = getResourceText(R.string.cart_preorder_closed)

    val textAnd: String
        get() = getResourceText(R.string.cart_preorder_delivery_schedule_and)
}
