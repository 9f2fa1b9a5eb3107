/*
 * Links a server-driven component broker to the order status event bus. setup must run first,
 * because it fills the lateinit broker, action handler and events view model fields that every
 * other method reads. updateComponents saves the root component, registers component types when
 * isUpdate is false, and stores three target identifier lists. setStopped(false) starts a
 * collector that turns each broker state into either Unavailable or a ComponentsUpdate built from
 * three evaluations. Each evaluation compares against that region's last accepted identifiers.
 * release cancels the collector and clears those identifiers.
 */
package com.renretix.orderstatus.businesslogic.managers.pages

import com.renretix.ads.alchemist.AdComponentType
import com.renretix.alchemist_one.businesslogic.entities.AlchemistState
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.alchemist_one.businesslogic.entities.Status
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.component.alchemistone.OrderStatusAlchemistOneComponentType

import actionhandlers.ActionHandler

import embedded.OrderStatusEmbeddedRepository
import embedded.OrderStatusEmbeddedRepositoryImpl

import models.ComponentsEvaluation
import models.OrderStatusComponentsData
import models.OrderStatusUpdate
import models.TabsIdentifiersInfo

import eventbus.OrderStatusEventBus

import evaluators.ComponentsViewManagerEvaluator
import evaluators.ComponentsViewManagerEvaluatorImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The repository and evaluator are later cast to their Impl classes, so passing any other
 * implementation fails with a ClassCastException when they are used.
 */
