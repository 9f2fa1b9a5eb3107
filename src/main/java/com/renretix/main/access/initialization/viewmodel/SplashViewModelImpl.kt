/*
 * Runs the splash screen's startup work and turns its outcome into one result, published through
 * status. performInitPartial launches tasks on the IO dispatcher. They are feature initialization
 * (or waiting for the V2 initializer), notification feeding, install referrer plus initial data,
 * and tracking. executeInitialDataTask maps the dispatcher outcome to a result code and to
 * splashEvent. A thrown error is reported and posted as code 5, and the finally step posts the
 * stored result. postStatus posts at most once until performInitPartial or retryInitialization
 * clears hasPosted.
 */
package com.renretix.main.access.initialization.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.g0_2
import analytics.Analytics
import appinit.WaitForAppInitializationToComplete
import com.renretix.commons.util.coroutines.MultiTaskLauncher
import com.renretix.initialization.Initializer
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.main.access.AppInitSetter
import com.renretix.main.access.initialization.dependencies.AgeValidationStateDispatcher
import com.renretix.main.access.initialization.dependencies.AgeValidationStateFeeder
import com.renretix.main.access.initialization.dependencies.ConfigureEnvironmentDependency
import com.renretix.main.access.initialization.dependencies.InstallReferrerDependency
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.measure
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import errorreport.ErrorReport
import featureinit.FeatureInitializationHelper
import initresult.InitResult
import kotlinx.coroutines.Dispatchers
import q13.a_2
import com.renretix.logger.businesslogic.report.ReportHandler
import tracing.PerformanceTrace
import tracking.AppInitializationTracking
import java.util.concurrent.atomic.AtomicBoolean

