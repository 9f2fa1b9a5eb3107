/*
 * Keeps a tabbed order-status screen in step with component state from a MainBrokerViewModel and
 * publishes the results on an OrderStatusEventBus. initialize must run first, because it supplies
 * the view model, action handlers and events view model that the other methods read. update saves
 * the root component and stores the identifier lists, and startCollectingAlchemistDataFromFlow
 * then turns each collected state into an OrderStatusUpdate. Each screen region keeps the
 * identifier list that ComponentsViewManagerEvaluator last reported as changed, so each state is
 * judged against that baseline. clear cancels the collecting coroutine and drops every baseline.
 */
package com.renretix.orderstatus.businesslogic.managers.pages

import actionhandlers.ActionHandler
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
import eventbus.OrderStatusEventBus
import evaluators.ComponentsViewManagerEvaluator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import models.ComponentsEvaluation
import models.OrderStatusComponentsData
import models.OrderStatusUpdate
import models.TabsIdentifiersInfo
import repositories.OrderStatusEmbeddedRepository

class OrderStatusTabsViewManagerImpl(
    private val osEmbeddedRepository: OrderStatusEmbeddedRepository,
    private val orderStatusEventBus: OrderStatusEventBus,
    private val componentsViewManagerEvaluator: ComponentsViewManagerEvaluator,
) : OrderStatusFloatingETAViewManager {
    /**
     * These three are set only by initialize, so reading them from update, initializeEventHandler
     * or the collector before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var mainBrokerViewModel: MainBrokerViewModel
    private lateinit var actionHandlerList: List<ActionHandler>
    private lateinit var eventsViewModel: OrderStatusEventsViewModel
    /**
     * These four are assigned only when update receives a non-null TabsIdentifiersInfo, yet the
     * collector reads all of them for every non-empty, non-failed state. Map keys are used
     * directly as indices into update.components.
     */
    private lateinit var componentIdentifiers: Map<Int, List<String>>
    private lateinit var floatingComponentIdentifiers: List<String>
    private lateinit var topComponentIdentifiers: List<String>
    private lateinit var tabsIdentifiersInfo: TabsIdentifiersInfo

    /**
     * Null means no list has been accepted yet; each evaluate method then compares against an
     * empty list, and clear sets all six back to null.
     */
    private var currentOrderDetailComponentIdentifiers: List<String>? = null
    private var currentCrossSellingComponentIdentifiers: List<String>? = null
    private var currentFloatingBottomIdentifiers: List<String>? = null
    private var currentTopIdentifiers : List<String>?= null
    private var tabsBottomIdentifiers : List<String>?= null
    private var tabsTopIdentifiers : List<String>?= null

    /**
     * Both are created together in startCollectingAlchemistDataFromFlow, and clear uses a non-null
     * job as its cue to cancel and reset.
     */
    private var job: Job? = null
    private var scope: CoroutineScope? = null

    /**
     * A single order-detail baseline and a single cross-selling baseline serve every group, picked
     * by the flag. For example, two non-WebView groups ["A"] then ["B"] are each compared with
     * whatever order-detail list was last accepted, so if ["A"] is reported changed, ["B"] is next
     * compared with ["A"].
     */
    private fun evaluateOrderDetailComponents(
        alchemistState: AlchemistState,
        newIdentifiers: List<String>,
        isOrderDetailComponent: Boolean,
    ): ComponentsEvaluation {
        val currentList = if (isOrderDetailComponent) {
            currentOrderDetailComponentIdentifiers ?: arrayListOf()
        } else {
            currentCrossSellingComponentIdentifiers ?: arrayListOf()
        }
        val result = componentsViewManagerEvaluator.evaluate(
            currentList,
            newIdentifiers,
            alchemistState,
        )
        // The baseline moves only on a reported change; an unchanged result leaves the earlier
        // list as the reference for the next state.
        if (result.changed){
            if (isOrderDetailComponent) {
                currentOrderDetailComponentIdentifiers = newIdentifiers
            } else {
                currentCrossSellingComponentIdentifiers = newIdentifiers
            }
        }
        return result
    }

    /**
     * evaluateFloatingBottom, evaluateTop, evaluateTabsTop and evaluateTabsBottom follow the same
     * steps, each with its own baseline field, so the regions never affect one another's
     * comparisons.
     */
    private fun evaluateFloatingBottom(
        alchemistState: AlchemistState,
        newIdentifiers: List<String>,
    ): ComponentsEvaluation {
        val currentList = currentFloatingBottomIdentifiers ?: arrayListOf()
        val result = componentsViewManagerEvaluator.evaluate(
            currentList,
            newIdentifiers,
            alchemistState,
        )
        if (result.changed){
            currentFloatingBottomIdentifiers = newIdentifiers
        }
        return result
    }

    private fun evaluateTop(
        alchemistState: AlchemistState,
        newIdentifiers: List<String>,
    ): ComponentsEvaluation {
        val currentList = currentTopIdentifiers ?: arrayListOf()
        val result = componentsViewManagerEvaluator.evaluate(
            currentList,
            newIdentifiers,
            alchemistState,
        )
        if (result.changed){
            currentTopIdentifiers = newIdentifiers
        }
        return result
    }

    private fun evaluateTabsBottom(
        alchemistState: AlchemistState,
        newIdentifiers: List<String>,
    ): ComponentsEvaluation {
        val currentList = tabsBottomIdentifiers ?: arrayListOf()
        val result = componentsViewManagerEvaluator.evaluate(
            currentList,
            newIdentifiers,
            alchemistState,
        )
        if (result.changed){
            tabsBottomIdentifiers = newIdentifiers
        }
        return result
    }

    private fun evaluateTabsTop(
        alchemistState: AlchemistState,
        newIdentifiers: List<String>,
    ): ComponentsEvaluation {
        val currentList = tabsTopIdentifiers ?: arrayListOf()
        val result = componentsViewManagerEvaluator.evaluate(
            currentList,
            newIdentifiers,
            alchemistState,
        )
        if (result.changed){
            tabsTopIdentifiers = newIdentifiers
        }
        return result
    }

    override fun update(
        component: RootComponent,
        isOrderDetail: Boolean,
        componentsData: OrderStatusComponentsData,
        tabsIdentifiersInfo: TabsIdentifiersInfo?,
    ) {
        // The root component is saved on every call, before any other step and whatever the flags
        // are.
        osEmbeddedRepository.saveRootComponent(component)
        if (!isOrderDetail) {
            // The broker is given the order-status types, then the Fenix types, then the ad types,
            // all in one list, with an empty callback.
            mainBrokerViewModel.setup(
                OrderStatusAlchemistOneComponentType.values().toList()
                    .plus(FenixComponentTypes.values().toList()) +
                    AdComponentType.values().toList(),
                actionHandlerList,
            ) { }
        }
        // A null argument keeps any lists stored earlier; if no call ever passes a non-null value,
        // the collector fails on its first usable state.
        tabsIdentifiersInfo?.let {
            this.componentIdentifiers = componentsData.componentIdentifiers
            this.floatingComponentIdentifiers = componentsData.floatingComponentIdentifiers
            this.topComponentIdentifiers = componentsData.topComponentIdentifiers
            this.tabsIdentifiersInfo = it
        }
    }

    override fun initializeEventHandler() {
        // This collection is stored in neither job nor scope, so clear does not cancel it through
        // those fields.
        CoroutineLauncher.launch(dispatcherType = DispatcherType.MAIN) {
            mainBrokerViewModel.eventFlow.collect {
                if (it == MainBrokerViewModel.Event.ComponentsLoaded) {
                    eventsViewModel.onComponentsLoaded(mainBrokerViewModel.loadedComponents)
                }
            }
        }
    }

    override fun clear() {
        // Nothing is reset unless a collection was started, so baselines survive a clear that
        // comes before startCollectingAlchemistDataFromFlow.
        job?.let {
            it.cancel()
            // Cancelling the scope as well ends any other coroutine launched in it, not only the
            // stored job.
            scope?.cancel()
            job = null
            scope = null
            currentOrderDetailComponentIdentifiers = null
            currentCrossSellingComponentIdentifiers = null
            currentTopIdentifiers = null
            currentFloatingBottomIdentifiers = null
            tabsTopIdentifiers = null
            tabsBottomIdentifiers = null
        }
    }

    override fun initialize(
        mainBrokerViewModel: MainBrokerViewModel,
        actionHandlerList: List<ActionHandler>,
        orderStatusEventsViewModel: OrderStatusEventsViewModel,
    ) {
        this.mainBrokerViewModel = mainBrokerViewModel
        this.actionHandlerList = actionHandlerList
        this.eventsViewModel = orderStatusEventsViewModel
    }

    override fun startCollectingAlchemistDataFromFlow(stop: Boolean) {

        if (!stop) {
            // The scope is captured through also before launch runs, so clear can cancel it along
            // with the job.
            job = CoroutineScope(Dispatchers.Main + a63.d_2.f()).also { scope = it }.launch {
                val components = mainBrokerViewModel.alchemistStateFlow

                // collectLatest cancels the handling of one state when a newer state arrives, so
                // only the newest one is sure to finish. A FAILED status on any data source wins
                // over content, and Empty is sent even when components exist.
                components.collectLatest { alchemistState ->
                    if (alchemistState.content.dataSources.any { it.status == Status.FAILED }) {
                        orderStatusEventBus.emit(OrderStatusUpdate.Empty)
                    } else {
                        // A state with no components also yields Empty, and every baseline stays
                        // untouched.
                        if (alchemistState.content.components.isNotEmpty()) {
                            val floatingBottomResult =
                                evaluateFloatingBottom(alchemistState, floatingComponentIdentifiers)
                            val topResult = evaluateTop(alchemistState, topComponentIdentifiers)
                            val tabsTop = evaluateTabsTop(alchemistState, tabsIdentifiersInfo.topIdentifiers)
                            val tabsBottom =
                                evaluateTabsBottom(alchemistState, tabsIdentifiersInfo.bottomIdentifiers)
                            val selectedTab = tabsIdentifiersInfo.selectedTab
                            val selectedTabInfo = tabsIdentifiersInfo.selectedTabInfo
                            val update = OrderStatusUpdate.Full(
                                floatingBottomResult,
                                topResult,
                                tabsTop,
                                tabsBottom,
                                selectedTab,
                                selectedTabInfo,
                            )
                            // Groups are evaluated in the map's iteration order, and that order
                            // matters because they share the two baselines.
                            componentIdentifiers.forEach { (index, identifiers) ->
                                // Groups holding a WebView are tracked as cross-selling components
                                val containsWebView = identifiers.any { it.contains("WebView") }
                                // Without a WebView, containsWebView.not() is true and the group
                                // uses the order-detail baseline; with one, it uses the
                                // cross-selling baseline.
                                update.components[index] =
                                    evaluateOrderDetailComponents(
                                        alchemistState,
                                        identifiers,
                                        containsWebView.not()
                                    )
                            }
                            orderStatusEventBus.emit(update)
                        }else{
                                orderStatusEventBus.emit(OrderStatusUpdate.Empty)
                        }
                    }
                }
            }
        } else {
            // Stopping only asks the broker to stop collecting; job and scope stay in place until
            // clear cancels them.
            mainBrokerViewModel.stopCollecting { }
        }
    }
}
