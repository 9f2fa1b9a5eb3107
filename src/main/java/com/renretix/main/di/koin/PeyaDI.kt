/*
 * Wires the app's start-up in two phases, base modules and then feature modules, and times each
 * phase with PerformanceTracer traces. initBaseModules blocks the calling thread while a multiTask
 * group runs four tasks: logger configuration, tracker setup, metrics plus fwf initialization, and
 * the notifications start. Only the first exception from that group is kept, and it is reported
 * once the group has finished. The module initializer's base step then runs. initFeatureModules
 * only runs the initializer's feature step and does not check that the base phase ran.
 */
package com.renretix.main.di.koin

import android.app.Application
import com.renretix.commons.util.functions.multiTask
import com.renretix.logger.businesslogic.configuration.LoggerConfiguration
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.main.utils.EnvironmentUtils
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.traceBlock
import core.CoreDependencies
import entrypoints.getEntryPoint
import errorreport.ErrorReport
import fwf.FwfDependencies
import initializer.InitializerDependencies
import kotlinx.coroutines.runBlocking
import loggerplugins.CrashlyticsPlugin
import loggerplugins.DebugLogPlugin
import loggerplugins.SentryPlugin
import metrics.AppMetricsSetup
import notifications.NotificationsDependencies
import tracker.Tracker
import tracking.TrackingDependencies

class PeyaDI {

    companion object {
        private const val GOOGLE_SOLIDITY = "google"

        fun initBaseModules(app: Application) {
            val trace = PerformanceTracer.createTrace("BaseModulesDependencies")
            trace.start()

            // Written only by the exception handler below and read only after runBlocking returns.
            var exception: Throwable? = null
            val asyncTrace = PerformanceTracer.createTrace("BaseModulesInit_MonolithAll")
            // runBlocking holds the caller until job.join() returns, so every task has ended
            // before the error report and before initBase.
            runBlocking {
                asyncTrace.start()
                val job = multiTask {
                    task {
                        getEntryPoint(CoreDependencies::class.java, app).sentrySampleRateManager().let { sentrySamplerateManager ->
                            LoggerConfiguration.Builder().apply {
                                add(DebugLogPlugin(true))
                                add(SentryPlugin(sentrySamplerateManager.sampleRate()))
                                add(CrashlyticsPlugin(true))
                                // The logger is disabled only when neither flag holds:
                                // isTestEnvironment false and isMonitoringEnabled false leads to
                                // disable(), while either flag being true enables analytics,
                                // metrics and crash reports and flushes the tracer. start(app)
                                // runs in both branches.
                                if (!EnvironmentUtils.isTestEnvironment() && !EnvironmentUtils.isMonitoringEnabled()) {
                                    disable()
                                } else {
                                    enableAnalytics()
                                    enableMetrics()
                                    enableCrashReports()
                                    PerformanceTracer.flush()
                                }
                                start(app)
                            }
                        }
                    }
                    task {
                        traceBlock(PerformanceTracer, "BaseModulesInit_TrackingDI") {
                            val sender = getEntryPoint(TrackingDependencies::class.java, app).sender()
                            val firebaseHelper = getEntryPoint(TrackingDependencies::class.java, app).firebaseHelper()
                            Tracker.initialize(sender, firebaseHelper)
                        }
                    }
                    task {
                        traceBlock(PerformanceTracer, "BaseModulesInit_FwfDI") {
                            AppMetricsSetup.setup(app)
                            getEntryPoint(FwfDependencies::class.java, app).fwfInitializer().init(app)
                        }
                    }
                    task {
                        traceBlock(PerformanceTracer, "BaseModulesInit_NotificationsDI") {
                            getEntryPoint(NotificationsDependencies::class.java, app).notificationsManager().start()
                        }
                    }
                    // Keeps the first failure and drops any later ones, so at most one error is
                    // reported per call.
                    exceptionHandler { exc ->
                        if (exception == null) exception = exc
                    }
                }
                job.join()
                asyncTrace.stop()
            }

            // The exception is reported, not rethrown, so start-up goes on to the base initializer
            // even if a task failed.
            exception?.run {
                getEntryPoint(CoreDependencies::class.java, app).errorReporter()
                    .report(
                        ErrorReport.Builder().create(
                            "monolith",
                            TraceOwnerEnum.APPS_CORE,
                            this,
                            "application_initialization",
                            "modules_setup",
                            ErrorType.BEFORE_LOAD,
                        ),
                    )
            }

            // Resolved after the task group, so the base step runs whatever the outcome of the
            // tasks.
            val moduleInitializer = getEntryPoint(InitializerDependencies::class.java, app).moduleInitializer()
            traceBlock(PerformanceTracer, "BaseModulesInit_BaseInitializer") {
                moduleInitializer.initBase()
            }
            // The outer trace spans the blocking task group, the error report and the base
            // initializer step.
            trace.stop()
        }

        fun initFeatureModules(app: Application) {
            // The block is empty, so this trace only marks the point in start-up and does no work.
            traceBlock(PerformanceTracer, "InitFeaturesMonolith") {
                // The monolith's features need no eager setup here.
            }
            val moduleInitializer = getEntryPoint(InitializerDependencies::class.java, app).moduleInitializer()
            // This is the only work in the feature phase.
            traceBlock(PerformanceTracer, "InitFeatureModuleInitializer") {
                moduleInitializer.initFeature()
            }
        }
    }
}