internal class SplashViewModelImpl(
    private val featureInitializationHelper: a_2<FeatureInitializationHelper>,
    private val registerForNotificationsDependency: a_2<AgeValidationStateFeeder>,
    private val initialAppDataDependency: a_2<AgeValidationStateDispatcher>,
    private val configureEnvironment: a_2<ConfigureEnvironmentDependency>,
    private val installReferrerDependency: a_2<InstallReferrerDependency>,
    private val appInitializationTracking: a_2<AppInitializationTracking>,
    private val waitForAppInitializationToComplete: a_2<WaitForAppInitializationToComplete>
) : SplashViewModel() {

    private val status: g0_2<Initializer.InitializerState.Result> = g0_2()
    private val hasPosted = AtomicBoolean(false) // Prevents from posting the status after having already posted it
    /**
     * Stays -1 until a dispatcher outcome or a retry overwrites it, so postStatus posts -1 if no
     * outcome was ever recorded.
     */
    private var result: InitResult<Any> = InitResult(-1, null)
    /**
     * Goes into error reports, so it names the last outcome reached before a failure.
     */
    private var splashEvent = SPLASH_DEFAULT_EVENT
    /**
     * Must be assigned before reportInitializationError or onLoginErrorDismissed runs, or reading
     * it throws UninitializedPropertyAccessException.
     */
    internal lateinit var reportHandlerInterface: a_2<ReportHandler>
    internal lateinit var appInitSetterWrapper: a_2<AppInitSetter>

    private suspend fun executeInitialDataTask() {
        // The environment is configured before dispatch runs, in the same coroutine.
        configureEnvironment.get().execute()
        val outcome = PerformanceTracer.measure("PYAppInitTrace") { initialAppDataDependency.get().dispatch() }
        // The codes are: Success 2, Version 3, Expire 4 and Error 5. An Error outcome is stored,
        // not thrown, so it reaches status through postStatus(false) rather than the error report.
        when (outcome) {
            AgeValidationStateDispatcher.Outcome.Success -> {
                splashEvent = "success"
                result = InitResult(2, null)
            }

            AgeValidationStateDispatcher.Outcome.Version -> {
                splashEvent = "version"
                result = InitResult(3, null)
            }

            AgeValidationStateDispatcher.Outcome.Error -> {
                splashEvent = "error"
                result = InitResult(5, null)
            }

            AgeValidationStateDispatcher.Outcome.Expire -> {
                splashEvent = "expire"
                result = InitResult(4, null)
            }
        }
    }

    /**
     * Posts code 1 straight away without rerunning any task; clearing hasPosted first is what lets
     * this post go through.
     */
    override fun retryInitialization() {
        hasPosted.set(false)
        result = InitResult(1, null)
        postStatus(false)
    }

    override fun onLoginErrorDismissed() {
        val params = ArrayMap<String, String>().apply {
            put(MODAL_TYPE, ERROR)
            put(ACTION, CONTINUE)
            put(CLICK_LOCATION, BUTTON)
            put(SCREEN_TYPE, SCREEN_TYPE_VALUE)
        }

        val eventListener = Analytics.createEvent(EVENT, PROJECT)
        eventListener.addParams(params)
        eventListener.setFlushed(true)
        // After the modal_closed event is flushed, the user session is marked invalidated.
        appInitSetterWrapper.get().userSessionManager.get().setSessionInvalidated(true)
    }

    /**
     * Both this and onFinally call postStatus, so hasPosted makes whichever runs second a no-op.
     */
    private fun reportInitializationError(e: Throwable) {
        val errorReport = ErrorReport.Builder()
            .apply { setScreen(SPLASH_SCREEN) }
            .build(PROJECT, TraceOwnerEnum.APPS_CORE, e, splashEvent, SPLASH_USE_CASE, ErrorType.BEFORE_LOAD)
        reportHandlerInterface.get().send(errorReport)
        postStatus(true)
    }

    override fun getStatus(): g0_2<Initializer.InitializerState.Result> = status

    /**
     * Synchronized so the hasPosted check and the post act as one step when the error and finally
     * callbacks race.
     */
    @Synchronized
    fun postStatus(hasError: Boolean) {
        if (!hasPosted.get()) {
            if (hasError) {
                status.m(Initializer.InitializerState.Result(InitResult(5, null)))
            } else {
                // A successful init goes to the shop list when opened with data, otherwise to the onboarding
                if (result.code == 2) {
                    val splashIntent = getSplashIntent()
                    if (splashIntent?.data != null) {
                        result = InitResult(1, null)
                        splashEvent = "shop_list"
                    } else {
                        splashEvent = "on_boarding"
                        result = InitResult(8, null)
                    }
                }
                status.m(Initializer.InitializerState.Result(result))
            }
        }
        // Set even when nothing was posted, so later calls stay silent until a reset.
        hasPosted.set(true)
    }

    /**
     * Initializes the features and runs the startup dependencies as ordered tasks.
     */
    @Suppress("UseCheckOrError")
    override fun performInitPartial() {
        // Reset so this run's result can be posted even if an earlier run already posted.
        hasPosted.set(false)

        val isInitializationV2Enabled = AppInitializer.isEnabled()
        // With V2 the three later tasks get order 1, after the order-0 task's 0. Without V2 they
        // share order 0 with it.
        val executionOrderForTask = if (isInitializationV2Enabled) 1 else 0

        MultiTaskLauncher.launch(scope = this, dispatcher = Dispatchers.IO) {
            addTask(
                executionOrder = 0,
                onError = null
            ) {
                // V2 only waits for the shared app initializer; otherwise a new Initializer is
                // built and handed to the feature helper.
                if (isInitializationV2Enabled) {
                    val initV2Job = waitForAppInitializationToComplete.get()
                    (initV2Job.awaitCompletion())
                } else {
                    val initializer = Initializer()

                    featureInitializationHelper.get()
                        .initialize(initializer)
                }
            }

            addTask(
                executionOrder = executionOrderForTask,
                onError = null
            ) {
                val dependency = registerForNotificationsDependency.get()
                // The trace wraps only feed(); if feed() throws, stop() is skipped.
                val performanceTrace: PerformanceTrace = PerformanceTracer.createTrace("RegisterForNotificationsDependency")
                performanceTrace.start()
                dependency.feed()
                performanceTrace.stop()
            }

            addTask(
                executionOrder = executionOrderForTask,
                onError = null
            ) {
                // Install referrer runs before executeInitialDataTask inside the same task, so the
                // result code is set only after both finish.
                installReferrerDependency.get().install()
                executeInitialDataTask()
            }

            addTask(
                executionOrder = executionOrderForTask,
                onError = null
            ) {
                val splashIntent = getSplashIntent()
                // Tracking reads the same splash intent that postStatus later checks for data.
                appInitializationTracking.get().track(splashIntent)
            }

            // Any thrown error sends a report and posts code 5.
            onError { throwable -> reportInitializationError(throwable) }

            // Posts the stored result on every path; after an error this call is ignored because
            // the error was already posted.
            onFinally { postStatus(false) }
        }
    }

    companion object {
        const val SPLASH_SCREEN = "splash_screen"
        const val SPLASH_USE_CASE = "splash_initialization"
        const val PROJECT = "monolith"
        private const val MODAL_TYPE = "modalType"
        private const val ACTION = "action"
        private const val CLICK_LOCATION = "clickLocation"
        private const val SCREEN_TYPE = "screenType"
        private const val ERROR = "error_401"
        private const val CONTINUE = "continue"
        private const val BUTTON = "button"
        private const val EVENT = "modal_closed"
        private const val SCREEN_TYPE_VALUE = "login"
        private const val SPLASH_DEFAULT_EVENT = "splash_default_event"
    }
}
