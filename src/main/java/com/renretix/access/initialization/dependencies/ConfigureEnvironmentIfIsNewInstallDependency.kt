/*
 * Copies the device id into Preferences and records whether the app is a fresh install, timing the
 * work with a performance trace. The result drives later choices, such as whether the walkthrough
 * screen shows.
 */
package com.renretix.access.initialization.dependencies

import android.content.Context
import com.renretix.performance.PeyaPerformance
import com.renretix.repository.ResourceProvider
import com.renretix.utils.Preferences
import javax.inject.Inject

class ConfigureEnvironmentIfIsNewInstallDependency @Inject constructor(
    private val context: Context,
) {

    fun onExecute() {
        val trace = PeyaPerformance.newTrace("ConfigureEnvironmentIfIsNewInstallDependency")
        trace.start()
        // The device id is stored before the install check, on both the fresh-install and the
        // updated path.
        Preferences.deviceId = ResourceProvider.deviceId
        // A fresh install has identical first install and last update times.
        if (context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime ==
            context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        ) {
            Preferences.isNewInstall = true
        } else {
            Preferences.isNewInstall = false
            // Updated installs also turn off the walkthrough, while fresh installs leave that flag
            // unchanged.
            Preferences.showWalkthroughScreen = false
        }
        trace.stop()
    }
}
