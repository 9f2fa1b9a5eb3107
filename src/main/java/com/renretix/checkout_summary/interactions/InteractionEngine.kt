/*
 * Runs checkout interactions. Registration calls are expected before perform: interactions, the
 * state machine specification and component presenters. perform writes the incoming checkout
 * state, state machine and tracking context into the shared holders and then calls
 * runInteractions. runInteractions picks the interactions listening to the event and applies the
 * first action whose id is present in the checkout state. Each action yields a result for its
 * target presenters, updates state and can chain a follow-up event. Collected results are
 * presented on the main dispatcher, then the interaction is logged and marketing tracking is
 * flushed.
 */
package com.renretix.checkout_summary.interactions

import cg0.CheckoutLog
import com.renretix.checkout_summary.data.model.action.interactions.ActionInteractionData
import com.renretix.checkout_summary.infrastructure.tracking.CheckoutSummaryReportHandler
import com.renretix.checkout_summary.infrastructure.tracking.MarketingTrackingHolder
import com.renretix.checkout_summary.interactions.state.StateMachineSpecification
import com.renretix.checkout_summary.ui.util.PriceKeyUtils
import hg0.TrackingContextHolder
import ig0.ComponentResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext
import qg0.CheckoutStateHolder
import com.renretix.fintech_payments.selectinstruments.presentation.view.presenters.ComponentPresenter
class InteractionEngine(
    private val dispatcher: CoroutineDispatcher,
    private val mainDispatcher: MainCoroutineDispatcher,
    private val checkoutLog: CheckoutLog,
    private val checkoutSummaryReportHandler: CheckoutSummaryReportHandler
) {

    /**
     * Passed into every setStateMachine call and stays null until
     * registerStateMachineSpecification is called.
     */
    private var stateMachineSpecification: StateMachineSpecification? = null

    /**
     * Replaced as a whole by registerInteractions, not appended to.
     */
    private var registeredInteractions = listOf<ExecutableTask>()

    /**
     * Refers to an object, so registrations made here are shared by every InteractionEngine
     * instance.
     */
    private var registeredComponents = HomeAddressProvider

    fun registerComponent(presenter: ComponentPresenter, componentId: String) {
        registeredComponents.register(Pair(componentId, presenter))
    }

    fun registerInteractions(interactions: List<ExecutableTask>) {
        registeredInteractions = interactions
    }

    fun registerStateMachineSpecification(stateMachineSpecification: StateMachineSpecification) {
        this.stateMachineSpecification = stateMachineSpecification
    }

    /**
     * Recursive: it returns a map from component id to presenter and result, and results from
     * chained events overwrite earlier ones for the same id.
     */
    private suspend fun runInteractions(event: String?): Map<String, Pair<InteractiveComponent, ComponentResult>> {
        return withContext(dispatcher + EngineExceptionHandler(this)) {
            // A null event is logged as an empty string.
            checkoutLog.setEvent(event ?: "")

            val checkoutState = CheckoutStateHolder.get()
            val componentResults = mutableMapOf<String, Pair<InteractiveComponent, ComponentResult>>()
            val validInteractions = registeredInteractions.filter { event in it.events }

            // Per interaction only the first action whose id is a key of the checkout state runs,
            // and if none matches the interaction does nothing.
            validInteractions.forEach { interaction ->
                val action = interaction.actions.firstOrNull { action ->
                    action.id in checkoutState
                }
                // The same result goes to every registered component whose id is listed by the
                // interaction.
                action?.result?.let { result ->
                    registeredComponents.registered().filter { entry ->
                        entry.first() in interaction.componentIds
                    }.forEach { entry ->
                        componentResults[entry.first()] = Pair(entry.second, result)
                    }
                }
                action?.data?.run {
                    checkoutState.setCheckoutState(this.checkoutState)
                    checkoutState.setStateMachine(this.stateMachine, stateMachineSpecification)
                    // Only "ADD" produces a value; other types map to null and mapNotNull drops
                    // them. Example: values ["2", "3.5", "x"] sum to 0 + 2 + 3.5 + 0 = 5.5 and
                    // store "5.5" under operation.key.
                    operation?.mapNotNull { operation ->
                        when (operation.type) {
                            "ADD" -> {
                                operation.values.fold(0f) { sum, value ->
                                    sum + if (PriceKeyUtils.isPriceKey(value)) {
                                        // Price-key values are resolved from the holder's state,
                                        // and a missing or non-numeric entry counts as 0.
                                        val priceKey = CheckoutStateHolder.get().get(PriceKeyUtils.toKey(value))
                                        priceKey?.toFloatOrNull() ?: 0f
                                    } else {
                                        value.toFloatOrNull() ?: 0f
                                    }
                                }
                            }

                            else -> null
                        }?.let { sum ->
                            Pair(operation.key, sum.toString())
                        }
                    }?.toMap()?.also { newPairs ->
                        checkoutState.setCheckoutState(newPairs)
                    }
                    // Saved before the chained call so the nested runInteractions, which reads the
                    // holder, sees these updates.
                    CheckoutStateHolder.save(checkoutState)
                    // The tracking context is replaced only when the action carries one.
                    trackingContext?.let { trackingContext ->
                        val trackingHolder = TrackingContextHolder.get()
                        trackingHolder.setContext(trackingContext)
                        TrackingContextHolder.save(trackingHolder)
                    }

                    // Follows the action's own event, with the nested results merged over the
                    // current ones.
                    componentResults.putAll(
                        runInteractions(this.event)
                    )
                }
            }

            componentResults
        }
    }

    /**
     * Perform an interaction from the provided information.
     *
     * [actionInteractionData]: action data.
     */
    suspend fun perform(actionInteractionData: ActionInteractionData) {
        // Sends failures to the report handler tagged with the interaction event and use-case
        // names.
        val euCoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            checkoutSummaryReportHandler.reportError(
                eventId = INTERACTION_EVENT,
                task = INTERACTION_RUNNING_USE_CASE,
                throwable = throwable
            )
        }
        // Exceptions thrown out of withContext reach this catch and are passed to the same
        // reporter.
        try {
        withContext(dispatcher + euCoroutineExceptionHandler) {
            val checkoutState = CheckoutStateHolder.get()
            // Captured before the incoming state is applied, so the log can show the state id
            // before and after.
            val beforeAction = checkoutState.id.toString()
            checkoutState.setCheckoutState(actionInteractionData.checkoutState)
            checkoutState.setStateMachine(actionInteractionData.stateMachine, stateMachineSpecification)
            // Must be saved before runInteractions, which reads its state from the holder.
            CheckoutStateHolder.save(checkoutState)
            val trackingHolder = TrackingContextHolder.get()
            trackingHolder.setContext(actionInteractionData.trackingContext)
            TrackingContextHolder.save(trackingHolder)
            val componentResults = runInteractions(actionInteractionData.event)
            // Presenters update UI, so present is called on the main dispatcher.
            withContext(mainDispatcher) {
                componentResults.forEach { componentResult ->
                    componentResult.value.first.present(componentResult.value.second)
                }
            }
            val afterAction = CheckoutStateHolder.get().id.toString()
            val componentResultParams = componentResults.map { entry ->
                Pair(entry.key, entry.value.second)
            }
            checkoutLog.logInteraction(
                actionInteractionData.event,
                beforeAction,
                afterAction,
                componentResultParams
            )
            // Marketing events are flushed only after presenting and logging succeed.
            MarketingTrackingHolder.get().flush()
        }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates.
            if (throwable is CancellationException) throw throwable
            euCoroutineExceptionHandler.handleException(currentCoroutineContext(), throwable)
        }
    }

    companion object {
        private const val INTERACTION_EVENT = "interaction_event"
        private const val INTERACTION_EXECUTION = "Interacion executed"
        private const val INTERACTION_RUNNING_USE_CASE = "interaction_running_use_case"
    }
}
