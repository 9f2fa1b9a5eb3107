package com.renretix.user_checkin.orchestrator.delivery.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.user_checkin.orchestrator.di.CheckInIoDispatcher
import com.renretix.user_checkin.orchestrator.di.CheckInIoDispatcherType
import com.renretix.user_checkin.orchestrator.domain.actions.Orchestrator
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow
import com.renretix.user_checkin.orchestrator.domain.usecases.GetLocationChangeFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The check-in screen's view model (OrchestratorViewModel_Factory's constructor): it sets the orchestrator's chain up
 * once, runs it each time the screen comes back to the front and when the user's location changes (the location step
 * waits for that), and hands the screen the states the steps publish.
 */
@HiltViewModel
class OrchestratorViewModel @Inject constructor(
    private val getLocationChangeFlow: GetLocationChangeFlow,
    private val orchestratorStateFlow: OrchestratorStateFlow,
    private val orchestrator: Orchestrator,
    private val locationResolveStateFlow: LocationResolveStateFlow,
    @CheckInIoDispatcher private val coroutineContext: CoroutineDispatcher,
    @CheckInIoDispatcherType private val dispatcherType: DispatcherType,
) : ViewModel() {

    private var isSetUp = false

    init {
        viewModelScope.launch(coroutineContext) {
            getLocationChangeFlow().collect {
                if (isSetUp) orchestrator.execute()
            }
        }
    }

    fun states(): Flow<OrchestratorStateFlow.OrchestratorState> = orchestratorStateFlow.subscribeState()

    /**
     * Runs the chain from its start; the first call sets the chain up before running it.
     */
    fun execute() {
        viewModelScope.launch(coroutineContext) {
            if (!isSetUp) orchestrator.setup { isSetUp = true }
            orchestrator.execute()
        }
    }
}
