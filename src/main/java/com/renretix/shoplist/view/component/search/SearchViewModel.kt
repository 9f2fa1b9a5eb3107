/*
 * Turns search bar events into global actions on the event bus.
 */
package com.renretix.shoplist.view.component.search

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.ui.view.FlowType
import com.renretix.shoplist.alchemist.core.viewmodel.EventViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SearchViewModel(
    eventBus: EventBus
) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {

    fun navigate(search: SearchBarEvent) {
        when (search) {
            // A search click goes out through the base send as a SEARCH flow action.
            SearchBarEvent.Search -> { send(GlobalAction.Flow(FlowType.SEARCH)) }
            // A filter click skips send and emits a Navigate to the filter route straight onto the
            // bus, on the Default dispatcher.
            SearchBarEvent.Filter -> eventBus.emit(GlobalAction.Navigate::class, GlobalAction.Navigate("/filter"), Dispatchers.Default)
        }
    }
}
