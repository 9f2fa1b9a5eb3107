/*
 * Binds EventViewModel to GlobalAction without overriding handleEventComponent, so it adds no
 * handling beyond the base class.
 */
package com.renretix.shoplist.alchemist.core.viewmodel

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GlobalActionViewModel(eventBus: EventBus) : EventViewModel<GlobalAction>(
    eventClazz = GlobalAction::class,
    eventBus = eventBus,
)
