/*
 * Connects a component event bus to an app-level event dispatcher and to analytics for an order
 * status screen. subscribeEvents must run first: it takes the broker's event handler and starts
 * two coroutines in viewModelScope that collect publish and tracking events and route both through
 * handleEvent. Until then, and after clearSubscriptions, every bus publish and
 * handleOrderStatusAction call is silently skipped, though dispatcher emits still go out. Publish
 * events are re-emitted as Emit events, turned into carousel view states, or answered with local
 * boolean events on the same bus. The lifecycle callbacks record the component id in
 * OrderStatusCache, copy the navigate URL key and forward the DTO's events with a trigger.
 */
package com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentEvent
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.event.action.Action
import com.renretix.alchemist_one.businesslogic.event.action.BEActionComponentEvent
import com.renretix.alchemist_one.businesslogic.event.publish.PublishEvent
import com.renretix.alchemist_one.businesslogic.event.tracking.BETrackingComponentEvent
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.orderstatus.services.dtos.v2.SelectedTabInfo
import com.renretix.orderstatus.utils.helper.CarouselState
import com.renretix.orderstatus.utils.helper.OrderStatusCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import orderevents.OrderStatusEvent
import orderevents.OrderStatusState
import eventdispatch.EventDispatcher
import tracking.OrderStatusTracker
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import text.StringUtils
import analytics.Analytics

