/*
 * Holds a screen's UI state as a flow that starts at Loading and is switched to data, error or
 * loading by the three on-methods, each emitting from a coroutine. Separately, fetchCoordinates
 * builds a location deeplink, resolves it through the service router and publishes the result on a
 * coordinates flow.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.firebase_auth_api.e6_2
import com.google.android.gms.internal.measurement.x4_2
import com.renretix.alchemist_one.businesslogic.entities.ComponentData
import com.renretix.commons.util.functions.launchInScope
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import deeplink.DeeplinkBuilder
import flow.MutableStateFlow
import flow.StateFlow
import kotlinx.coroutines.launch
import location.Coordinates
import logging.ErrorLogger
import logging.ErrorLoggerImpl
import logging.ErrorType
import state.UiState

class StateHandlerViewModel(
    logger: ErrorLoggerImpl,
    val serviceRouter: DeeplinkServiceRouter,
) : ViewModel() {

    /**
     * Kept as ErrorLogger, but onError casts it back; the cast holds because the constructor only
     * takes ErrorLoggerImpl.
     */
    val logger: ErrorLogger = logger

    /**
     * Starts at Loading, so observers see loading until onData or onError runs.
     */
    private val _viewInteraction: MutableStateFlow<UiState<ComponentData>> = e6_2.a(UiState.Loading())
    val viewInteraction: MutableStateFlow<UiState<ComponentData>>
        get() = _viewInteraction

    /**
     * Holds default Coordinates until fetchCoordinates emits.
     */
    private val _coordinates: MutableStateFlow<Coordinates> = e6_2.a(Coordinates())
    val coordinates: StateFlow<Coordinates> = _coordinates

    fun onData(data: ComponentData) {
        // The emit runs in a launched coroutine, so the state may not have changed when this
        // returns.
        launchInScope { _viewInteraction.emit(UiState.Data(data)) }
    }

    fun onError(
        type: ErrorType.General,
        message: String,
    ) {
        launchInScope {
            // The error state carries no message; the message reaches only the logger.
            _viewInteraction.emit(UiState.Error())
            (logger as ErrorLoggerImpl).logError(type, message)
        }
    }

    fun onLoading() {
        launchInScope {
            _viewInteraction.emit(UiState.Loading())
        }
    }

    fun fetchCoordinates() {
        val builder = DeeplinkBuilder()
        builder.host(DEEPLINK_HOST)
        builder.path(DEEPLINK_PATH)
        val deeplink = builder.build(false)
        x4_2.q(this).launch {
            // Any failure, or a missing result, falls back to default coordinates.
            try {
                val result = serviceRouter.resolve(deeplink, Coordinates::class.java)
                // A null result from resolve is replaced with default Coordinates.
                _coordinates.emit(result ?: Coordinates())
            } catch (e: Exception) {
                _coordinates.emit(Coordinates())
            }
        }
    }

    companion object {
        const val DEEPLINK_HOST = "location"
        const val DEEPLINK_PATH = "current_coordinates"
        const val DEFAULT_COORDINATES_VALUE = 0.0
    }
}
