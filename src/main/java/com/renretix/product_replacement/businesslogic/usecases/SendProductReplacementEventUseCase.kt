package com.renretix.product_replacement.businesslogic.usecases

import com.renretix.eventbus.EventBus
import com.renretix.eventbus.ProductReplacementChangedEvent

/** Tells the app (its event bus) that the order's product replacement changed. */
class SendProductReplacementEventUseCase {
    suspend operator fun invoke() {
        EventBus.publish(ProductReplacementChangedEvent::class.java.name, ProductReplacementChangedEvent)
    }
}
