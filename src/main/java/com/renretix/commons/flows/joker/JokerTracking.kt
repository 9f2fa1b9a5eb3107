/*
 * Declares joker analytics events across the shop, list, checkout and order stages; fromBack
 * defaults to false.
 */
package com.renretix.commons.flows.joker

interface JokerTracking {
    fun sendAbandonCompleted(fromBack: Boolean = false)
    fun sendShopLoaded()
    fun sendCheckOutLoaded(shopId: Long?)
    fun sendOrderComplete(orderId: Long)
    fun sendTimeout()
    fun sendShopClicked()
    fun sendTierReached()
    fun sendListLoaded()
    fun sendAbandonStarted()
}
