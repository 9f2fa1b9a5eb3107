/*
 * Base class for activity lifecycle observers that registers itself with the application only when
 * register() is called, and gives ErrorHandlerUtil's clearModuleName a no-op body.
 */
package com.renretix.logger.businesslogic.components.lifecycle

import android.app.Activity
import android.app.Application
import com.renretix.logger.businesslogic.report.handlers.util.ErrorHandlerUtil

abstract class ParentActivityLifecycle(
    open val application: Application,
) : Application.ActivityLifecycleCallbacks, ErrorHandlerUtil {

    private fun registerActivityLifecycleCallbacks() {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun register() {
        registerActivityLifecycleCallbacks()
    }

    override fun clearModuleName() = Unit
}
