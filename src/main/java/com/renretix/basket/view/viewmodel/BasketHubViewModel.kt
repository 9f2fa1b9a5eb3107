/*
 * Drives the basket hub screen. load builds the broker, loads the basket, stores the response in
 * the editor and turns it into an Empty, Content or Error state in uiState. Removing a cart takes
 * two steps: removeCart first marks the component REMOVED in a copy of the editor's response and
 * saves a snapshot, then waits before calling the delete use case. undoRemoveCart cancels that
 * wait and restores the snapshot. A new removal or onStop cancels the wait and deletes the pending
 * cart at once. Tracking goes through the broker that load assigns, so load must run before any
 * tracking or removal call.
 */
package com.renretix.basket.view.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentStatus
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.entities.Status
import com.renretix.alchemist_one.businesslogic.entities.TrackingRequest
import com.renretix.alchemist.lite.model.event.BETrackingComponentEvent
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.basket.alchemistone.types.BasketAlchemistOneTypes
import com.renretix.basket.businesslogic.tracking.TrackingEvents
import com.renretix.basket.businesslogic.usecase.DeleteCartUseCase
import com.renretix.basket.view.activities.baskethub.BasketHubAction
import com.renretix.basket.view.activities.baskethub.BasketHubState
import com.renretix.basket.view.memento.Editor
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.fenix_bdui.view.FenixComponentTypes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.renretix.basket.businesslogic.tracking.LocalTrackingEvent
import com.renretix.basket.businesslogic.tracking.LocalTrackingFactory
import com.renretix.basket.businesslogic.tracking.LocalTrackingFactoryImpl
import com.renretix.alchemist_one.businesslogic.managers.ActionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Constructor arguments marked assisted come from Factory.create2, and the rest come from
 * dependency injection.
 */
