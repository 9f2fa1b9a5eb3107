/*
 * Drives the pick-up order status screen from a main broker view model and turns its states into
 * OrderStatusUpdate messages on the event bus. initialize stores the broker, action handlers and
 * events view model. handleState passes the root component to the embedded repository and records
 * the identifier lists for four screen areas. A non-refresh updateCollection then starts one
 * coroutine that evaluates each area against the identifiers last accepted for it. initialize must
 * come first and handleState must run before states are collected, because both fill lateinit
 * fields that later calls read.
 */
package com.renretix.orderstatus.businesslogic.managers.pages

import com.renretix.ads.alchemist.AdComponentType
import com.renretix.alchemist_one.businesslogic.entities.AlchemistState
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.alchemist_one.businesslogic.entities.Status
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fenix.businesscomponents.m5_2
import com.renretix.fenix.businesscomponents.n5_2
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.component.alchemistone.OrderStatusAlchemistOneComponentType

import i30.ActionHandler

import jb2.OrderStatusEmbeddedRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ra2.ComponentsEvaluation
import ra2.OrderStatusComponentsData
import ra2.OrderStatusUpdate
import ra2.TabsIdentifiersInfo

import ta2.OrderStatusEventBus

import ya2.ComponentsViewManagerEvaluator

/**
 * Each area has two lists: the latest identifiers from handleState, and the last identifiers the
 * evaluator reported as updated.
 */
