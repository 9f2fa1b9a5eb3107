/*
 * Keeps the target URLs of a search bar's navigate, cancel and filter actions, read from a
 * component, and turns search bar events into global actions on the event bus.
 * saveTargetUrlForActions must run first: until then, and for any action the component lacks, the
 * event is sent with an empty URL. Cancel is sent as a CANCEL flow, while search and filter are
 * plain navigations.
 */
package com.renretix.new_verticals_home.view.component.search

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.GlobalAction
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentEvent
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.alchemist.core.utils.AlchemistTrackingHelper
import com.renretix.alchemist.core.viewmodel.EventViewModel
import com.renretix.alchemist.lite.model.EventTrigger
import com.renretix.alchemist.ui.view.FlowType

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SearchViewModel(eventBus: EventBus) : EventViewModel<GlobalAction>(GlobalAction::class, eventBus) {

    private var navigateTargetUrl: String? = null
    private var cancelTargetUrl: String? = null
    private var filterTargetUrl: String? = null
    private var component: Component? = null

    fun navigate(event: SearchBarEvent) {
        when (event) {
            SearchBarEvent.Search -> sendEvent(GlobalAction.Navigate(navigateTargetUrl ?: ""))
            SearchBarEvent.Cancel -> sendEvent(GlobalAction.Flow(FlowType.CANCEL, cancelTargetUrl ?: ""))
            SearchBarEvent.Filter -> sendEvent(GlobalAction.Navigate(filterTargetUrl ?: ""))
        }
    }

    /**
     * Each call overwrites all three URLs, so an action the new component lacks clears the URL
     * saved from an earlier one.
     */
    fun saveTargetUrlForActions(component: Component) {
        this.component = component
        navigateTargetUrl = component.findAction(TypeOfAction.NAVIGATE)?.targetUrl
        cancelTargetUrl = component.findAction(TypeOfAction.CANCEL)?.targetUrl
        filterTargetUrl = component.findAction(TypeOfAction.FILTER)?.targetUrl
    }

    fun trackSearchClicked() {
        // Tracks nothing until a component has been saved, or when it has no click events.
        component?.findEvents(EventTrigger.CLICKED)?.forEach {
            AlchemistTrackingHelper.track(it)
        }
    }
}
