/*
 * Turns the launch data for an onboarding survey into a state holding the request fields, then
 * maps the survey screen's result back into a waiting, estimated or closed state. Callers observe
 * the states through state(). initSurvey should run before handleSurveyResult, because it may
 * replace the wait time that a RESPONSES event reports; until then the default of 1500 ms applies.
 * Only the two public methods write the state, and always on the calling thread through LiveData's
 * value setter.
 */
package com.renretix.user_intel.ui.survey.onboarding

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.user_intel.ui.survey.onboarding.model.SurveyDataSetup
import com.renretix.logger.businesslogic.report.ReportHandler
import reports.ReportEntry
import survey.OnboardingSurveyState

internal class OnboardingSurveyViewModel(
    private val reportHandlerInterface: ReportHandler
) : ViewModel() {

    private val _state = MutableLiveData<OnboardingSurveyState>()

    /**
     * Wait time put into Estimated when the survey reports RESPONSES; a value of 0 makes
     * handleSurveyResult emit Waiting instead.
     */
    private var estimatedAvailabilityTimeInMillis = DEFAULT_TIME_TO_WAIT_RESULTS_IN_MILLIS

    fun state(): LiveData<OnboardingSurveyState> {
        return _state
    }

    /**
     * Unknown result codes leave the state as it was.
     */
    fun handleSurveyResult(
        resultCode: Int,
        data: Intent?
    ) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Stays null when extras or the payload are missing or have the wrong type, which
                // routes to the Waiting fallback at the end.
                var eventList: ArrayList<HashMap<String, *>>? = null
                try {
                    // A missing or mistyped payload throws here and is reported below
                    eventList = data
                        ?.extras
                        ?.get(ARG_GENERIC_DATA) as ArrayList<HashMap<String, *>>
                } catch (e: Exception) {
                    val logException = Exception(ERROR_MESSAGE_CAST_GENERIC_DATA, e)
                    val logEntry = ReportEntry.Builder().setTrace(
                        PROJECT,
                        TraceOwnerEnum.RESTAURANTS,
                        logException,
                        "parseGenericData",
                        "OnBoardingSurveyViewModel",
                        ErrorType.GENERAL
                    )
                    reportHandlerInterface.error(logEntry)
                }
                eventList?.let {
                    // The first map whose event matches decides the state, and return@let skips
                    // the final Waiting. For example, [{event=OTHER}, {event=RESPONSES}] with the
                    // default time gives Estimated(1500), while [{event=CANCELLED}] gives Closed.
                    it.forEach { map ->
                        val event = map[EVENT_KEY]
                        if (event == RESPONSES_EVENT_VALUE) {
                            _state.value = if (estimatedAvailabilityTimeInMillis == 0L) {
                                OnboardingSurveyState.Waiting
                            } else {
                                OnboardingSurveyState.Estimated(estimatedAvailabilityTimeInMillis)
                            }
                            return@let
                        }
                        if (event == CLOSED_EVENT_VALUE || event == CANCELLED_EVENT_VALUE) {
                            _state.value = OnboardingSurveyState.Closed
                            return@let
                        }
                    }
                    // Reached only when no map carried a recognised event, including an empty
                    // list.
                    _state.value = OnboardingSurveyState.Waiting
                } ?: run {
                    _state.value = OnboardingSurveyState.Waiting
                }
            }

            Activity.RESULT_CANCELED -> _state.value = OnboardingSurveyState.Closed

            else -> Unit
        }
    }

    /**
     * The map keys "survey", "resource" and "origin" become the Responses payload for the survey
     * screen.
     */
    fun initSurvey(dataSetup: SurveyDataSetup) {
        val surveyId = dataSetup.surveyInfo.templateId
        val resourceId = dataSetup.surveyInfo.resourceId
        val origin = dataSetup.origin
        val responseMap = hashMapOf(
            FEEDBACK_SURVEY_ID_KEY to surveyId,
            FEEDBACK_RESOURCE_ID_KEY to resourceId,
            ONBOARDING_SURVEY_KEY to origin
        )
        return if (responseMap.isNotEmpty()) {
            // A null estimate keeps the current value (1500 ms by default), so an estimate set in
            // an earlier call is kept.
            dataSetup.surveyInfo.estimatedAvailabilityTimeInMillis?.let {
                estimatedAvailabilityTimeInMillis = it
            }
            _state.value = OnboardingSurveyState.Responses(responseMap)
        } else {
            val errorMessage = ERROR_MESSAGE_SURVEY_DATA_EMPTY
            reportHandlerInterface.info(TAG, errorMessage)
            _state.value = OnboardingSurveyState.Closed
        }
    }

    companion object {
        private const val TAG = "OnboardingSurveyViewModel"
        private const val PROJECT = "UserIntel"

        private const val FEEDBACK_RESOURCE_ID_KEY = "resource"
        private const val FEEDBACK_SURVEY_ID_KEY = "survey"
        private const val ONBOARDING_SURVEY_KEY = "origin"
        private const val ARG_GENERIC_DATA = "arg_generic_data"
        private const val EVENT_KEY = "event"
        private const val RESPONSES_EVENT_VALUE = "RESPONSES"
        private const val CLOSED_EVENT_VALUE = "CLOSE"
        private const val CANCELLED_EVENT_VALUE = "CANCELLED"

        private const val ERROR_MESSAGE_SURVEY_DATA_EMPTY = "The survey data is empty"
        private const val ERROR_MESSAGE_CAST_GENERIC_DATA =
            "Error casting genericData from feedback module"

        private const val DEFAULT_TIME_TO_WAIT_RESULTS_IN_MILLIS = 1500L
    }
}
