/*
 * Event view model for the vertical stack. It only passes the given EventBus and GlobalAction to
 * the EventViewModel base, and it adds PeyaKoinComponent with no members of its own.
 */
package com.renretix.orderstatus.bdui.component.verticalstackcomponent

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class VerticalStackViewModel(
    eventBus: EventBus
) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus), PeyaKoinComponent
