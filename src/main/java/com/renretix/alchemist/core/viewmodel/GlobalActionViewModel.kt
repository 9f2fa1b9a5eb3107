/*
 * Specializes EventViewModel for GlobalAction events by passing it the GlobalAction class along
 * with the injected event bus.
 */
package com.renretix.alchemist.core.viewmodel

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class GlobalActionViewModel(
    eventBus: EventBus
) : EventViewModel<GlobalAction>(
    GlobalAction::class,
    eventBus
)
