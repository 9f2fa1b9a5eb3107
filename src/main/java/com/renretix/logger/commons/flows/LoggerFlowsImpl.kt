/*
 * Forwards crash screen navigation to CrashActivity.newInstance, passing the context and the
 * already-restarted flag through unchanged, and holds no state.
 */
package com.renretix.logger.commons.flows

import android.content.Context
import androidx.annotation.RestrictTo
import com.renretix.logger.view.crash.CrashActivity
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class LoggerFlowsImpl @Inject constructor(): LoggerFlows {
    override fun gotoCrashActivity(context: Context, wasAlreadyRestarted: Boolean) {
        CrashActivity.newInstance(context, wasAlreadyRestarted)
    }
}
