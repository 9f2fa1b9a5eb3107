package com.renretix.order_confirmation.businesslogic.handlers.deeplinks

import com.renretix.alchemist.bus.EventBus
import events.ProductCardContent

/**
 * Publishes the ProductCardContent event on the event bus, keyed by its class name.
 */
public suspend fun notifyProductCardContent() {
    // Subscribers must listen on the fully qualified class name, not the simple name.
    EventBus.publish(ProductCardContent::class.java.name, ProductCardContent)
}
