/*
 * Times the logged-out menu landing screen with a performance trace that starts when the view
 * model is created and ends in stopPerformanceTrace. It also forwards account-loaded events to the
 * tracker.
 */
package com.renretix.navigation_menu_landing.views.features.unlogged.ui.screen

import androidx.lifecycle.ViewModel
import com.renretix.performance.PerformanceTracer
import menulanding.MenuLandingTracker
import tracing.PerformanceTrace

internal class UnLoggedMenuLandingViewModel(private val menuLandingTracker: MenuLandingTracker) : ViewModel() {

    /**
     * Set to null after a successful stop, so later calls to stopPerformanceTrace do nothing.
     */
    private var performanceTrace: PerformanceTrace? = null

    init {
        try {
            performanceTrace = PerformanceTracer.trace(PERFORMANCE_SCREEN_TRACE)
            performanceTrace?.start()
        } catch (_: Exception) {
        }
    }

    fun trackMyAccountLoaded(origin: String) {
        menuLandingTracker.trackMyAccountLoaded(origin)
    }

    fun stopPerformanceTrace() {
        try {
            performanceTrace?.stop()
            performanceTrace = null
        } catch (_: Exception) {

        }
    }

    companion object {
        private const val PERFORMANCE_SCREEN_TRACE = "UnLoggedMenuLandingTrace"
    }
}
