/*
 * Decides whether onboarding should run, fetches a survey to show, and tells the UI what to do
 * next by emitting Events on a shared flow. startMyOnBoarding checks the config flag, calls the
 * use case and reacts to its result: it either starts the feedback flow with a sanitized survey
 * map or finishes. When the feedback screen returns, attendOnFeedbackReviewResult reads its extras
 * and shows an interstitial loader or finishes. The estimated wait time is written on the success
 * path and read when the result arrives, so a response's value only applies if startMyOnBoarding
 * ran first. Every emission switches to mainDispatcher.
 */
package com.renretix.onboarding.businesslogic.viewmodels

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.onboarding.businesslogic.configurable.OnBoardingConfigService
import com.renretix.onboarding.businesslogic.entities.SurveyData
import com.renretix.onboarding.businesslogic.usecase.OnBoardingResult
import com.renretix.onboarding.businesslogic.usecase.StartOnBoardingUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class OnBoardingFlowViewModel(
    private val reportHandlerInterface: ReportHandlerInterface,
    private val startOnBoardingUseCase: StartOnBoardingUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val onBoardingConfigService: OnBoardingConfigService,
    private val _eventsFlow: MutableSharedFlow<Events> = MutableSharedFlow()
) : BaseViewModel() {

    /**
     * Starts at 1500 ms and is replaced only by a value in a successful response; a value of 0
     * makes the feedback result finish directly instead of showing the loader.
     */
    @VisibleForTesting
    var estimatedAvailabilityTimeInMillis = DEFAULT_TIME_TO_WAIT_RESULTS_IN_MILLIS

    /**
     * Exposed read-only so only this class can emit; with the default MutableSharedFlow, events
     * emitted while nothing is collecting are not kept for later collectors.
     */
    val eventsFlow: Flow<Events>
        get() = _eventsFlow


    private fun addOriginToSurveyData(surveyData: MutableMap<String, String>) {
        // Writes after the sanitized keys, overwriting any existing "origin" entry.
        surveyData["origin"] = "ONBOARDING"
    }

    private suspend fun finishOnBoardingFlow() {
        withContext(mainDispatcher) {
            _eventsFlow.emit(Events.FinishOnBoardingFlow)
        }
    }

    /**
     * Any non-zero value, negatives included, counts as needing the loader.
     */
    private fun isNecessaryShowInterstitialLoader() = estimatedAvailabilityTimeInMillis != 0L

    private suspend fun isOnBoardingEnabled(): Boolean {
        // Logged-in and anonymous sessions are gated by separate config flags.
        return if (session.isLogged) {
            onBoardingConfigService.isOnBoardingLoggedUsersEnabled()
        } else {
            onBoardingConfigService.isOnBoardingEnabled()
        }
    }

    private suspend fun onOnBoardingError(onBoardingResult: OnBoardingResult.Error) {
        reportHandlerInterface.logExceptionHandler(TAG, Exception(onBoardingResult.throwable))
        finishOnBoardingFlow()
    }

    private suspend fun onOnBoardingSuccess(onBoardingResult: OnBoardingResult.Start) {
        val surveyDataResponse = onBoardingResult.startOnBoardingResponse.survey
        // A null survey, or one with neither id nor resourceId, yields an empty map and ends the
        // flow below.
        val surveyData = surveyDataResponse.sanitizeSurveyDataToSend()
        if (surveyData.isNotEmpty()) {
            // For example, an estimate of 3000 sets the wait to 3000L; when additionalData or the
            // estimate is absent, the previous value stays.
            onBoardingResult.startOnBoardingResponse.additionalData?.estimatedAvailabilityTimeInMillis?.let {
                estimatedAvailabilityTimeInMillis = it.toLong()
            }
            startFeedbackFlow(surveyData)
        } else {
            reportHandlerInterface.logMessageHandler(
                TAG,
                "The survey data response from service is null or empty: $surveyDataResponse"
            )
            finishOnBoardingFlow()
        }
    }

    private suspend fun showInterstitialLoader(timeInMillis: Long) {
        withContext(mainDispatcher) {
            _eventsFlow.emit(
                Events.ShowInterstitialLoader(timeInMillis)
            )
        }
    }

    private suspend fun startFeedbackFlow(surveyData: MutableMap<String, String>) {
        withContext(mainDispatcher) {
            addOriginToSurveyData(surveyData)
            _eventsFlow.emit(Events.StartFeedbackFlow(surveyData))
        }
    }

    private suspend fun startMyOnBoardingRequest() {
        // Runs on the caller's dispatcher, which is ioDispatcher when reached from
        // startMyOnBoarding; only the handling of the result moves to main.
        val startResponse = startOnBoardingUseCase()
        withContext(mainDispatcher) {
            when (startResponse) {
                is OnBoardingResult.Empty -> {
                    finishOnBoardingFlow()
                }

                is OnBoardingResult.Start -> {
                    onOnBoardingSuccess(startResponse)
                }

                is OnBoardingResult.Error -> {
                    onOnBoardingError(startResponse)
                }
            }
        }
    }

    fun attendOnFeedbackReviewResult(resultCode: Int, data: Intent?) {
        viewModelScope.launch(mainDispatcher) {
            if (resultCode == RESULT_OK) {
                var genericDataList: ArrayList<Map<String, *>>? = null
                try {
                    // Unchecked cast; a missing extra or a non-list value throws here, which is
                    // logged, and the list stays null so the flow finishes at the end.
                    genericDataList =
                        data?.extras?.get(ARG_GENERIC_DATA) as ArrayList<Map<String, *>>

                } catch (ex: Exception) {
                    reportHandlerInterface.logExceptionHandler(
                        TAG,
                        Exception("Impossible to cast genericData from feedback module", ex)
                    )
                }
                // The first entry whose event is RESPONSES or CANCELLED decides the outcome;
                // entries with other or missing events are skipped.
                genericDataList?.forEach { genericData ->
                    val event = genericData[EVENT_KEY]
                    when (event) {
                        RESPONSES_EVENT_VALUE -> {
                            if (isNecessaryShowInterstitialLoader()) {
                                showInterstitialLoader(estimatedAvailabilityTimeInMillis)
                            } else {
                                finishOnBoardingFlow()
                            }
                            // Returning here stops the fallback finish below from emitting a
                            // second event.
                            return@launch
                        }

                        CANCELLED_EVENT_VALUE -> {
                            finishOnBoardingFlow()
                            return@launch
                        }
                    }
                }
                // Reached when the list is null, empty or holds no recognised event.
                finishOnBoardingFlow()
            }
            // Result codes other than OK and CANCELED emit nothing.
            if (resultCode == RESULT_CANCELED) {
                finishOnBoardingFlow()
            }
        }
    }

    @VisibleForTesting
    fun SurveyData?.sanitizeSurveyDataToSend(): MutableMap<String, String> {
        val mapSurvey = mutableMapOf<String, String>()
        this?.let {
            it.id?.let { mapSurvey[FEEDBACK_SURVEY_ID_KEY] = it }
            it.resourceId?.let { mapSurvey[FEEDBACK_RESOURCE_ID_KEY] = it }
        }
        return mapSurvey
    }

    /**
     * Collected by the UI through eventsFlow to navigate or show the loader.
     */
    sealed class Events {
        object FinishOnBoardingFlow : Events()
        data class ShowInterstitialLoader(val timeInMillis: Long) : Events()
        data class StartFeedbackFlow(val surveyData: MutableMap<String, String>) : Events()
    }

    fun startMyOnBoarding() {
        // Starts on ioDispatcher because the config check and the use-case call are suspend work.
        viewModelScope.launch(ioDispatcher) {
            if (isOnBoardingEnabled()) {
                startMyOnBoardingRequest()
            } else {
                finishOnBoardingFlow()
            }
        }
    }

    companion object {
        private const val DEFAULT_TIME_TO_WAIT_RESULTS_IN_MILLIS = 1500L

        private const val FEEDBACK_RESOURCE_ID_KEY = "resource"
        private const val FEEDBACK_SURVEY_ID_KEY = "survey"
        private const val ARG_GENERIC_DATA = "arg_generic_data"
        private const val EVENT_KEY = "event"
        private const val RESPONSES_EVENT_VALUE = "RESPONSES"
        private const val CANCELLED_EVENT_VALUE = "CANCELLED"


        /**
         * Tag passed with every logged message and exception.
         */
        internal val TAG: String = OnBoardingFlowViewModel::class.java.simpleName
    }
}
