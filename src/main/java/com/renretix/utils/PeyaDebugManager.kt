/*
 * Implements DebugManager as a singleton. On initServices it asks the feature-flag executor for
 * the "and-instabug" flag, and only when the flag reports enabled does it start Instabug with the
 * key from string resources and shake as the invocation gesture. attachHttpInterceptors adds
 * nothing to the client builder.
 */
package com.renretix.utils

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.instabug.bug.BugReporting
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import com.renretix.R
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.servicecore.internal.utils.DebugManager
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
@StabilityInferred(parameters = 0)
class PeyaDebugManager @Inject constructor(
    private val fwfExecutor: FwfExecutor
): DebugManager {

    override fun initServices(context: Application) {
        fwfExecutor.getFeature(AND_INSTABUG_ENABLED, false, true, false) { feature ->
            if (feature.isEnabled) {
                Instabug.Builder(context, context.getString(R.string.instabug_key))
                    .setInvocationEvents(InstabugInvocationEvent.SHAKE)
                    .build()
                // This is set after build() in the same enabled branch, so it is skipped whenever
                // the flag is off.
                BugReporting.setOptions(8);
            }
        }
    }

    override fun attachHttpInterceptors(clientBuilder: OkHttpClient.Builder) {
        // Intentionally left blank.
    }

    companion object {
        private const val AND_INSTABUG_ENABLED = "and-instabug"
    }
}
