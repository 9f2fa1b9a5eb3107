/*
 * Decides whether the pickup channel should be shown. It needs a delivery type named ALL or
 * PICK_UP and a channel whose key is pickup. The JvmName lets Java call this as
 * PickUpChannelValidator.shouldShowPickUpChannel.
 */
@file:JvmName("PickUpChannelValidator")

package com.renretix.shoplist.utils

import com.renretix.home.model.ChannelForRefine
import com.renretix.models.models.filter.shops.FilterDeliveryType

const val PICKUP_CHANNEL_KEY = "pickup"

fun shouldShowPickUpChannel(
    deliveryTypes: List<FilterDeliveryType>?,
    channels: List<ChannelForRefine>?
): Boolean {
    // Comparing with true turns a null list into false, and an empty list also gives false.
    val hasValidDeliveryType = deliveryTypes?.any { 
        it.name == ALL || it.name == PICK_UP 
    } == true
    
    val hasValidChannel = channels?.any { 
        it.keyName == PICKUP_CHANNEL_KEY 
    } == true
    
    return hasValidDeliveryType && hasValidChannel
}