class OrderStatusEventsViewModel(
    orderStatusTrackingHandler: OrderStatusTracker,
    private val eventDispatcher: EventDispatcher,
) : ComponentViewModel() {

    /**
     * Non-null only between subscribeEvents and clearSubscriptions; it doubles as the "already
     * subscribed" flag.
     */
    private var eventHandler: EventHandler? = null
    private var publishEventsJob: Job? = null
    private var trackingEventsJob: Job? = null
    /**
     * Null forces the next updateSelectedTab call to count as a change.
     */
    private var lastSelectedTabInfo: SelectedTabInfo? = null
    /**
     * Written both by user taps in handleEvent and by updateSelectedTab, so the emitted index is
     * the latest from either source.
     */
    private var lastSelectedUserTabIndex: Int = 0
    private val orderStatusTrackingHandler: OrderStatusTrackingHandler = orderStatusTrackingHandler
    /**
     * Compose state, so readers recompose when resetBadge flips it; nothing in this class sets it
     * back to false.
     */
    var hasResetBadge: Boolean by mutableStateOf(false)
        private set

    private fun handleEvent(event: ComponentEvent) {
        when (event) {
            is PublishEvent -> {
                // Dispatches on the id string; ids not listed here fall into else and are ignored.
                when (event.id) {
                    "orderStatusClose" -> {
                        event.data?.let { emitEvent("orderStatusClose", it) }
                    }
                    "orderStatusShare" -> {
                        event.data?.let { emitEvent("orderStatusShare", it) }
                    }

                    "doubleYaSegmentedTap" -> {
                        // The two local events are published on the same bus this class collects,
                        // so they come back here as PublishEvents and land in else.
                        event.data?.let {
                            setOrderStatusCardSkeleton(true)
                            setDoubleYaSegmentedControlEnable(false)
                            emitEvent("doubleYaSegmentedTap", it)
                        }
                    }

                    "segmentedTap" -> {
                        // The tap is emitted before the index is stored, so the emit carries the
                        // tapped index with has_changed_index false.
                        val selectedIndex = event.data?.get("selectedIndex") as Int
                        emitSegmentedTap(selectedIndex)
                        lastSelectedUserTabIndex = selectedIndex
                    }

                    "chatDisabled.tap" -> {
                        // The tap is ignored while the cache reports chat as enabled.
                        if (!OrderStatusCache.isChatEnabled) {
                            val newState = CarouselState.ChatDisabled
                            val dispatcherEvent = OrderStatusEvent.ViewStateChanged<CarouselState>(newState)
                            eventDispatcher.dispatch(dispatcherEvent)
                        }
                    }
                    "showFenixModal" -> {
                        // The whole data map, possibly null, is handed to the proof-of-delivery
                        // state.
                        val modalUrl = event.data
                        val newState = CarouselState.ProofOfDeliveryViewState(modalUrl)
                        val dispatcherEvent = OrderStatusEvent.ViewStateChanged<CarouselState>(newState)
                        eventDispatcher.dispatch(dispatcherEvent)
                    }
                    else -> {
                        //For unhandled events
                    }
                }
            }

            is BETrackingComponentEvent -> event.data?.let { trackingData ->
                val eventName = StringUtils.formatEventName(event.id)
                // Every tracking event uses the same category; the event id is only reformatted
                // into the name.
                Analytics.createEvent(eventName, eventCategory = "ORDER_TRACKING").apply {
                    addProperties(trackingData)
                    send(true)
                }
            }
        }
    }

    /**
     * Wraps one boolean under the "value" key; if not subscribed, the event is built and then
     * dropped.
     */
    private fun publishLocalEvent(uid: String, selectedValue: Boolean) {
        val bus = eventHandler?.eventBus
        val data = linkedMapOf(Pair("value", selectedValue))
        val publishEvent =
            PublishEvent(
                uid,
                data,
                "local",
                "local"
            )
        if (bus != null) {
            bus.publish(
                PublishEvent::class,
                publishEvent,
                Dispatchers.Default
            )
        }
    }

    /**
     * Mutates the first NAVIGATE action's data in place, adding a "targetUrl" copy of
     * "target_url"; for example {target_url=x} becomes {target_url=x, targetUrl=x}. No-op when the
     * list is null, has no navigate action or lacks the key.
     */
    private fun normalizeTargetUrl(actions: List<BEActionComponentEvent>?) {
        actions
            ?.find { action -> action.id == Action.NAVIGATE.id }
            ?.let { navigateAction ->
                val targetUrl = navigateAction.data?.get("target_url")
                targetUrl?.let { navigateAction.data?.put("targetUrl", it) }
            }

    }

    fun onClicked(dto: ComponentDTO) {
        // A fresh state per click; its shouldPing goes to the cache and its pingOrder to the
        // handler.
        val orderStatusState = OrderStatusState()
        OrderStatusCache.shouldPing = orderStatusState.shouldPing
        // Store the component id in the cache unless it is already the cached one.
        val currentOrderId = OrderStatusCache.currentOrderId

        // The cache ends up holding dto.id in every case; the check only skips rewriting an equal
        // non-empty id.
        if (!(currentOrderId.isNotEmpty() && currentOrderId == dto.id)) {
            OrderStatusCache.currentOrderId = dto.id
        }
        val actions = dto.actions
        normalizeTargetUrl(actions)
        eventHandler?.let {
            it.handleOrderStatusAction(
                dto.events,
                EventTrigger.CLICKED,
                orderStatusState.pingOrder
            )
        }
    }

    fun emitEvent(eventName: String, data: Map<String, Any>) {
        eventDispatcher.dispatch(OrderStatusEvent.Emit(eventName, data))
    }

    fun setDoubleYaSegmentedControlEnable(isEnable: Boolean) {
        publishLocalEvent("doubleYaSegmentedControlEnable", isEnable)
    }

    fun setOrderStatusCardSkeleton(isSkeleton: Boolean) {
        publishLocalEvent("showOrderStatusCardSkeleton", isSkeleton)
    }

    /**
     * Defaults to false, so user taps report no index change; only updateSelectedTab can pass
     * true.
     */
    fun emitSegmentedTap(selectedIndex: Int, hasChangedIndex: Boolean = false) {
        emitEvent(
            "segmentedTap",
            linkedMapOf(
                "selectedSegment" to selectedIndex,
                "has_changed_index" to hasChangedIndex
            )
        )
    }

    /**
     * The null check makes repeat calls no-ops until clearSubscriptions; each subscription needs
     * its own job because collect suspends for as long as it runs.
     */
    fun subscribeEvents(broker: AlchemistOneBroker) {
        if (eventHandler == null) {
            eventHandler = broker.eventHandler
            publishEventsJob = viewModelScope.launch {
                eventHandler?.eventBus?.subscribe(PublishEvent::class)?.collect {
                    handleEvent(it)
                }
            }
            trackingEventsJob = viewModelScope.launch {
                eventHandler?.eventBus?.subscribe(
                    BETrackingComponentEvent::class
                )?.collect {
                    handleEvent(it)
                }
            }
        }
    }

    /**
     * A first call with index 1 publishes selectedSegmentUpdate with 1 and emits segmentedTap(1,
     * true); if a user then taps 2 and a call repeats the previous index and trigger, nothing is
     * published and segmentedTap(2, false) is emitted.
     */
    fun updateSelectedTab(selectedTabIndex: Int, trigger: String) {
        val selectedTabInfo = SelectedTabInfo(selectedTabIndex, trigger)
        val tabChanged: Boolean = selectedTabInfo != lastSelectedTabInfo
        if (tabChanged) {
            lastSelectedUserTabIndex = selectedTabIndex
            lastSelectedTabInfo = selectedTabInfo
            val bus = eventHandler?.eventBus
            val data = linkedMapOf(Pair("selectedSegment", selectedTabInfo.index))
            val publishEvent =
                PublishEvent(
                    "selectedSegmentUpdate",
                    data,
                    "local",
                    "local"
                )
            if (bus != null) {
                bus.publish(
                    PublishEvent::class,
                    publishEvent,
                    Dispatchers.Default
                )
            }
        }
        // Emitted on every call, changed or not, using the remembered user index rather than the
        // argument.
        emitSegmentedTap(lastSelectedUserTabIndex, hasChangedIndex = tabChanged)
    }

    /**
     * Clearing eventHandler reopens the subscribeEvents guard, and clearing the tab memory makes
     * the next updateSelectedTab count as a change.
     */
    fun clearSubscriptions() {
        publishEventsJob?.cancel()
        trackingEventsJob?.cancel()
        publishEventsJob = null
        trackingEventsJob = null
        eventHandler = null
        lastSelectedTabInfo = null
        lastSelectedUserTabIndex = 0
    }

    /**
     * Same steps as onSucceeded with the FAILED trigger, and no ping value is passed.
     */
    fun onFailed(dto: ComponentDTO) {
        val actions = dto.actions
        // Store the component id in the cache unless it is already the cached one.
        val currentOrderId = OrderStatusCache.currentOrderId

        if (!(currentOrderId.isNotEmpty() && currentOrderId == dto.id)) {
            OrderStatusCache.currentOrderId = dto.id
        }

        normalizeTargetUrl(actions)

        eventHandler?.let { it.handleOrderStatusAction(dto.events, EventTrigger.FAILED) }
    }

    /**
     * Unlike the other callbacks, this touches neither the cache nor the navigate URL.
     */
    fun onLoaded(dto: ComponentDTO) {
        eventHandler?.let { it.handleOrderStatusAction(dto.events, EventTrigger.LOADED) }
    }

    fun onSucceeded(dto: ComponentDTO) {
        // Store the component id in the cache unless it is already the cached one.
        val currentOrderId = OrderStatusCache.currentOrderId

        if (!(currentOrderId.isNotEmpty() && currentOrderId == dto.id)) {
            OrderStatusCache.currentOrderId = dto.id
        }

        val actions = dto.actions
        normalizeTargetUrl(actions)

        eventHandler?.let { it.handleOrderStatusAction(dto.events, EventTrigger.SUCCEEDED) }
    }

    /**
     * Uses the caller's state for pingOrder, where onClicked builds a fresh one.
     */
    fun onUpdated(dto: ComponentDTO, data: OrderStatusState) {
        eventHandler?.let { it.handleOrderStatusAction(dto.events, EventTrigger.UPDATED, data.pingOrder) }
    }

    fun resetBadge() {
        hasResetBadge = true
    }

}
