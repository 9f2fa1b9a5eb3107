/*
 * Backs the logged menu landing screen. On creation it starts a performance trace, which
 * stopPerformanceTrace later stops and discards. It also turns a finished food-preferences flow
 * into a positive snackbar event on snackBarEvent. Tracer exceptions in start and stop are
 * swallowed, so the screen keeps working without tracing. A repeated stop does nothing once the
 * trace reference is null.
 */
package com.renretix.navigation_menu_landing.views.features.logged.ui.screen

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fenix.system.SnackbarType
import com.renretix.performance.PerformanceTracer
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import resources.ResourceWrapper
import snackbar.SnackbarEvent
import tracing.PerformanceTrace
import tracking.MenuLandingTracker

class LoggedMenuLandingViewModel(
    private val resourceWrapper: ResourceWrapper,
    private val menuLandingTracker: MenuLandingTracker,
    private val dispatcher: CoroutineDispatchers
) : ViewModel() {

    companion object {
        private const val PERFORMANCE_SCREEN_TRACE = "LoggedMenuLandingTrace"
        private const val DATA_COMPLETENESS_ORIGIN = "profile_completeness"
        private const val USER_INTEL_KEY_ORIGIN = "origin"
    }

    private var performanceTrace: PerformanceTrace? = null

    /**
     * Default MutableSharedFlow has no replay and no buffer, so events emitted while nothing
     * collects are dropped, and emit suspends until every active collector has received the event.
     */
    private val _snackBarEvent = MutableSharedFlow<SnackbarEvent>()
    val snackBarEvent: SharedFlow<SnackbarEvent> = _snackBarEvent

    init {
        try {
            performanceTrace = PerformanceTracer.newTrace(PERFORMANCE_SCREEN_TRACE)
            performanceTrace?.start()
        } catch (e: Exception) {
        }
    }

    fun onFoodPreferencesCompleted(data: Intent?) {
        viewModelScope.launch(dispatcher.background()) {
            val origin = data?.getStringExtra(USER_INTEL_KEY_ORIGIN).orEmpty()
            // Only an origin extra exactly equal to "profile_completeness" suppresses the
            // snackbar; a null intent or a missing extra gives an empty origin, so the snackbar is
            // shown.
            val isDataCompletenessSnackBar = origin.equals(DATA_COMPLETENESS_ORIGIN)
            if (!isDataCompletenessSnackBar)
                _snackBarEvent.emit(
                    SnackbarEvent(
                        type = SnackbarType.Positive,
                        message = resourceWrapper.foodPreferencesSuccessMessage()
                    )
                )

        }
    }

    fun trackMyAccountLoaded(origin: String) {
        menuLandingTracker.trackMyAccountLoaded(origin)
    }

    fun stopPerformanceTrace() {
        try {
            performanceTrace?.stop()
            performanceTrace = null
        } catch (e: Exception) {
        }
    }
}
