/*
 * Base ViewModel that turns component clicks and loads into bus events and dispatches component
 * events coming from the bus. itemClicked and itemLoaded find the component's action for the
 * trigger, map it to an event and pass it to executeEvent, which subclasses override. The flow
 * subscribed at construction feeds the handler set through setHandleComponent, or else
 * handleEventComponent.
 */
package com.renretix.core.backendframework.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.core.backendframework.bus.BottomSheetEvent
import com.renretix.core.backendframework.bus.ComponentEvent
import com.renretix.core.backendframework.bus.EventBus
import com.renretix.core.backendframework.bus.LoadedComponentEvent
import com.renretix.core.backendframework.bus.NavigateEvent
import com.renretix.core.backendframework.entities.domain.Action
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.entities.domain.TriggerType
import com.renretix.core.backendframework.entities.dtos.ActionType
import com.renretix.core.backendframework.entities.dtos.TrackingTrigger
import com.renretix.core.backendframework.tracking.BDUITrackingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
public abstract class EventViewModel(
    protected val eventBus: EventBus,
    private val tracker: BDUITrackingHelper,
) : ViewModel() {

    /**
     * Read on each collected event, so setting it later affects only subsequent events.
     */
    private var handleEvent: ((ComponentEvent) -> Unit)? = null

    private var _eventFlow: MutableSharedFlow<ComponentEvent> = eventBus.subscribe(ComponentEvent::class)

    public val events: MutableSharedFlow<ComponentEvent> get() = _eventFlow

    init {
        // Events go to the registered handler if any, otherwise to handleEventComponent
        viewModelScope.launch {
            _eventFlow.collectLatest { handleEvent?.invoke(it) ?: handleEventComponent(it) }
        }
    }

    /**
     * NAVIGATE and WEBVIEW both give NavigateEvent(targetUrl, content title); with no else branch,
     * every ActionType value needs a case here.
     */
    private fun Action.createEventFor(component: Component) = when (identifier) {
        ActionType.BOTTOM_SHEET -> BottomSheetEvent(component)
        ActionType.NAVIGATE -> NavigateEvent(targetUrl, component.content.title)
        ActionType.WEBVIEW -> NavigateEvent(targetUrl, component.content.title)
        ActionType.LOAD -> LoadedComponentEvent(targetUrl, component)
    }

    /**
     * Does nothing when the component has no action for this trigger; in this base class
     * executeEvent is empty too.
     */
    private fun executeEventWhenTriggerIs(triggerType: TriggerType, component: Component) {
        component.findActionBy(triggerType)?.let {
            executeEvent(component, it.createEventFor(component))
        }
    }

    private fun trackOnlyClicks(item: Component) {
        val tracking = item.tracking
        tracker.trackWhenMatchingTrigger(tracking, TrackingTrigger.CLICKED)
    }

    @PublishedApi
    internal val bus: EventBus get() = eventBus

    /**
     * Click tracking runs first and even when no CLICK action exists.
     */
    public open fun itemClicked(component: Component) {
        trackOnlyClicks(component)
        executeEventWhenTriggerIs(TriggerType.CLICK, component)
    }

    /**
     * Loads are not tracked.
     */
    public open fun itemLoaded(component: Component) {
        executeEventWhenTriggerIs(TriggerType.LOAD, component)
    }

    public fun setHandleComponent(action: (ComponentEvent) -> Unit) {
        handleEvent = action
    }

    /**
     * The key is C's static type: emitting a NavigateEvent typed as ComponentEvent uses
     * ComponentEvent::class.
     */
    public inline fun <reified C : ComponentEvent> emit(event: C) {
        bus.emit(C::class, event, Dispatchers.Default)
    }

    /**
     * Uses the same static-type key as emit, with viewModelScope handed to the bus.
     */
    public inline fun <reified C : ComponentEvent> receiver(noinline onReceiver: suspend (C) -> Unit) {
        bus.receive(C::class, viewModelScope, onReceiver)
    }

    public open fun handleEventComponent(event: ComponentEvent) { }

    public open fun executeEvent(component: Component? = null, event: ComponentEvent? = null) { }
}
