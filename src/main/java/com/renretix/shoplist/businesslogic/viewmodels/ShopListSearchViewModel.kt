/*
 * Turns search queries, null included, into ShopListEvent.Search events sent through the base
 * EventViewModel's sendEvent.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.shoplist.view.event.ShopListEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ShopListSearchViewModel(
    eventBus: EventBus
    ) : EventViewModel<ShopListEvent>(ShopListEvent::class, eventBus) {

    fun querySearch(query: String?) {
        sendEvent(ShopListEvent.Search(query))
    }
}
