/*
 * Turns a class name into a short module label. The class name comes from one of three places: the
 * first stack frame after getCallerModuleName, the top frame of a throwable's deepest cause, or an
 * Activity's class. Each of these lookups ends in String.getModule. Implementers must provide
 * clearModuleName, while setupModuleName does nothing by default.
 */
package com.renretix.logger.businesslogic.report.handlers.util

import android.app.Activity
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface ErrorHandlerUtil {

    fun setupModuleName() {}

    fun clearModuleName()

    /**
     * Takes the first frame of the current thread's stack that comes after this method's own
     * frames, so the class reported is the direct caller.
     */
    fun getCallerModuleName(): String {
        // If no frame is named getCallerModuleName, the first dropWhile empties the array and the
        // result becomes "Unknown".
        val stackTrace = Thread.currentThread().stackTrace
            .dropWhile { it.methodName != "getCallerModuleName" }
            .dropWhile { it.methodName == "getCallerModuleName" }
            .toTypedArray()
        val callerClassName = stackTrace.getOriginClassName()
        return callerClassName.getModule()
    }

    /**
     * Follows the cause chain and returns the last throwable whose cause is null.
     */
    fun getPrincipalCause(cause: Throwable): Throwable = if (cause.cause != null)
        getPrincipalCause(cause.cause!!)
    else cause

    fun Throwable.getModule(): String {
        val callerClassName = getCallerClass(getPrincipalCause(this))
        return callerClassName.getModule()
    }

    private fun getCallerClass(throwable: Throwable): String {
        val callerStackTrace: Array<StackTraceElement> = throwable.stackTrace
        return callerStackTrace.getOriginClassName()
    }

    /**
     * The top frame is where the throwable was created or where the stack was captured; with no
     * frames the result is "Unknown".
     */
    private fun Array<StackTraceElement>.getOriginClassName(): String {
        return if (isNotEmpty()) {
            this[0].className!!
        } else {
            UNKNOWN
        }
    }

    fun Activity.isPeyaActivity() = javaClass.name.isPeyaModule()

    fun Activity.getModule() = javaClass.name.getModule()

    private fun String.isPeyaModule() = startsWith(PRINCIPAL_PACKAGE)

    /**
     * For example, "com.renretix.activities.Main" gives "mobile app" and
     * "com.renretix.payments.ui.X" gives "payments". "com.renretix.staging.payments.X" skips the
     * flavor segment and also gives "payments", though the flavor check matches that word in any
     * segment.
     */
    private fun String.getModule() = when {
        startsWith(ACTIVITY_PACKAGE_MOBILE) -> MOBILE_APP_MODULE
        startsWith(PRINCIPAL_PACKAGE) -> {
            val packageCut: List<String> = split(".")
            when {
                packageCut.contains(STAGING_FLAVOR) -> {
                    packageCut[3]
                }
                packageCut.contains(NIGHT_FLAVOR) -> {
                    packageCut[3]
                }
                else -> packageCut[2]
            }
        }
        else -> UNKNOWN
    }

    companion object {
        private const val PRINCIPAL_PACKAGE = "com.renretix"
        private const val ACTIVITY_PACKAGE_MOBILE = "com.renretix.activities"
        private const val STAGING_FLAVOR = "staging"
        private const val NIGHT_FLAVOR = "night"
        private const val MOBILE_APP_MODULE = "mobile app"
        private const val UNKNOWN = "Unknown"
    }
}
