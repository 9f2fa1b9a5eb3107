package com.renretix.user_intel.ui.survey.simple

import android.app.Activity
import android.content.Context
import bk2.SimpleSurveyUseCase
import ak2.OnboardingSurveyAvailabilityManager
import com.renretix.commons.flows.feedback.FeedbackFlows
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.runInBackground
import com.renretix.user_intel.domain.simple_survey.usecase.CleanSurveyCacheUseCase
import com.renretix.user_intel.flows.rating.RatingFlow
import com.renretix.user_intel.repositories.SurveyResult
import en1.UserSessionProvider
import fh0.LoadingView
import hj2.DispatcherProvider
import java.util.Calendar
import java.util.TimeZone
import jj2.RatingTimeRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nj2.SendStateUserIntelDone
import qj2.PersonalDataRepository
import com.renretix.logger.businesslogic.report.ReportHandler
import xj2.SurveyPreferences

/**
 * Helper for Simple Surveys logic context.
 */
public class SimpleSurveyHelper(
    private val simpleSurveyUseCase: SimpleSurveyUseCase,
    private val repository: PersonalDataRepository,
    private val reportHandlerInterface: ReportHandler,
    private val userDataRepository: UserSessionProvider,
    private val feedbackFlows: FeedbackFlows,
    private val ratingFlow: RatingFlow,
    private val preferences: SurveyPreferences,
    private val onboardingSurveyAvailabilityManager: OnboardingSurveyAvailabilityManager,
    private val cleanSurveyCache: CleanSurveyCacheUseCase,
    private val sendStateUserIntelDone: SendStateUserIntelDone,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Marks the user intel state as done in the background.
     */
    private fun executeSendStateUserIntelDone() {
        // Started without waiting, so the callers continue before the state is sent.
        runInBackground(0L, DispatcherType.IO) {
            sendStateUserIntelDone.execute()
        }
    }

    /**
     * Handles the simple survey process given an origin.
     * @param context: the activity screen context.
     * @param origin: the origin.
     * @param isOnBoarding: the flag that indicates if the logic is being triggered in an onboarding scenario.
     * @param onNotAvailable: callback that is triggered when the survey it's not available.
     */
    private suspend fun handleSimpleSurvey(origin: String, context: Context, isOnBoarding: Boolean, onNotAvailable: () -> Unit) {
        when (val result = simpleSurveyUseCase.execute(origin)) {
            is SurveyResult.Success -> {
                // The cache clean is started in the background and not awaited, so the survey is
                // shown while the cache may still be cleared.
                runInBackground(0L, DispatcherType.IO) {
                    cleanSurveyCache.execute(origin)
                }
                val survey = result.survey
                val surveyId = survey.surveyId
                val resourceId = survey.resourceId
                // The origin is sent upper-cased, e.g. "home" becomes "HOME", while the use case
                // and cache clean get it unchanged.
                val feedbackOrigin = origin.uppercase()
                val feedbackData = mapOf(
                    FEEDBACK_SURVEY_ID_KEY to surveyId,
                    FEEDBACK_RESOURCE_ID_KEY to resourceId,
                    FEEDBACK_ORIGIN_KEY to feedbackOrigin
                )

                // Any loading indicator is hidden before the survey opens, so it does not stay
                // over the feedback screen.
                if (context is LoadingView) {
                    context.hide()
                }
                feedbackFlows.show(context, feedbackData, false)

                if (isOnBoarding) {
                    // Onboarding surveys leave the last survey date untouched, so they never delay
                    // the rating prompt.
                    onboardingSurveyAvailabilityManager.onSurveyShown()
                } else {
                    // Only non-onboarding surveys record a UTC timestamp; this is the date
                    // showRatingIfEligible later reads to throttle the rating prompt.
                    preferences.saveLastSurveyDate(
                        Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis,
                        "date-survey-shared-preferences"
                    )
                }
            }

            is SurveyResult.Empty -> {
                reportHandlerInterface.report(TAG, SIMPLE_SURVEY_RESULT_EMPTY_MESSAGE)
                // An empty or failed result falls back to the same path as an unavailable survey:
                // state marked done, then rating if eligible.
                onNotAvailable()
            }

            is SurveyResult.Failure -> {
                val errorMessage = "$SIMPLE_SURVEY_RESULT_FAILED_MESSAGE: ${result.reason}"
                reportHandlerInterface.report(TAG, errorMessage)
                onNotAvailable()
            }
        }
    }
    /**
     * Checks if the user is logged.
     */
    private suspend fun isUserLogged(): Boolean {
        val user = userDataRepository.getUserData()
        return user.isLoggedIn()
    }

    /**
     * Shows the rating if eligible.
     * @param context: the screen context.
     */
    private fun showRatingIfEligible(context: Context) {
        val lastSurveyDate: Long = preferences.getLastSurveyDate()

        var isAllowed = true
        // Zero means no survey date was ever saved, so the rating is allowed without consulting
        // the time rule.
        if (lastSurveyDate != 0L) {
            isAllowed = RatingTimeRule.isAllowed(lastSurveyDate)
        }

        // The rating flow is only started from an Activity; other contexts skip it silently, with
        // no report.
        if (isAllowed && context is Activity) {
            if (context is LoadingView) {
                context.hide()
            }
            ratingFlow.goToMakeRating(context)
        }
    }

    /**
     * Checks the simple survey availability.
     * @param context: the screen context.
     * @param origin: survey origin.
     */
    public fun checkSimpleSurveyAvailability(context: Context, origin: String) {
        val onNotAvailableContinuation: () -> Unit = {
            executeSendStateUserIntelDone()
            showRatingIfEligible(context)
        }

        // The scope is created per call and never cancelled, so the check outlives the screen;
        // context is held until the coroutine ends.
        CoroutineScope(Dispatchers.Main).launch {
            val isUserLogged = isUserLogged()

            // Availability is only queried for logged users
            if (!isUserLogged || !repository.isAvailable()) {
                // Runs on Dispatchers.Main, so showRatingIfEligible and the rating flow start
                // on the main thread.
                onNotAvailableContinuation()
            } else {
                handleSimpleSurvey(origin, context, false, onNotAvailableContinuation)
            }
        }
    }

    companion object {
        private val TAG = SimpleSurveyHelper::class.java.simpleName
        private const val SIMPLE_SURVEY_RESULT_EMPTY_MESSAGE = "Simple survey - empty"
        private const val SIMPLE_SURVEY_RESULT_FAILED_MESSAGE = "Simple survey - failed"
        private const val FEEDBACK_SURVEY_ID_KEY = "survey"
        private const val FEEDBACK_RESOURCE_ID_KEY = "resource"
        private const val FEEDBACK_ORIGIN_KEY = "origin"
    }
}
