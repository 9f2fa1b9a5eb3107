/*
 * Registers a remote flag under the "and-instabug" key, and each time the flag callback reports it
 * enabled, sets up the bug-reporting SDK with shake as the way to open it. The static
 * isBuildCalled flag lets only the first enabled callback store the app token and queue the build
 * on the API executor. Later enabled callbacks log a warning instead. Every enabled callback still
 * resets the application and the bug-reporting options.
 */
package com.renretix.main.utils

import android.app.Application
import com.instabug.bug.BugReporting
import com.instabug.library.Feature
import com.instabug.library.invocation.InstabugInvocationEvent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import debug.DebugManager
import executors.ExecutorPool
import logging.SdkLog
import registry.FeatureRegistry
import sdkcore.SdkCore
import settings.SdkSettings
import tasks.IndexedRunnable
import timing.SdkStartupTimes

class PeyaDebugManager(private val fwfExecutor: FwfExecutor) : DebugManager {

    override fun initServices(context: Application) {
        FeatureRegistry.from(fwfExecutor).registerFeature(null, AND_INSTABUG_ENABLED, {
            if (isEnabled()) {
                val builder = SdkCore.Builder(context, "YOUR_INSTABUG_APP_TOKEN")
                builder.invocationEvents = arrayOf(InstabugInvocationEvent.SHAKE)
                // This start time is written before the guard, so a skipped build still overwrites
                // it, while the end time is written only on the real build.
                SdkStartupTimes.buildStartMillis = System.currentTimeMillis()
                SdkCore.application = builder.application
                SdkLog.debug("IBG-Core", "building sdk with default state ")
                // The SDK is only built once per process
                if (SdkCore.Builder.isBuildCalled) {
                    SdkLog.warn("IBG-Core", "isBuildCalled true returning..")
                } else {
                    SdkCore.Builder.isBuildCalled = true
                    SdkSettings.setAppToken(builder.token)
                    val state = Feature.State.ENABLED
                    ExecutorPool.getExecutor("API-executor").execute(IndexedRunnable(26, builder, state))
                    // This is taken right after execute() hands the task to the executor, not
                    // after the build task itself finishes.
                    SdkStartupTimes.buildEndMillis = System.currentTimeMillis()
                }
                BugReporting.setOptions(8)
            }
        }, false, true, true)
    }

    companion object {
        private const val AND_INSTABUG_ENABLED = "and-instabug"
    }
}