internal class OrderStatusFloatingETAViewManagerImpl(
    private val osEmbeddedRepository: OrderStatusEmbeddedRepository,
    private val orderStatusEventBus: OrderStatusEventBus,
    private val componentsViewManagerEvaluator: ComponentsViewManagerEvaluator,
) : OrderStatusFloatingETAViewManager {
    /**
     * Reading any of these before setup throws UninitializedPropertyAccessException.
     */
    private lateinit var mainBrokerViewModel: MainBrokerViewModel
    private lateinit var actionHandlerList: List<ActionHandler>
    private lateinit var eventsViewModel: OrderStatusEventsViewModel

    /**
     * Both are created in setStopped(false) and are null before that call and after release.
     */
    private var scope: CoroutineScope? = null
    private var job: Job? = null

    /** Components to be updated */
    private lateinit var componentIdentifiers: List<String>

    /**
     * Bottom floating region targets; the collector reads these, so updateComponents must run
     * before the first state with components arrives.
     */
    private lateinit var floatingComponentIdentifiers: List<String>

    private lateinit var topComponentIdentifiers: List<String>

    /** Components currently updated */
    private var currentComponentIdentifiers: List<String>? = null
    /**
     * Null means nothing has been accepted yet, and the evaluation then starts from an empty list.
     */
    private var currentTopIdentifiers: List<String>? = null

    private var currentFloatingBottomIdentifiers: List<String>? = null

    override fun updateComponents(
        component: RootComponent,
        isUpdate: Boolean,
        data: OrderStatusComponentsData,
        tabsIdentifiersInfo: TabsIdentifiersInfo,
    ) {
        (osEmbeddedRepository as OrderStatusEmbeddedRepositoryImpl).saveRootComponent(
            rootComponent = component,
        )

        // Registration runs only on the initial load, and updates reuse the components already
        // registered.
        if (!isUpdate) {
            // Concatenates every enum value of the three types into one list, keeping them in this
            // order.
            val componentNameList =
                OrderStatusAlchemistOneComponentType.values().toList() +
                    FenixComponentTypes.values().toList() +
                    AdComponentType.values().toList()
            mainBrokerViewModel.registerComponents(
                components = componentNameList,
                actionHandlers = actionHandlerList,
                trackingData = {},
            )
        }

        // New targets apply from the next broker state; the state currently held is not evaluated
        // again here.
        componentIdentifiers = data.componentIdentifiers
        floatingComponentIdentifiers = data.floatingComponentIdentifiers
        topComponentIdentifiers = data.topComponentIdentifiers
    }

    override fun initializeEventHandler() {
        // Runs through CoroutineLauncher rather than scope, so neither release nor setStopped
        // cancels this collector.
        CoroutineLauncher.launch(dispatcherType = DispatcherType.MAIN) {
            mainBrokerViewModel.eventFlow.collect { event ->
                if (event == MainBrokerViewModel.Event.ComponentsLoaded) {
                    eventsViewModel.onComponentsLoaded(mainBrokerViewModel.loadedComponents)
                }
            }
        }
    }

    /**
     * If setStopped(false) never ran, job is null and release does nothing, leaving the current
     * identifiers as they are.
     */
    override fun release() {
        job?.let {
            it.cancel()
            scope?.cancel()
            job = null
            scope = null
            currentComponentIdentifiers = null
            currentTopIdentifiers = null
            currentFloatingBottomIdentifiers = null
        }
    }

    override fun setup(
        mainBrokerViewModel: MainBrokerViewModel,
        actionHandlerList: List<ActionHandler>,
        orderStatusEventsViewModel: OrderStatusEventsViewModel,
    ) {
        this.mainBrokerViewModel = mainBrokerViewModel
        this.actionHandlerList = actionHandlerList
        this.eventsViewModel = orderStatusEventsViewModel
    }

    override fun setStopped(isStopped: Boolean) {
        // Stopping only notifies the broker; the state collector started on resume keeps running.
        if (isStopped) {
            mainBrokerViewModel.onStopped(
                event = {},
            )
        } else {
            // A new scope and collector are built on every resume; setStopped(true) does not
            // cancel them, so the previous scope is cancelled here before it is replaced.
            scope?.cancel()
            // SupervisorJob keeps one failing child from cancelling the whole scope, and Main runs
            // collection on the UI dispatcher.
            scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            job =
                scope?.launch {
                    // collectLatest cancels the block still running for a previous state as soon
                    // as a newer state arrives.
                    mainBrokerViewModel.alchemistStateFlow.collectLatest {
                        // A FAILED status takes priority: Unavailable is emitted even when the
                        // components list is not empty.
                        val hasFailureStatus = it.data.componentStatuses.any { it.status == Status.FAILED }

                        if (hasFailureStatus) {
                            orderStatusEventBus.emit(
                                event = OrderStatusUpdate.Unavailable,
                            )
                        } else if (it.data.components.isNotEmpty()) {
                            // All three evaluations run for every state. Each one updates only its
                            // own current field, and only when it reports hasChanged.
                            val componentEvaluator = evaluateComponents(it, componentIdentifiers)
                            val bottomFloatingEvaluator =
                                evaluateFloatingBottom(it, floatingComponentIdentifiers)
                            val topEvaluator =
                                evaluateTop(it, topComponentIdentifiers)
                            orderStatusEventBus.emit(
                                event =
                                    OrderStatusUpdate.ComponentsUpdate(
                                        componentsEvaluation = componentEvaluator,
                                        bottomFloatingEvaluation = bottomFloatingEvaluator,
                                        topEvaluation = topEvaluator,
                                    ),
                            )
                        } else {
                            // An empty components list with no failures is also reported as
                            // Unavailable.
                            orderStatusEventBus.emit(
                                event = OrderStatusUpdate.Unavailable,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Passes the previously accepted list to the evaluator, or an empty list when there is none.
     * For example, right after release it compares an empty list against targets such as a and b.
     * A change replaces the accepted list; no change keeps it for the next state.
     */
    private fun evaluateComponents(
        alchemistState: AlchemistState,
        componentsToEvaluate: List<String>,
    ): ComponentsEvaluation {
        val evaluation =
            (componentsViewManagerEvaluator as ComponentsViewManagerEvaluatorImpl).evaluate(
                componentsCurrentlyEvaluated = currentComponentIdentifiers ?: mutableListOf(),
                componentsToEvaluate = componentsToEvaluate,
                alchemistState = alchemistState,
            )
        if (evaluation.hasChanged) {
            // Keeps the same list instance that came from data; updateComponents later replaces
            // the field rather than changing this list.
            currentComponentIdentifiers = componentsToEvaluate
        }
        return evaluation
    }

    /**
     * Follows the same accept-on-change pattern as evaluateComponents, tracked in
     * currentFloatingBottomIdentifiers.
     */
    private fun evaluateFloatingBottom(
        alchemistState: AlchemistState,
        componentsToEvaluate: List<String>,
    ): ComponentsEvaluation {
        val evaluation =
            (componentsViewManagerEvaluator as ComponentsViewManagerEvaluatorImpl).evaluate(
                componentsCurrentlyEvaluated = currentFloatingBottomIdentifiers ?: mutableListOf(),
                componentsToEvaluate = componentsToEvaluate,
                alchemistState = alchemistState,
            )
        if (evaluation.hasChanged) {
            currentFloatingBottomIdentifiers = componentsToEvaluate
        }
        return evaluation
    }

    /**
     * Follows the same accept-on-change pattern, tracked in currentTopIdentifiers.
     */
    private fun evaluateTop(
        alchemistState: AlchemistState,
        componentsToEvaluate: List<String>,
    ): ComponentsEvaluation {
        val evaluation =
            (componentsViewManagerEvaluator as ComponentsViewManagerEvaluatorImpl).evaluate(
                componentsCurrentlyEvaluated = currentTopIdentifiers ?: mutableListOf(),
                componentsToEvaluate = componentsToEvaluate,
                alchemistState = alchemistState,
            )
        if (evaluation.hasChanged) {
            currentTopIdentifiers = componentsToEvaluate
        }
        return evaluation
    }
}
