/*
 * Starts the app's startup work on background coroutines tied to the process lifecycle, but only
 * when AppInitializer reports it is not enabled. Every collaborator is held wrapped and fetched
 * with get() only inside the step that uses it. Six tasks go to MultiTaskLauncher on the IO
 * dispatcher: async setup, registering activity lifecycle observers, adjustInitialization,
 * Infosec, the previous-version APM update and the fwfInitializationDependency step. One overall
 * trace is started and stopped through the launcher's onStart and onFinish hooks. Any task failure
 * is wrapped and sent to the report handler as a critical runtime error.
 */
package com.renretix.main.access.initialization.base.app_initialization

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import asyncsetup.AsyncSetup
import com.renretix.commons.util.coroutines.MultiTaskLauncher
import com.renretix.infosec.utils.Infosec
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.main.access.initialization.dependencies.FwfInitializationDependency
import com.renretix.main.handlers.AdjustInitialization
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.traceAsync
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import errorreport.ErrorReport
import globalevents.GlobalEventsActivityLifecycleObserver
import kotlinx.coroutines.Dispatchers
import peyalifecycle.PeyaLifecycleObserver
import q13.a_2
import com.renretix.logger.businesslogic.report.ReportHandler

class ApplicationInitializationImpl(
    private val peyaLifecycleObservers: a_2<PeyaLifecycleObserver>,
    private val globalEventsActivityLifecycleObserver: a_2<GlobalEventsActivityLifecycleObserver>,
    private val adjustInitialization: a_2<AdjustInitialization>,
    private val infosec: a_2<Infosec>,
    private val updatePreviousVersionApm: a_2<UpdatePreviousVersionApm>,
    private val reportHandlerInterface: a_2<ReportHandler>,
    private val fwfInitializationDependency: a_2<FwfInitializationDependency>
) : BaseInitializable {
    override fun getPriority(): Int = 0

    override fun initialize(application: Application) {
        // When AppInitializer is enabled, this returns before any trace is created or task
        // launched, so none of the work below runs.
        if (AppInitializer.isEnabled()) return

        // Created outside the launcher block so that the onStart and onFinish callbacks start and
        // stop the same trace instance.
        val dependencyTrace = PerformanceTracer.createTrace(TRACE_APP_INIT_ASYNC)

        // The lifecycleScope of ProcessLifecycleOwner belongs to the whole process rather than to
        // any activity, so no screen's lifecycle cancels these tasks.
        MultiTaskLauncher.launch(
            ProcessLifecycleOwner.get().lifecycleScope,
            Dispatchers.IO,
            false
        ) {
            addTask {
                AsyncSetup.execute()
            }

            addTask {
                // Each measured step gets its own named trace, separate from the overall
                // dependencyTrace.
                val trace = PerformanceTracer.createTrace(TRACE_APP_CTX_ASYNC_REGISTER_LIFECYCLE)
                trace.start()

                registerLifecycleObservers(application)

                trace.stop()
            }

            addTask {
                PerformanceTracer.traceAsync(TRACE_APP_CTX_ASYNC_ADJUST) {
                    adjustInitialization.get().initialize(application)
                }
            }

            addTask {
                val trace = PerformanceTracer.createTrace(TRACE_APP_CTX_ASYNC_INFOSEC)
                trace.start()

                initInfosec()

                trace.stop()
            }

            addTask {
                runUpdatePreviousVersionApm()
            }

            // This is the only task given an explicit priority; the others use the launcher's
            // default.
            addTask(priority = 1) {
                fwfInitializationDependency.get().execute()
            }

            onStart {
                dependencyTrace.start()
            }
            onFinish {
                dependencyTrace.stop()
            }
            // A null throwable message becomes an empty string in both the wrapped exception and
            // the report attribute.
            onError { throwable ->
                val exception = ApplicationInitializationException(throwable.message.orEmpty(), throwable)
                val error = ErrorReport.Builder()
                    .apply { addAttribute(throwable.message.orEmpty(), CLASS_NAME_APPLICATION_INITIALIZATION) }
                    .build(
                        WP_APM_MODULE_NAME_ANDROID,
                        TraceOwnerEnum.APPS_CORE,
                        exception,
                        CLASS_NAME_APPLICATION_INITIALIZATION,
                        "async_initialization",
                        ErrorType.RUNTIME_CRITICAL
                    )
                reportHandlerInterface.get().report(error)
            }
        }
    }

    private fun registerLifecycleObservers(application: Application) {
        // Android sends activity callbacks only for events after registration, so activities
        // created before this task runs are not seen by these observers.
        application.registerActivityLifecycleCallbacks(peyaLifecycleObservers.get())
        application.registerActivityLifecycleCallbacks(globalEventsActivityLifecycleObserver.get())
    }

    private fun initInfosec() {
        infosec.get().initialize()
    }

    private fun runUpdatePreviousVersionApm() {
        updatePreviousVersionApm.get().execute()
    }

    companion object {
        /**
         * These constants become the report's module and class fields and the names of the
         * performance traces above.
         */
        private const val WP_APM_MODULE_NAME_ANDROID = "monolith"
        private const val CLASS_NAME_APPLICATION_INITIALIZATION = "application_initialization"
        private const val TRACE_APP_INIT_ASYNC = "AppInitAsyncDependency"
        private const val TRACE_APP_CTX_ASYNC_REGISTER_LIFECYCLE = "AppContextAsyncRegisterLifecycle"
        private const val TRACE_APP_CTX_ASYNC_ADJUST = "AppContextAsyncAdjust"
        private const val TRACE_APP_CTX_ASYNC_INFOSEC = "AppContextAsyncInfoSec"
    }
}
