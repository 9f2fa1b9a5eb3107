/*
 * Drives a web-view survey screen. loadSurvey checks the incoming map, builds a URL through the
 * URL provider and publishes a Load state, while the error and skeleton flows tell the view what
 * to show. At construction it subscribes to four relay streams, which update the skeleton, the
 * sheet height, the collected resources and navigation. Navigation from the relay, or from close
 * and exit clicks, goes through handleNavigationEvent. retryLoad replays the last map stored by
 * loadSurvey.
 */
package com.renretix.feedback.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import feedbackmodels.ErrorState
import feedbackmodels.FlagJsonMapper
import feedbackmodels.NavigationEvent
import feedbackmodels.ViewEvent

import tracing.Tracer
import reporting.ErrorReporter
import relay.FeedbackEventRelay
import urlprovider.FeedbackUrlProvider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class ReducedSurveyViewModel(
    private val tracer: Tracer,
    private val errorReporter: ErrorReporter,
    private val feedbackEventRelay: FeedbackEventRelay,
    private val feedbackUrlProvider: FeedbackUrlProvider
) : ViewModel() {

    private val _uiWebView = MutableStateFlow<FlagJsonMapper>(FlagJsonMapper.Idle)
    public val uiWebView: StateFlow<FlagJsonMapper> = _uiWebView

    /**
     * loadSurvey sets the second flag only for missing survey or resource fields, and every other
     * error sets just the first.
     */
    private val _showError = MutableStateFlow(ErrorState(false, false))
    public val showError: StateFlow<ErrorState> = _showError

    /**
     * With no replay or buffer, emit drops the event when nobody collects and otherwise suspends
     * until every collector has taken it.
     */
    private val _navigationState =
        MutableSharedFlow<NavigationEvent>()
    public val navigationState: SharedFlow<NavigationEvent> = _navigationState

    private val _feedbackData = MutableStateFlow<Map<String, String>>(emptyMap())
    public val feedbackData: StateFlow<Map<String, String>> = _feedbackData

    private val _bottomSheetHeight = MutableStateFlow(0)
    public val bottomSheetHeight: StateFlow<Int> = _bottomSheetHeight

    private val _events =
        MutableSharedFlow<ViewEvent>()
    public val events: SharedFlow<ViewEvent> = _events

    /**
     * Starts true, so the skeleton shows until the relay reports a finished page or onWebViewError
     * runs.
     */
    private val _showSkeleton = MutableStateFlow(true)
    public val showSkeleton: StateFlow<Boolean> = _showSkeleton

    private var url = ""

    /**
     * Accumulates every resource the relay reports, duplicates included, and nothing here clears
     * it.
     */
    private val respondedResources = mutableListOf<String>()

    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        ReducedSurveyViewModelExceptionHandler(this)

    init {
        // Each stream is collected in viewModelScope and stops when the ViewModel is cleared.
        // After catch reports an upstream error, that stream's collection ends.
        feedbackEventRelay.navigationEvents()
            .onEach { event ->
                handleNavigationEvent(event)
            }
            .catch { exception -> errorReporter.reportError(exception) }
            .launchIn(viewModelScope)

        feedbackEventRelay.pageFinishedEvents()
            .onEach {
                tracer.trackPageLoaded()
                _showSkeleton.value = false
            }
            .catch { exception -> errorReporter.reportError(exception) }
            .launchIn(viewModelScope)

        feedbackEventRelay.bottomSheetHeights()
            .onEach { height ->
                _bottomSheetHeight.value = height
            }
            .catch { exception -> errorReporter.reportError(exception) }
            .launchIn(viewModelScope)

        feedbackEventRelay.respondedResourceEvents()
            .onEach { resource ->
                respondedResources.add(resource)
            }
            .catch { exception -> errorReporter.reportError(exception) }
            .launchIn(viewModelScope)
    }

    // Reports the responded resources before forwarding the navigation event.
    private suspend fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        // Emitted first, so collectors get the resources before any dismiss or navigation. It is
        // sent on every navigation, even when the list is empty.
        _events.emit(ViewEvent.SurveyResponded(respondedResources))
        // An event that reports itself unhandled also makes the view dismiss.
        if (!navigationEvent.isHandled()) {
            _events.emit(ViewEvent.Dismiss)
        }
        _navigationState.emit(navigationEvent)
    }

    public fun loadSurvey(data: Map<String, String>) {
        // For example, {"survey" to "s1"} with no resource key reports missing fields, sets
        // ErrorState(true, true) and builds no URL.
        val survey = data["survey"]
        val resource = data["resource"]
        // Stored before validation, so retryLoad can replay even incomplete data.
        _feedbackData.value = data
        if (surveyDataNotReady(survey, resource)) {
            errorReporter.reportMissingFields(survey, resource)
            _showError.value = ErrorState(true, true)
            return
        }

        url = feedbackUrlProvider.buildUrl(data, isReducedSurvey = true)
        loadUrl(url)
    }

    private fun loadUrl(url: String) {
        launchVMTask {
            // An empty URL from the provider shows an error instead of a Load state.
            if (url.isNotEmpty()) {
                _showError.value = ErrorState(false, false)
                _uiWebView.emit(FlagJsonMapper.Load(url))
            } else {
                errorReporter.reportEmptyUrl()
                _showError.value = ErrorState(true, false)
            }
        }
    }

    /**
     * Every task runs in viewModelScope with the shared handler, so uncaught exceptions from the
     * block go to it.
     */
    public fun launchVMTask(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope
            .launch(coroutineExceptionHandler, block = block)

    public fun onCloseClick() {
        launchVMTask { handleNavigationEvent(NavigationEvent.Close(false)) }
    }

    public fun onExitIntent() {
        launchVMTask { handleNavigationEvent(NavigationEvent.Exit(false)) }
    }

    public fun retryLoad() {
        // Shows the skeleton again, then repeats the whole validation and URL build on the stored
        // map.
        _showSkeleton.value = true
        loadSurvey(feedbackData.value)
    }

    public fun onWebViewError() {
        launchVMTask {
            // Marks a web-view failure without the missing-field flag and hides the skeleton so
            // the error is visible.
            _showError.value = ErrorState(true, false)
            _showSkeleton.value = false
        }
    }

    public fun stopTracing() {
        tracer.stop()
    }

    private fun surveyDataNotReady(survey: String?, resource: String?): Boolean {
        // Only null or empty strings fail, so a value of just spaces passes.
        return survey.isNullOrEmpty() || resource.isNullOrEmpty()
    }
}
