/*
 * Runs the app's start-up work in two phases: syncInit holds the calling thread until three tasks
 * finish, while asyncInit hands a larger set of tasks to multiTask on the IO dispatcher. Each
 * phase times itself with one PerformanceTracer trace, started in the pre-execution hook and
 * stopped in the finish hook. Several tasks are also wrapped in their own traces, named by the
 * companion constants. Every dependency is a lateinit property that must be set before either
 * method runs, and each RoutingProvider is only resolved with get() inside the task that uses it.
 */
package com.renretix.main.activities.app_initialization

import android.app.Application
import com.taltedex.perseus.PerseusApp
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.multiTask
import com.renretix.infosec.utils.InfosecManager
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.main.access.initialization.dependencies.FwfInitializationDependency
import com.renretix.main.handlers.AdjustInitializationHandler
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.trace
import com.renretix.performance.traceSuspend
import fwfd.com.fwfsdk.FunWithFlags
import hd2.Tracker
import hm1.PeyaLifecycleObservers
import im1.GlobalEventsActivityLifecycleObserver
import kotlinx.coroutines.runBlocking
import om2.RoutingProvider
import rb2.DebugManager
import vk1.StartupInitializer
import com.renretix.logger.businesslogic.report.ReportHandler
import wj1.PlatformInitialization
import xh1.ErrorReport

class ApplicationInitializationImpl : ApplicationInitialization {

    /**
     * Reading any of these properties before it is assigned throws
     * UninitializedPropertyAccessException, so injection has to finish before syncInit or
     * asyncInit is called.
     */
    lateinit var fwfInstance: FunWithFlags
    lateinit var fwfInitializationDependency: FwfInitializationDependency
    lateinit var debugManager: RoutingProvider<DebugManager>
    lateinit var adjustInitialization: RoutingProvider<AdjustInitializationHandler>
    lateinit var peyaLifecycleObservers: RoutingProvider<PeyaLifecycleObservers>
    lateinit var globalEventsActivityLifecycleObserver: RoutingProvider<GlobalEventsActivityLifecycleObserver>
    lateinit var infosec: RoutingProvider<InfosecManager>
    lateinit var platformInitialization: RoutingProvider<PlatformInitialization>
    lateinit var inAppUpdateFlag: RoutingProvider<InAppUpdateFlag>
    lateinit var reportHandlerInterface: RoutingProvider<ReportHandler>
    lateinit var updatePreviousVersionApm: RoutingProvider<PreviousVersionApmUpdater>

    override fun syncInit(application: Application) {
        // Created outside multiTask so that the pre-execution and finish hooks below start and
        // stop the same trace instance.
        val traceAppInit = PerformanceTracer.createTrace(APP_INIT_SYNC_TRACE_NAME)
        // Blocks the caller until every synchronous task has finished.
        runBlocking {
            multiTask {
                addTask {
                    trace(PerformanceTracer, APP_INIT_SYNC_PERSEUS_TASK_TRACE_NAME) {
                        // The listener writes the client id only when told tracking is enabled; a
                        // false value leaves the user untouched.
                        Tracker.addListener { isEnabled ->
                            if (isEnabled) {
                                // If fwfInstance has no user, the safe call skips the assignment
                                // and PerseusApp.a() is not evaluated.
                                fwfInstance.user?.googleClientId = PerseusApp.a()
                            }
                        }
                    }
                }
                addTask { platformInitialization.get().initialize() }
                addTask {
                    trace(PerformanceTracer, APP_INIT_SYNC_DEBUG_MANAGER_TASK_TRACE_NAME) {
                        debugManager.get().setup(application)
                    }
                }
                setPreExecution { traceAppInit.start() }
                setFinishExecution { traceAppInit.stop() }
            }.join()
        }
    }

    override fun asyncInit(application: Application) {
        val dependencyTrace = PerformanceTracer.createTrace(APP_INIT_ASYNC_DEPENDENCY_TRACE_NAME)
        // Unlike syncInit, nothing here calls join on the result of multiTask, so this method does
        // not wait on the tasks itself.
        multiTask(DispatcherType.IO) {
            addTask { initializeStartup() }
            addTask {
                trace(PerformanceTracer, APP_INIT_ASYNC_ACTIVITY_LIFECYCLE_TASK_TRACE_NAME) {
                    // Registration on the Application affects only callbacks fired after this task
                    // runs, so activities already created before it are not reported to these
                    // observers.
                    application.registerActivityLifecycleCallbacks(peyaLifecycleObservers.get())
                    application.registerActivityLifecycleCallbacks(globalEventsActivityLifecycleObserver.get())
                }
            }
            addTask {
                // traceSuspend is used here, while the other traced tasks use trace.
                traceSuspend(PerformanceTracer, APP_INIT_ASYNC_ADJUST_TASK_TRACE_NAME) {
                    adjustInitialization.get().initialize(application)
                }
            }

            addTask {
                trace(PerformanceTracer, APP_INIT_ASYNC_INFOSEC_TASK_TRACE_NAME) {
                    infosec.get().initialize()
                }
            }
            addTask { updatePreviousVersionApm.get().update() }
            addTask { inAppUpdateFlag.get().registerUpdateFlag() }

            addTask(1) { fwfInitializationDependency.onExecute() }

            setPreExecution { dependencyTrace.start() }
            setFinishExecution { dependencyTrace.stop() }
            // Wraps the throwable so its message and cause travel with the report. A null message
            // becomes an empty string in both the exception and the first tag argument; for
            // example, a NullPointerException with no text is reported with an empty tag.
            setExceptionHandler { throwable ->
                val exception = ApplicationInitializationException(
                    throwable.message.orEmpty(),
                    throwable
                )
                val errorReportBuilder = ErrorReport.Builder()
                errorReportBuilder.addTag(throwable.message.orEmpty(), "application_initialization")
                val errorReport = errorReportBuilder.build(
                    "monolith",
                    TraceOwnerEnum.APPS_CORE,
                    exception,
                    "application_initialization",
                    "async_initialization",
                    ErrorType.RUNTIME_CRITICAL
                )
                // The report handler is resolved only inside this handler, not when the tasks are
                // set up.
                reportHandlerInterface.get().report(errorReport)
            }
        }
    }

    /**
     * Marked suspend so that StartupInitializer.initialize can run as one of the multiTask tasks.
     */
    private suspend fun initializeStartup() {
        StartupInitializer.initialize()
    }

    /**
     * Names passed to PerformanceTracer. The two phase names label whole-phase traces, and the
     * rest label single tasks.
     */
    private companion object {
        const val APP_INIT_SYNC_TRACE_NAME = "AppInitSyncDependencies"
        const val APP_INIT_ASYNC_DEPENDENCY_TRACE_NAME = "AppInitAsyncDependency"

        const val APP_INIT_SYNC_PERSEUS_TASK_TRACE_NAME = "AppContextSyncPerseusInitialization"
        const val APP_INIT_SYNC_DEBUG_MANAGER_TASK_TRACE_NAME = "AppContextSyncDebugManagerSetup"
        const val APP_INIT_ASYNC_ACTIVITY_LIFECYCLE_TASK_TRACE_NAME = "AppContextAsyncRegisterLifecycle"
        const val APP_INIT_ASYNC_ADJUST_TASK_TRACE_NAME = "AppContextAsyncAdjust"
        const val APP_INIT_ASYNC_INFOSEC_TASK_TRACE_NAME = "AppContextAsyncInfoSec"
    }
}
