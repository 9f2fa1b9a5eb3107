/*
 * Chooses how to bring the app back after a crash: a repeat restart sends the last activity to the
 * splash flow with the task cleared, while a first restart opens the crash screen.
 */
package com.renretix.logger.businesslogic.components.exception

import android.app.Activity
import android.content.Context
import androidx.annotation.RestrictTo
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.logger.commons.flows.LoggerFlows
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Singleton
class UncaughtExceptionManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val loggerFlows: LoggerFlows,
    private val applicationFlows: ApplicationFlows,
) {
    fun reviveApp(lastActivity: Activity?, wasAlreadyRestarted: Boolean) {
        // If the app was already restarted but no activity is known, nothing happens.
        if (wasAlreadyRestarted) {
            lastActivity?.run {
                applicationFlows.gotoSplashWithClearTaskFlag(this)
            }
        } else {
            // Uses the application context, so this path works without any live activity.
            loggerFlows.gotoCrashActivity(context, true)
        }
    }
}
