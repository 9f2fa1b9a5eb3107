package com.renretix.pharma_product_detail.businesslogic.usecases

import com.renretix.alchemist.bus.EventBus
import componentevents.ComponentEvent
import kotlinx.coroutines.flow.Flow

/** The events the page's components (the mix-and-match card's button) publish on the page's [eventBus]. */
class GetComponentsEventFlowUseCase(private val eventBus: EventBus) {
    operator fun invoke(): Flow<Any> = ComponentEventFlow(eventBus.subscribe(ComponentEvent::class))
}
