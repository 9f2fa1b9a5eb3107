package com.taltedex.adtechsdk.presentation

import android.view.View
import com.taltedex.adtechsdk.domain.model.Creative
import com.taltedex.adtechsdk.domain.model.LogLevel
import com.taltedex.adtechsdk.domain.usecase.CreateDisplayViewabilitySessionUseCase
import com.taltedex.adtechsdk.domain.usecase.FireTrackingUseCase
import common.Outcome
import common.ViewabilitySession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.LoggingRepository

/**
 * A class that represents an ad, manages the ad viewability.
 * It starts tracking the ad when it attached to a view.
 * It handles multithreading of the viewability session creation/start/finish operation.
 *
 * @param creative the ad creative.
 * @param sdkScope the sdk scope.
 * @param mainDispatcher the main dispatcher for handling update of view related tasks.
 * @param loggingRepository the logging repository for logging viewability errors.
 * @param trackingUseCase the tracking use case for fire tracking urls.
 * @param createDisplayViewabilitySessionUseCase the use case for creating viewability session.
 * */
internal class AdDisplaySession(
    creative: Creative,
    private val sdkScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val loggingRepository: LoggingRepository,
    trackingUseCase: FireTrackingUseCase,
    private val createDisplayViewabilitySessionUseCase: CreateDisplayViewabilitySessionUseCase
) {
    private var viewabilityJob: Job? = null

    private var viewabilitySession: ViewabilitySession? = null

    private var view: View? = null

    private var creative: Creative

    init {
        // Passes the parameter because the creative property is not assigned until the next line.
        createViewabilitySession(creative)
        this.creative = creative
    }

    private fun createViewabilitySession(creative: Creative) {
        // Cancels pending creation and finishes any held session, so only one session is being
        // created or held at a time.
        viewabilityJob?.cancel()
        viewabilityJob = null
        viewabilitySession?.finish()
        viewabilitySession = null
        viewabilityJob = sdkScope.launch(mainDispatcher) {
            val result = createDisplayViewabilitySessionUseCase.execute(creative)
            if (result is Outcome.Success) {
                viewabilitySession = result.value
                // Read after creation finishes, so a view attached while it was pending still gets
                // tracked.
                val viewToBeStart = view
                // Skips starting if a newer creation cancelled this job.
                if (isActive && viewToBeStart != null) {
                    startTracking(viewToBeStart)
                }
            }
        }
    }

    internal fun attachView(view: View) {
        this.view = view
        // Recreates the viewability session when there is none yet
        // and no creation is pending.
        if (viewabilitySession == null && viewabilityJob?.isActive != true) {
            createViewabilitySession(creative)
        } else {
            // Reached when a session exists or creation is still pending; with no
            // session the calls below do nothing.
            startTracking(view)
        }
    }

    private fun startTracking(view: View) {
        // avoid creation/starting of viewabilitySession when it's running already.
        if (viewabilitySession?.isTracking == true) {
            return
        }
        // Start, loaded and impression run in this order; any exception is logged with the
        // creative, not rethrown.
        try {
            viewabilitySession?.start(view)
            viewabilitySession?.trackLoaded()
            viewabilitySession?.trackImpression()
        } catch (exception: Throwable) {
            loggingRepository.log(LogLevel.ERROR, "Start Viewability Session", creative, exception)
        }
    }
}
