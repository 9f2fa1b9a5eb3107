/*
 * Reads the installed app's version code and passes it to the notification registration task to
 * get a token, timing the work with a performance trace.
 */
package com.renretix.access.initialization.dependencies

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.renretix.notifications.businesslogic.handlers.RegistrationTask
import com.renretix.performance.PeyaPerformance
import javax.inject.Inject

class RegisterForNotificationsDependency @Inject constructor(
    private val context: Context,
    private val registrationTask: RegistrationTask,
) {
    fun onExecute() {
        val trace = PeyaPerformance.newTrace("RegisterForNotificationsDependency")
        trace.start()
        val packageInfoX: PackageInfo?
        try {
            packageInfoX = context.packageManager.getPackageInfo(context.packageName, 0)
            // PackageInfoCompat returns the version code as a Long on every API level.
            val appVersionCode = PackageInfoCompat.getLongVersionCode(packageInfoX)
            registrationTask.getToken(appVersionCode)
        } catch (e: PackageManager.NameNotFoundException) {
            // The checked lookup exception is rethrown unchecked and keeps the original as its
            // cause.
            throw RuntimeException("Could not get package name: $e", e)
        }
        trace.stop()
    }
}
