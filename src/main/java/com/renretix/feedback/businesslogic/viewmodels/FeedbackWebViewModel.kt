/*
 * Turns a map of feedback data into a URL for a web view and exposes the web view state, an error
 * state and navigation events to the UI as flows. loadFeedbackData stores the map, checks it for a
 * survey and a resource, builds the URL and publishes either a Loaded state or an error. retry
 * replays the stored map. In init, events from the relay are forwarded: navigation events are
 * re-emitted, and dismiss events call trackLoaded only when the web view state is Loaded.
 */
package com.renretix.feedback.businesslogic.viewmodels

import com.renretix.feedback.businesslogic.models.ErrorState
import com.renretix.feedback.businesslogic.models.FeedbackWebViewUiState
import com.renretix.feedback.businesslogic.models.NavigationEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.renretix.feedback.businesslogic.tracking.FeedbackTracer
import com.renretix.feedback.businesslogic.handlers.ErrorReporter
import com.renretix.feedback.businesslogic.handlers.webnavigation.FeedbackEventRelay
import com.renretix.feedback.businesslogic.handlers.FeedbackUrlProvider
import com.renretix.commons.dispatchers.CoroutineDispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class FeedbackWebViewModel(
    private val tracer: FeedbackTracer,
    private val dispatcher: CoroutineDispatcherProvider,
    private val errorReporter: ErrorReporter,
    private val feedbackEventRelay: FeedbackEventRelay,
    private val feedbackUrlProvider: FeedbackUrlProvider,
) : ViewModel() {

    private val _uiWebView = MutableStateFlow<FeedbackWebViewUiState>(
        FeedbackWebViewUiState.Idle
    )
    val uiWebView: StateFlow<FeedbackWebViewUiState> = _uiWebView

    /**
     * Both flags start false. Missing data sets both to true, while an empty URL or a web view
     * error sets only the first.
     */
    private val _showError = MutableStateFlow(ErrorState(false, false))
    /**
     * There is no replay, so an event emitted while nothing collects is lost.
     */
    private val _navigationState = MutableSharedFlow<NavigationEvent>()
    val showError: StateFlow<ErrorState> = _showError
    val navigationState: SharedFlow<NavigationEvent> = _navigationState

    private val _feedbackData = MutableStateFlow<Map<String, String>>(mapOf())
    val feedbackData: StateFlow<Map<String, String>> = _feedbackData

    private val coroutineExceptionHandler = ViewModelExceptionHandler(this)
    private var url: String = ""

    init {
        // Both collectors run until viewModelScope is cancelled. After catch reports an error,
        // that stream stops forwarding events.
        feedbackEventRelay.navigationEvents()
            .onEach { _navigationState.emit(it) }
            .catch { e -> errorReporter.reportError(e) }
            .launchIn(viewModelScope)
        feedbackEventRelay.dismissEvents()
            .onEach {
                // The state is read when the dismiss arrives, so a dismiss while the state is
                // still Idle tracks nothing.
                if (uiWebView.value is FeedbackWebViewUiState.Loaded) tracer.trackLoaded()
            }
            .catch { e -> errorReporter.reportError(e) }
            .launchIn(viewModelScope)
    }

    /**
     * A missing "origin" key still sends the header, with an empty value.
     */
    val originHeaders: Map<String, String>
        get() = mapOf("Peya-App-Origin" to feedbackData.value["origin"].orEmpty())

    /** Stores the data, validates it and loads the feedback URL. */
    fun loadFeedbackData(data: Map<String, String>) {
        val survey = data["survey"]
        val resource = data["resource"]
        // The map is stored before it is checked, so retry replays it even when it is invalid.
        _feedbackData.value = data

        // An empty string counts as missing. For example, survey "" with resource "x" still takes
        // this branch.
        if (survey.isNullOrEmpty() || resource.isNullOrEmpty()) {
            errorReporter.reportMissingData(survey, resource)
            _showError.value = ErrorState(true, true)
            return
        }

        val loadedUrl = feedbackUrlProvider.buildUrl(data, false)
        url = loadedUrl

        // The state changes inside a coroutine, so it has not yet changed when this method
        // returns.
        launchVMTask {
            if (loadedUrl.isNotEmpty()) {
                _showError.value = ErrorState(false, false)
                _uiWebView.emit(FeedbackWebViewUiState.Loaded(loadedUrl))
            } else {
                errorReporter.reportEmptyUrl()
                _showError.value = ErrorState(true, false)
            }
        }
    }

    /**
     * Each task runs in viewModelScope with the shared handler. The returned Job lets a caller
     * cancel or wait for it.
     */
    fun launchVMTask(onSuccess: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(coroutineExceptionHandler) {
            onSuccess()
        }
    }

    fun emitNavigationEvent() {
        launchVMTask {
            _navigationState.emit(NavigationEvent.Back(false))
        }
    }

    fun retry() {
        loadFeedbackData(feedbackData.value)
    }

    fun onWebViewError() {
        launchVMTask { _showError.value = ErrorState(true, false) }
    }

    fun trackFeedbackView() = tracer.trackView()
}
