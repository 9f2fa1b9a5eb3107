/*
 * Holds the compliance gateway screen's state, which is the access list, one-off snackbar messages
 * and deeplinks to open. A performance trace starts when the view model is created and runs until
 * stopTrace is called. loadAccesses fetches the accesses for the current country on the injected
 * dispatcher. On success it publishes them to accesses, and on failure it emits the resource error
 * text on snackBarEvent.
 */
package com.renretix.compliance.view.gateway.screen

import access.Access
import access.AccessList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.compliance.view.gateway.useCases.GetAccessesUseCase
import com.renretix.performance.PerformanceTracer
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.renretix.useraccount.v2.domain.service.CountryProvider
import result.RequestResult
import com.renretix.routing.businesslogic.DeeplinkRouter
import strings.ResourcesWrapper
import tracing.PerformanceTrace

class ComplianceGatewayViewModel(
    val deeplinkRouter: DeeplinkRouter,
    private val countryProvider: CountryProvider,
    private val getAccessesUseCase: GetAccessesUseCase,
    private val resourcesWrapper: ResourcesWrapper,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    companion object {
        private const val PERFORMANCE_SCREEN_TRACE = "ComplianceGatewayTrace"
        private const val COMPLIANCE_WEB_PARAM_TITLE = "title"
        private const val ONLINE_HELP_ORIGIN = "origin"
        private const val ONLINE_HELP_DEEPLINK = "onlinehelp"
        private const val ORIGIN = "compliance"
        private const val COMPLIANCE_WEB_PARAM_PATH = "path"
    }

    /**
     * It starts empty, so collectors see an empty list until a load succeeds.
     */
    private val _accesses = MutableStateFlow<List<Access>>(emptyList())
    val accesses: StateFlow<List<Access>> = _accesses

    private val _snackBarEvent = MutableSharedFlow<String>()
    val snackBarEvent: SharedFlow<String> = _snackBarEvent
    private val _deeplink = MutableSharedFlow<String>()
    /**
     * The property is exposed with its mutable type, so collectors can emit into it as well.
     */
    val deeplink: MutableSharedFlow<String>
        get() = _deeplink

    private var performanceTrace: PerformanceTrace? = null

    init {
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_SCREEN_TRACE).apply { start() }
    }

    /**
     * This suspends until every current subscriber has received the value.
     */
    suspend fun emitDeeplink(deeplinkWithParams: String) {
        _deeplink.emit(deeplinkWithParams)
    }

    fun getResourceText(): String {
        return resourcesWrapper.text
    }

    fun isChileCountry(): Boolean {
        // A null country code compares unequal here, so the result is false, and uppercase makes
        // "cl" match too.
        return countryProvider.countryCode?.uppercase() == "CL"
    }

    fun loadAccesses() {
        viewModelScope.launch(dispatcherProvider.dispatcher) {
            val response = getAccessesUseCase.execute(
                countryId = countryProvider.country.id
            )
            when (response) {
                is RequestResult.Success -> {
                    // The data is cast to AccessList, and any other type makes the cast throw
                    // inside the coroutine.
                    val success = response.data as AccessList
                    _accesses.emit(success.accesses)
                }

                is RequestResult.Failure -> {
                    // Collected through snackBarEvent; a MutableSharedFlow with no buffer drops
                    // emissions that have no subscribers.
                    _snackBarEvent.emit(resourcesWrapper.errorMessage)
                }
            }
        }
    }

    fun stopTrace() {
        performanceTrace?.stop()
        // Clearing the reference makes repeat calls do nothing, so the trace is stopped at most
        // once.
        performanceTrace = null
    }
}
