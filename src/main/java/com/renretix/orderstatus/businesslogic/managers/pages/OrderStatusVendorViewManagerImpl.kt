/*
 * Stores the root component in the embedded repository, registers component types and action
 * handlers with the broker view model, and sends broker events and state to the events view model
 * and the event bus. Call setup first, because the other methods read the lateinit fields it sets.
 * Each render replaces the identifiers that the state collector reads on every emission. The
 * collector compares them with the last accepted identifiers and posts either an error or the
 * evaluation. stop cancels that collector and clears the accepted identifiers.
 */
package com.renretix.orderstatus.businesslogic.managers.pages

import actions.ActionHandler
import com.renretix.ads.alchemist.AdComponentType
import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.alchemist_one.businesslogic.entities.Status
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.component.alchemistone.OrderStatusAlchemistOneComponentType
import embedded.OsEmbeddedRepository
import eventbus.OrderStatusEventBus
import evaluators.ComponentsViewManagerEvaluator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import models.ComponentsEvaluation
import models.OrderStatusComponentsData
import models.OrderStatusUpdate
import models.TabsIdentifiersInfo

public class OrderStatusVendorViewManagerImpl(
    private val osEmbeddedRepository: OsEmbeddedRepository,
    private val orderStatusEventBus: OrderStatusEventBus,
    private val componentsViewManagerEvaluator: ComponentsViewManagerEvaluator
) : OrderStatusFloatingETAViewManager {

    /**
     * These lateinit fields are assigned only in setup; reading any of them before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainBrokerViewModel: MainBrokerViewModel
    private lateinit var eventsViewModel: OrderStatusEventsViewModel
    private lateinit var actionHandlerList: List<ActionHandler>
    /**
     * Overwritten on every render, so each state emission is evaluated against the identifiers
     * from the most recent render.
     */
    private lateinit var componentIdentifiers: List<String>
    /**
     * Identifiers accepted by the last evaluation that had changes; null means none yet and is
     * read as an empty list.
     */
    private var currentComponentIdentifiers: List<String>? = null
    /**
     * Non-null only between a false setCollecting call and stop; stop uses it to decide whether
     * there is anything to tear down.
     */
    private var job: Job? = null
    private var scope: CoroutineScope? = null
    override fun render(
        component: RootComponent,
        reset: Boolean,
        componentsData: OrderStatusComponentsData,
        tabsIdentifiersInfo: TabsIdentifiersInfo
    ) {
        // The component is saved even when reset is true; only registration depends on the flag.
        osEmbeddedRepository.saveComponent(component)
        if (!reset) {
            // Registers all values of the three component type enums together with the handlers
            // from setup; the callback ignores its argument.
            mainBrokerViewModel.registerComponents(
                OrderStatusAlchemistOneComponentType.values().toList() + FenixComponentTypes.values().toList() + AdComponentType.values().toList(),
                actionHandlerList,
                { _: String -> })
        }

        componentIdentifiers = componentsData.getIdentifiers()
    }


    override fun initializeEventHandler() {
        // This collection runs outside job and scope, so stop does not cancel it; only Ready
        // events reach the events view model.
        CoroutineLauncher.launchCoroutine(
            coroutineScopeType = DispatcherType.MAIN,
            block = {
                mainBrokerViewModel.getEventFlow().collect {
                    if (it == MainBrokerViewModel.BrokerEvent.Ready) {
                        eventsViewModel.onBrokerReady(mainBrokerViewModel.getComponentsInfo())
                    }
                }
            }
        )
    }

    override fun stop() {
        // When job is null, stop does nothing.
        if (job != null) {
            job?.cancel()
            scope?.let {
                it.cancel()
            }
            job = null
            scope = null
            // Clearing this makes the next evaluation compare against an empty list.
            currentComponentIdentifiers = null
        }
    }

    override fun setup(
        mainBrokerViewModel: MainBrokerViewModel,
        actionHandlerList: List<ActionHandler>,
        orderStatusEventsViewModel: OrderStatusEventsViewModel
    ) {
        this.mainBrokerViewModel = mainBrokerViewModel
        this.actionHandlerList = actionHandlerList
        this.eventsViewModel = orderStatusEventsViewModel
    }

    /**
     * Inverted flag: false starts a fresh scope collecting broker state, true only asks the broker
     * to update components. A false call while already collecting cancels the old scope before
     * replacing scope and job.
     */
    override fun setCollecting(value: Boolean) {
        if (!value) {
            // Cancelling the previous scope first keeps two collectors from posting to the bus at
            // once.
            scope?.cancel()
            // With SupervisorJob, a failing child does not cancel the scope itself.
            scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
            job = scope?.launch {
                mainBrokerViewModel.getStateFlow().collect { state ->
                    // A single failed component turns the whole update into an error
                    val hasFailedComponents = state.getData().getStatuses().any {
                        it.getStatus() == Status.FAILED
                    }
                    if (hasFailedComponents) {
                        orderStatusEventBus.post(OrderStatusUpdate.Error)
                        // Skips only this emission; collection continues with the next state.
                        return@collect
                    }
                    // A state with no components is also posted as an error.
                    if (state.getData().getComponents().isNotEmpty()) {
                        val newIdentifiers: List<String> = componentIdentifiers
                        val currentIdentifiers: List<String> = currentComponentIdentifiers ?: mutableListOf()
                        val evaluation: ComponentsEvaluation = componentsViewManagerEvaluator.evaluate(
                            currentIdentifiers = currentIdentifiers,
                            newIdentifiers = newIdentifiers,
                            alchemistState = state
                        )
                        // Example: current null is read as [], render gave [a,b]; if the
                        // evaluation reports changes, current becomes [a,b], and the evaluation is
                        // posted whether or not it has changes.
                        if (evaluation.hasChanges())
                            currentComponentIdentifiers = newIdentifiers

                        orderStatusEventBus.post(OrderStatusUpdate.Components(evaluation))
                    } else {
                        orderStatusEventBus.post(OrderStatusUpdate.Error)
                    }
                }
            }
        } else mainBrokerViewModel.updateComponents { }

    }
}
