/*
 * Keeps the dine-in landing screen's loading and header-visibility state in a state flow and times
 * the web view load with a performance trace. startLoading puts the screen back into a loading
 * Active state, and startTrace opens a trace. stopLoading ends that trace normally, while reset
 * tags it failed, ends it and moves the screen to Idle. Header changes arrive as JSON through
 * NavigationHeaderInterface and change only an Active state.
 */
package com.renretix.loyalty_program.delivery.dinein.landing

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.renretix.loyalty_program.delivery.webview.navigationheaderinterface.NavigationHeaderInterface
import com.renretix.performance.PerformanceTracer
import header.HeaderUpdate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tracing.PerformanceTrace

internal class DineInLandingViewModel : ViewModel(), NavigationHeaderInterface {
    /**
     * The screen starts Active with the loader and header shown, before any method is called.
     */
    private val _uiState = MutableStateFlow<DineInLandingUiState>(
        DineInLandingUiState.Active(
            isLoading = true,
            isHeaderVisible = true,
        ),
    )

    val uiState = _uiState.asStateFlow()

    private var webViewTrace: PerformanceTrace? = null

    fun reset() {
        _uiState.value = DineInLandingUiState.Idle
        // The failed tag set before stop separates an aborted load from the normal stop in
        // stopLoading.
        webViewTrace?.apply {
            putAttribute(
                LOADING_STATUS,
                FAILED,
            )
            stop()
        }
        // Clearing the reference means a later stopLoading or reset does not stop the same trace a
        // second time.
        webViewTrace = null
    }

    fun stopLoading() {
        val currentState = _uiState.value
        // In Idle the loading flag is left alone, but any open trace is still stopped below.
        if (currentState is DineInLandingUiState.Active) {
            _uiState.value = currentState.copy(
                isLoading = false,
            )
        }
        webViewTrace?.stop()
        webViewTrace = null
    }

    fun startLoading() {
        _uiState.value = DineInLandingUiState.Active(
            isLoading = true,
            isHeaderVisible = true,
        )
    }

    fun startTrace() {
        webViewTrace = PerformanceTracer.createTrace(WEB_VIEW_TRACE).apply {
            start()
        }
    }

    override fun updateHeader(json: String?) {
        // An Idle screen ignores the header payload; only an Active state takes the new
        // visibility.
        val feedback = Gson().fromJson(json, HeaderUpdate::class.java)
        val currentState = _uiState.value
        if (currentState is DineInLandingUiState.Active) {
            _uiState.value = currentState.copy(
                isHeaderVisible = feedback.isHeaderVisible,
            )
        }
    }

    companion object {
        const val WEB_VIEW_TRACE = "LPDineInTrace"
        const val LOADING_STATUS = "LOADING_STATUS"
        const val FAILED = "FAILED"
    }
}
