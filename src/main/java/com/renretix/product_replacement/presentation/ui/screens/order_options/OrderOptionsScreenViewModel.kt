/*
 * Holds which of two entries, requestCall or requestCancellation, is shown and runs the order
 * action for that entry. startNavigation must run first, because it fills the lateinit entries
 * that every other method reads, and it then publishes requestCall through navigation.
 * navigateBack and toggleNavigationDirection swap the shown entry for a copy tagged with a
 * direction. performOrderAction calls the use case on networkDispatcher, then either emits a
 * navigation event or shows a snackbar and ends loading.
 */
package com.renretix.product_replacement.presentation.ui.screens.order_options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.fenix.system.OnBackAction
import com.renretix.product_replacement.domain.usecases.OrderActionUseCase
import com.renretix.product_replacement.domain.usecases.OrderActionUseCaseImpl
import com.renretix.product_replacement.presentation.model.NavigationDirection
import if2.AgeValidationStateDispatcher
import if2.SnackBarState
import jf2.NavigationFlows
import of2.OriginProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class OrderOptionsScreenViewModel(
    orderAction: OrderActionUseCaseImpl,
    val navigationFlows: NavigationFlows,
    val originProvider: OriginProvider,
    private val networkDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Exposed through the OrderActionUseCase interface, although the constructor takes the
     * implementation.
     */
    val orderAction: OrderActionUseCase = orderAction

    /**
     * Reading either entry before startNavigation throws UninitializedPropertyAccessException.
     * Each is replaced by a direction-tagged copy when the shown entry changes.
     */
    private lateinit var requestCall: if2.ZipUtilsImpl
    private lateinit var requestCancellation: if2.ZipUtilsImpl

    /**
     * Null until startNavigation, then one of the two entries, which the when checks below match
     * by equality.
     */
    private val _navigation = MutableStateFlow<if2.ZipUtilsImpl?>(null)
    val navigation = _navigation.asStateFlow()

    private val _loadingState = MutableStateFlow(false)
    val loadingState = _loadingState.asStateFlow()

    private val _snackBarState = MutableSharedFlow<SnackBarState>()
    val snackBarState = _snackBarState

    fun startNavigation(
        requestCall: if2.ZipUtilsImpl,
        requestCancellation: if2.ZipUtilsImpl
    ) {
        this.requestCall = requestCall
        this.requestCancellation = requestCancellation
        _navigation.value = requestCall
    }

    fun navigateBack(onBack: OnBackAction) {
        when (_navigation.value) {
            // Back from the cancellation entry shows requestCall again, tagged BACKWARD. From
            // requestCall, the caller's onBack runs instead.
            requestCancellation -> requestCall.copy(direction = NavigationDirection.BACKWARD).let {
                requestCall = it
                _navigation.value = it.copy(direction = NavigationDirection.BACKWARD)
            }

            else -> onBack()
        }
    }

    fun performOrderAction() {
        // The action is taken from whichever request is currently shown
        val actionUrl: String
        val orderDetailUrl: String
        if (_navigation.value == requestCall) {
            actionUrl = requestCall.actionUrl
            orderDetailUrl = requestCall.orderDetailUrl
        } else {
            actionUrl = requestCancellation.actionUrl
            orderDetailUrl = requestCancellation.orderDetailUrl
        }

        // Loading is switched on from the network dispatcher. Any Exception from execute goes to
        // onError, the same as a false result.
        viewModelScope.launch(networkDispatcher) {
            try {
                _loadingState.value = true
                val result = orderAction.execute(actionUrl)
                if (result) {
                    withContext(Dispatchers.Main) {
                        // An origin of order_tracking emits OrderTracking without a URL. Every
                        // other origin opens OrderDetail with the orderDetailUrl captured above.
                        if (originProvider.origin == "order_tracking") {
                            navigationFlows.emit(AgeValidationStateDispatcher.OrderTracking)
                        } else {
                            navigationFlows.emit(AgeValidationStateDispatcher.OrderDetail(orderDetailUrl))
                        }
                    }
                } else {
                    onError()
                }
            } catch (e: Exception) {
                onError()
            }
        }
    }

    /**
     * Runs on Main. With no collectors of snackBarState, the default MutableSharedFlow drops the
     * snackbar event.
     */
    private suspend fun onError() {
        withContext(Dispatchers.Main) {
            _snackBarState.emit(SnackBarState())
            _loadingState.value = false
        }
    }

    fun toggleNavigationDirection() {
        when (_navigation.value) {
            // Showing requestCall switches to the cancellation entry tagged FORWARD. Otherwise
            // requestCall comes back tagged BACKWARD. The stored field is replaced too, so later
            // equality checks match the new value.
            requestCall -> requestCancellation.copy(direction = NavigationDirection.FORWARD).let {
                requestCancellation = it
                _navigation.value = it
            }

            else -> requestCall.copy(direction = NavigationDirection.BACKWARD).let {
                requestCall = it
                _navigation.value = it
            }
        }
    }
}
