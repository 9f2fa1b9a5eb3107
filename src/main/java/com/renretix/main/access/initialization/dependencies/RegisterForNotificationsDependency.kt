/*
 * Reads the installed package's version code from the PackageManager and passes it to the
 * notification registration task, with the whole lookup timed under a performance trace.
 */
package com.renretix.main.access.initialization.dependencies

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.renretix.notifications.businesslogic.handlers.RegistrationTaskImpl
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.trace

/**
 * This class passes the installed app version code to the notifications registration task.
 */
class RegisterForNotificationsDependency(
    private val context: Context,
    private val registrationTask: RegistrationTaskImpl
) {

    fun registerVersionCode() = PerformanceTracer.trace("RegisterForNotificationsDependency") {
        try {
            val pInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the long version code is read, and earlier versions widen the int
            // versionCode to Long, so execute always receives a Long.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                pInfo.longVersionCode
            else
                pInfo.versionCode.toLong()
            registrationTask.execute(versionCode)
        } catch (e: PackageManager.NameNotFoundException) {
            // The lookup failure is rethrown as an unchecked exception, so registration does not
            // run and the caller must handle the crash.
            throw RuntimeException("Could not get package name: $e", e)
        }
    }
}
