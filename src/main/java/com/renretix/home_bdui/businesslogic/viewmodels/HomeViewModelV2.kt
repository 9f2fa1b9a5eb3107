/*
 * Drives a home screen's content through one ScreenState flow, which starts as Loading and moves
 * to Success or Error as broker loads report back. setupBroker registers entities and builds the
 * broker. getHome and fetchLazyComponents both call brokerLoader.load with the content id and fold
 * each response into the state. Each load sits between a performance trace start and a stop tagged
 * with a success or error result.
 */
package com.renretix.home_bdui.businesslogic.viewmodels

import actionhandler.ActionHandler
import androidx.lifecycle.MutableLiveData
import com.renretix.alchemist_one.businesslogic.entities.BrokerEntity
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.home_bdui.services.actions.FetchLazyComponents
import com.renretix.home_bdui.services.actions.RegisterSwipedToRefreshEvent
import com.renretix.home_bdui.services.performance.HomeTrace
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import performancetrace.PerformanceTraceUseCases

class HomeViewModelV2 @AssistedInject constructor(
    @Assisted val brokerParams: BrokerParams,
    private val fetchLazyComponents: FetchLazyComponents,
    private val registerSwipedToRefreshEvent: RegisterSwipedToRefreshEvent,
    private val performanceTraceUseCases: PerformanceTraceUseCases,
) : MainBrokerViewModel(
    brokerParams = brokerParams
) {

    /**
     * Starts as Loading, so the screen shows a full loader until the first response arrives.
     */
    private val _state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState.Loading)
    private val _userPlusSubscriptionChanged: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Both getters return the mutable backing objects, not read-only views, so callers can write
     * to them directly.
     */
    val state: MutableStateFlow<ScreenState> get() = _state
    val userPlusSubscriptionChanged: MutableLiveData<Boolean> get() = _userPlusSubscriptionChanged

    @AssistedFactory
    interface Factory : MainBrokerViewModel.Factory {
        fun create(brokerParams: BrokerParams): HomeViewModelV2
    }

    /**
     * With showFullLoading true the state is reset to Loading first. With false, whatever is shown
     * stays, so a Success screen remains visible while the reload runs.
     */
    fun getHome(showFullLoading: Boolean) {
        performanceTraceUseCases.startTrace(HomeTrace.MAIN_COMPONENTS)
        if (showFullLoading) {
            _state.update { ScreenState.Loading }
        }
        // A response keeps an existing Success and swaps only its loadResponse, so its
        // isRefreshing flag survives. From Loading or Error it builds a new Success with false as
        // its second argument. An error replaces any state, Success content included, with Error.
        brokerLoader.load(
            id = brokerParams.contentId,
            response = { loadResponse ->
                _state.update { currentState ->
                    when (currentState) {
                        is ScreenState.Success -> currentState.copy(loadResponse = loadResponse)
                        is ScreenState.Loading, ScreenState.Error -> ScreenState.Success(loadResponse, false)
                    }

                }
                performanceTraceUseCases.stopTrace(HomeTrace.MAIN_COMPONENTS, RESPONSE_KEY to SUCCESS_RESPONSE)
            },
            error = {
                _state.update { ScreenState.Error }
                performanceTraceUseCases.stopTrace(HomeTrace.MAIN_COMPONENTS, RESPONSE_KEY to ERROR_RESPONSE)
            },
        )
    }

    fun setupBroker(
        entities: List<BrokerEntity>?,
        actionHandlerList: List<ActionHandler>,
    ) {
        // Takes a possibly null entity list, then builds the broker from the action handlers on
        // the IO dispatcher.
        entityRegistry.register(entities)
        this.broker = brokerFactory.create(
            brokerId = brokerParams.brokerId,
            dispatcherType = DispatcherType.IO,
            actions = actionHandlerList,
        )
    }

    /**
     * Fetches the lazy components and then reloads the broker content, each as a task of one multi-task job.
     */
    fun fetchLazyComponents(
        targetUrl: String?,
        triggerComponentId: String,
        dispatcherType: DispatcherType = DispatcherType.IO,
    ) {
        // This trace is stopped only from the broker load callbacks in task 1.
        performanceTraceUseCases.startTrace(HomeTrace.LAZY_COMPONENTS)
        CoroutineLauncher.multiTaskViewModel(
            coroutineTaskScope = this,
            dispatcher = dispatcherType,
        ) {
            addTask(0) {
                fetchLazyComponents.loadLazyComponents(
                    olaServiceUrl = targetUrl,
                    triggerComponentId = triggerComponentId,
                )
            }

            // Merges a response into the state the same way getHome does. An error here only stops
            // the trace and leaves the state as it is, so content already on screen is kept.
            addTask(1) {
                brokerLoader.load(
                    id = brokerParams.contentId,
                    response = { response ->
                        _state.update { currentState ->
                            when (currentState) {
                                is ScreenState.Success -> currentState.copy(loadResponse = response)
                                is ScreenState.Loading, ScreenState.Error -> ScreenState.Success(response, false)
                            }

                        }
                        performanceTraceUseCases.stopTrace(HomeTrace.LAZY_COMPONENTS, RESPONSE_KEY to SUCCESS_RESPONSE)
                    },
                    error = {
                        performanceTraceUseCases.stopTrace(HomeTrace.LAZY_COMPONENTS, RESPONSE_KEY to ERROR_RESPONSE)
                    },
                )
            }
        }
    }

    fun onSwipeToRefresh() {
        registerSwipedToRefreshEvent()
    }

    fun onUserPlusSubscriptionChanged() {
        _userPlusSubscriptionChanged.m(true)
    }

    /**
     * Only Success carries the flag. In Loading or Error the call changes nothing, so a flag set
     * before the first success is lost.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        _state.update { currentState ->
            when (currentState) {
                is ScreenState.Success -> currentState.copy(isRefreshing = isRefreshing)
                else -> currentState
            }
        }
    }

    /**
     * Used as the single attribute pair passed when a trace is stopped.
     */
    companion object {
        const val RESPONSE_KEY = "response"
        const val SUCCESS_RESPONSE = "success_response"
        const val ERROR_RESPONSE = "error_response"
    }
}