class BasketHubViewModel @AssistedInject constructor(
    @Assisted private val initParams: BrokerParams,
    @Assisted private val actionHandlerList: List<ActionHandler>,
    private val editor: Editor,
    private val deleteCart: DeleteCartUseCase,
    localTrackingFactory: LocalTrackingFactoryImpl,
    @Assisted private val backgroundDispatcherType: DispatcherType,
) : MainBrokerViewModel(initParams) {
    /**
     * Stored as the LocalTrackingFactory interface, although the implementation type is what gets
     * injected.
     */
    private val localTrackingFactory: LocalTrackingFactory = localTrackingFactory

    /**
     * The screen starts in Loading, and load resets it to Loading each time it is called.
     */
    val uiState: MutableState<BasketHubState> = mutableStateOf(BasketHubState.Loading(null))

    /**
     * With no replay, Stop is delivered only to collectors that are active when it is emitted.
     */
    private val _actions = MutableSharedFlow<BasketHubAction>()
    val actions: SharedFlow<BasketHubAction> = _actions.asSharedFlow()

    /**
     * Kept for the Open, Stop and Undo tracking events, and sent as an empty string while it is
     * null.
     */
    private var origin: String? = null
    /**
     * The editor state captured just before the latest removal; only undoRemoveCart consumes it.
     */
    private var snapshot: Editor.Snapshot? = null
    /**
     * The latest removal, holding the cart guid, the delete URL, the delayed job and the tracking
     * event.
     */
    private var deleteCartTask: DeleteCartTask? = null

    fun load(origin: String?) {
        uiState.value = BasketHubState.Loading(null)
        this.origin = origin

        // The report handler and the component types are set on alchemistManager before the broker
        // is created.
        alchemistManager.addReportHandler(reportHandlerInterface)
        alchemistManager.setComponentTypes(FenixComponentTypes.values().toList() + BasketAlchemistOneTypes.values())

        // The broker always runs on DispatcherType.IO, whatever backgroundDispatcherType is.
        broker = brokerFactory.create(
            initParams.brokerKey,
            DispatcherType.IO,
            actionHandlerList,
        )

        broker.load(
            params = initParams.loadParams,
            onSuccess = { response ->
                editor.update(response)
                uiState.value = if (response.content.components.isEmpty()) {
                    // Here Empty depends only on the component list; statuses are not checked,
                    // unlike in updateUiState.
                    BasketHubState.Empty(false)
                } else {
                    BasketHubState.Content(response, false)
                }
                response.trackingEvents?.let { trackEvents(it, EventTrigger.LOADED) }
            },
            onError = {
                uiState.value = BasketHubState.Error(null)
            },
        )
    }

    /**
     * Every tracking call in this class goes through this method, so it needs the broker that load
     * assigns.
     */
    fun trackEvents(events: List<BETrackingComponentEvent>, trigger: EventTrigger) {
        broker.eventHandler.handleEvents(TrackingRequest(events), trigger)
    }

    /**
     * Recomputes Empty versus Content from the statuses. For example, two components whose
     * statuses are both REMOVED give Empty. An empty status list also gives Empty, because any()
     * on an empty list is false.
     */
    fun updateUiState(response: BrokerLoadResponse, undoLeadContent: Boolean) {
        // Content is shown only while at least one cart is not marked as removed
        val hasVisibleItems = response.content.components.isNotEmpty() &&
            response.content.statuses.any { it.status != Status.REMOVED }

        uiState.value = if (hasVisibleItems) {
            BasketHubState.Content(response, undoLeadContent)
        } else {
            BasketHubState.Empty(undoLeadContent)
        }
    }

    fun trackOpen() {
        val eventHash = localTrackingFactory.track(LocalTrackingEvent.Open(origin.orEmpty()))

        trackEvents(
            listOf(eventHash),
            EventTrigger.CLICKED,
        )
    }

    /**
     * Sends the Stop tracking event, completes any pending deletion and then tells observers the
     * screen stopped.
     */
    fun onStop() {
        val stopEvent = localTrackingFactory.track(LocalTrackingEvent.Stop(origin.orEmpty()))

        trackEvents(
            listOf(stopEvent),
            EventTrigger.CLICKED,
        )

        // A pending deletion is completed right away, outside the view model's scope
        val deleteCartTask = deleteCartTask
        // Cancelling stops the job during its delay. GlobalScope keeps the forced deletion
        // independent of the view model's lifetime.
        if (deleteCartTask != null && deleteCartTask.job.isActive) {
            deleteCartTask.job.cancel()

            GlobalScope.launch {
                // If the deletion and its tracking take longer than 5000 ms, withTimeout cancels
                // them.
                withTimeout(TASK_TIME_OUT) {
                    forceDeleteCart(deleteCartTask)
                }
            }
        }

        launchCoroutine(dispatcherType = backgroundDispatcherType) {
            _actions.emit(BasketHubAction.Stop)
        }
    }

    /**
     * Only one removal is pending at a time. A new removal deletes the previous cart at once and
     * then overwrites the task and, later, the snapshot, so undo only reaches the newest removal.
     */
    fun removeCart(componentId: String, cartGuid: String, url: String) {
        deleteCartTask.let { currentTask ->
            if (currentTask != null && currentTask.job.isActive) {
                currentTask.job.cancel()
                launchCoroutine(dispatcherType = backgroundDispatcherType) {
                    forceDeleteCart(currentTask)
                }
            }
        }

        // The cart's delete event is read from the editor's current response when this method is
        // called. It is the first publisher event whose id matches CART_DELETED. Properties with
        // null values are dropped, so the non-null assertion cannot fail.
        val deleteTrackingEvent: BETrackingComponentEvent? = editor.current
            ?.let { loadResponse ->
                val deleteEventName = TrackingEvents.CART_DELETED.eventName
                (loadResponse.content.components.firstOrNull { it.id == componentId } as? ComponentDTO)
                    ?.events?.publisherEvents
                    ?.firstOrNull { it.id == deleteEventName }
                    ?.let { BETrackingComponentEvent(it.id, it.properties?.filterValues { value -> value != null }?.mapValues { entry -> entry.value!! }, it.trigger) }
            }

        // The cart is hidden first and only deleted after a delay, so the removal can still be undone
        deleteCartTask = DeleteCartTask(
            cartGuid = cartGuid,
            deleteUrl = url,
            job = launchCoroutine(dispatcherType = backgroundDispatcherType) {
                // If the editor holds no response, the job does nothing: the cart is neither
                // hidden nor deleted.
                editor.current?.let { response ->
                    val removedStatus = ComponentStatus(componentId, Status.REMOVED)
                    // Only the status whose key equals componentId is replaced. If no status has
                    // that key, the statuses stay as they were, because map never adds entries.
                    val updatedStatuses = response.content.statuses.map { componentStatus ->
                        if (componentStatus.key == componentId) removedStatus else componentStatus
                    }
                    val removedResponse = response.copy(
                        content = response.content.copy(statuses = updatedStatuses),
                    )
                    // The snapshot is taken before the update, so undo returns to the state before
                    // the removal.
                    snapshot = editor.takeSnapshot()
                    editor.update(removedResponse)
                    // Passing true shows the content together with the undo option.
                    updateUiState(removedResponse, true)

                    // Cancelling during this 4000 ms delay, through undo, a new removal or onStop,
                    // stops the job before deleteCart runs.
                    delay(REMOVE_CART_DELAY_TIME)

                    deleteCart.deleteCart(cartGuid, url)
                    deleteTrackingEvent?.let {
                        trackEvents(listOf(it), EventTrigger.CLICKED)
                    }
                }
            },
            event = deleteTrackingEvent,
        )
    }

    /**
     * Cancels the pending deletion and restores the snapshot, then redraws the screen from the
     * restored response without the undo option.
     */
    fun undoRemoveCart() {
        deleteCartTask?.job?.cancel()
        deleteCartTask = null
        snapshot?.let {
            editor.restore(it)
        }
        snapshot = null

        editor.current?.let {
            updateUiState(it, false)
        }

        val undoTrackEvent = localTrackingFactory.track(LocalTrackingEvent.Undo(origin.orEmpty()))

        trackEvents(listOf(undoTrackEvent), EventTrigger.CLICKED)
    }

    /**
     * Performs the same deletion and tracking as the end of the removal job, but without the
     * delay.
     */
    private suspend fun forceDeleteCart(deleteCartTask: DeleteCartTask) {
        deleteCart.deleteCart(deleteCartTask.cartGuid, deleteCartTask.deleteUrl)
        deleteCartTask.event?.let { trackEvents(listOf(it), EventTrigger.CLICKED) }
    }

    companion object {
        /**
         * The undo window lasts 4000 ms, and a forced deletion in onStop may run for at most 5000
         * ms.
         */
        const val REMOVE_CART_DELAY_TIME = 4000L
        const val TASK_TIME_OUT = 5000L

        /** The view-model factory of the basket hub: its view model, made by [factory] with these arguments. */
        fun provideFactory(
            factory: Factory,
            initParams: BrokerParams,
            actionHandlerList: List<ActionHandler>,
            backgroundDispatcherType: DispatcherType,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // create ignores modelClass and always returns a BasketHubViewModel, so the cast is
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create2(initParams, actionHandlerList, backgroundDispatcherType) as T
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Takes only the assisted arguments; the editor, the delete use case and the tracking
         * factory are injected.
         */
        fun create2(
            initParams: BrokerParams,
            actionHandlerList: List<ActionHandler>,
            backgroundDispatcherType: DispatcherType,
        ): BasketHubViewModel
    }
}
