package com.renretix.logger.commons.flows

import android.content.Context
import androidx.annotation.RestrictTo

/**
 * Interface to manage logger navigations.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
interface LoggerFlows {
    /**
     * Open CrashActivity.
     */
    fun gotoCrashActivity(context: Context, wasAlreadyRestarted: Boolean)
}