internal class OrderStatusPickUpViewManagerImpl(
    private val osEmbeddedRepository: OrderStatusEmbeddedRepository,
    private val orderStatusEventBus: OrderStatusEventBus,
    private val componentsViewManagerEvaluator: ComponentsViewManagerEvaluator,
) : OrderStatusFloatingETAViewManager {

    private lateinit var actionHandlerList: List<ActionHandler>

    /**
     * Replaced by every handleState call, refresh or not, and read inside the state collector; a
     * state collected before the first handleState would hit an uninitialized lateinit field.
     */
    private lateinit var componentIdentifiers: List<String>

    private lateinit var eventsViewModel: OrderStatusEventsViewModel

    private lateinit var floatingComponentIdentifiers: List<String>

    private lateinit var mapBottomComponentIdentifiers: List<String>

    private lateinit var mapTopComponentIdentifiers: List<String>

    private lateinit var mainBrokerViewModel: MainBrokerViewModel

    /**
     * Created only by a non-refresh updateCollection on the main dispatcher under a SupervisorJob,
     * and cleared again by reset.
     */
    private var scope: CoroutineScope? = null

    private var job: Job? = null

    /**
     * Null means nothing has been accepted yet; the evaluate functions then pass an empty list as
     * the current identifiers.
     */
    private var currentComponentIdentifiers: List<String>? = null

    private var currentFloatingBottomIdentifiers: List<String>? = null

    private var currentMapTopComponentIdentifiers: List<String>? = null

    private var currentMapBottomIdentifiers: List<String>? = null

    override fun initialize(
        mainBrokerViewModel: MainBrokerViewModel,
        actionHandlerList: List<ActionHandler>,
        orderStatusEventsViewModel: OrderStatusEventsViewModel
    ) {
        this.mainBrokerViewModel = mainBrokerViewModel
        this.actionHandlerList = actionHandlerList
        eventsViewModel = orderStatusEventsViewModel
    }

    override fun handleState(
        component: RootComponent,
        isRefresh: Boolean,
        componentsData: OrderStatusComponentsData,
        tabsInfo: TabsIdentifiersInfo
    ) {
        osEmbeddedRepository.setRootComponent(component)
        // The broker is configured with types, handlers and polling only on the non-refresh pass;
        // a refresh only replaces the root component and identifiers.
        if (!isRefresh) {
            // The three enums' values are joined in this order into one type list for the broker.
            val typeStyles = OrderStatusAlchemistOneComponentType.values().toList() +
                    FenixComponentTypes.values().toList() +
                    AdComponentType.values().toList()
            mainBrokerViewModel.configure(
                types = typeStyles,
                actionHandlers = actionHandlerList,
                poll = n5_2(15),
            )
        }
        // Inside with, the right-hand names resolve to componentsData's properties, while this@
        // makes each assignment target this manager's field of the same name.
        with(componentsData) {
            this@OrderStatusPickUpViewManagerImpl.componentIdentifiers = componentIdentifiers
            this@OrderStatusPickUpViewManagerImpl.floatingComponentIdentifiers = floatingComponentIdentifiers
            this@OrderStatusPickUpViewManagerImpl.mapTopComponentIdentifiers = mapTopComponentIdentifiers
            this@OrderStatusPickUpViewManagerImpl.mapBottomComponentIdentifiers = mapBottomComponentIdentifiers
        }
    }

    override fun initializeEventHandler() {
        CoroutineLauncher.launch(
            dispatcher = DispatcherType.MAIN,
            block = {
                mainBrokerViewModel.eventFlow().collect {
                    // Only Refresh events are handled; each one sends the broker's current tabs to
                    // the events view model, and all other events are ignored.
                    if (it == MainBrokerViewModel.Event.Refresh) {
                        eventsViewModel.updateEvents(mainBrokerViewModel.tabs())
                    }
                }
            }
        )
    }

    override fun updateCollection(isRefresh: Boolean) {
        // A non-refresh call starts the collector. A refresh call only asks the broker to refresh
        // and starts no new collector.
        if (!isRefresh) {
            val rootJob = SupervisorJob()
            scope = CoroutineScope(Dispatchers.Main + rootJob)
            job = scope?.launch {
                mainBrokerViewModel.stateFlow().collect { state ->
                    if (state.areComponentsInFailedState()) {
                        orderStatusEventBus.publish(OrderStatusUpdate.Empty)
                        return@collect
                    }

                    if (state.content.changes.isNotEmpty()) {
                        // The four evaluations run in argument order, and each may update its
                        // accepted identifiers as a side effect; the third slot is always null.
                        orderStatusEventBus.publish(
                            OrderStatusUpdate.Components(
                                evaluateComponents(state, componentIdentifiers),
                                evaluateFloatingBottom(state, floatingComponentIdentifiers),
                                null,
                                evaluateMapTop(state, mapTopComponentIdentifiers),
                                evaluateMapBottom(state, mapBottomComponentIdentifiers)
                            )
                        )
                    } else {
                        orderStatusEventBus.publish(OrderStatusUpdate.Empty)
                    }
                }
            }
        } else {
            mainBrokerViewModel.refresh(m5_2(4))
        }
    }

    /**
     * True as soon as any component has status FAILED; an empty component list gives false.
     */
    private fun AlchemistState.areComponentsInFailedState(): Boolean =
        content.components.any { it.status == Status.FAILED }

    override fun reset() {
        // Nothing to release until a collection has been started.
        job?.let { currentJob ->
            currentJob.cancel()
            // Cancelling the scope also cancels its SupervisorJob, so this scope cannot be reused
            // and a later non-refresh updateCollection builds a new one.
            scope?.cancel()

            // Clearing the accepted identifiers makes the next evaluations compare against empty
            // lists, as on a first run.
            job = null
            scope = null
            currentComponentIdentifiers = null
            currentFloatingBottomIdentifiers = null
            currentMapBottomIdentifiers = null
            currentMapTopComponentIdentifiers = null
        }
    }

    /**
     * Compares the last accepted main identifiers, or an empty list if none, with the new ones for
     * this state. The new list is remembered only when the evaluator reports isUpdated, so after a
     * not-updated result the next call still compares against the older list. Example: accepted
     * [a] and new [a, b]; if updated, the next call compares against [a, b].
     */
    private fun evaluateComponents(state: AlchemistState, identifiers: List<String>): ComponentsEvaluation =
        componentsViewManagerEvaluator.evaluate(
            currentIdentifiers = currentComponentIdentifiers ?: mutableListOf(),
            newIdentifiers = identifiers,
            state = state
        ).also { evaluation ->
            if (evaluation.isUpdated) {
                currentComponentIdentifiers = identifiers
            }
        }

    /**
     * Follows the same accept-on-update rule as evaluateComponents, kept in
     * currentFloatingBottomIdentifiers.
     */
    private fun evaluateFloatingBottom(state: AlchemistState, identifiers: List<String>): ComponentsEvaluation =
        componentsViewManagerEvaluator.evaluate(
            currentIdentifiers = currentFloatingBottomIdentifiers ?: mutableListOf(),
            newIdentifiers = identifiers,
            state = state
        ).also { evaluation ->
            if (evaluation.isUpdated) {
                currentFloatingBottomIdentifiers = identifiers
            }
        }

    /**
     * Follows the same accept-on-update rule, kept in currentMapTopComponentIdentifiers.
     */
    private fun evaluateMapTop(state: AlchemistState, identifiers: List<String>): ComponentsEvaluation =
        componentsViewManagerEvaluator.evaluate(
            currentIdentifiers = currentMapTopComponentIdentifiers ?: mutableListOf(),
            newIdentifiers = identifiers,
            state = state
        ).also { evaluation ->
            if (evaluation.isUpdated) {
                currentMapTopComponentIdentifiers = identifiers
            }
        }

    /**
     * Follows the same accept-on-update rule, kept in currentMapBottomIdentifiers.
     */
    private fun evaluateMapBottom(state: AlchemistState, identifiers: List<String>): ComponentsEvaluation =
        componentsViewManagerEvaluator.evaluate(
            currentIdentifiers = currentMapBottomIdentifiers ?: mutableListOf(),
            newIdentifiers = identifiers,
            state = state
        ).also { evaluation ->
            if (evaluation.isUpdated) {
                currentMapBottomIdentifiers = identifiers
            }
        }
}
