/*
 * Passes flag writes and reads straight to the injected LauncherFwfLocalDataSource with no caching
 * or defaults, so its results and exceptions come back unchanged.
 */
package com.renretix.launcher.services.repositories

import com.renretix.launcher.services.datasource.LauncherFwfLocalDataSource

class LauncherFlagsRepository(
    private val launcherFwfLocalDataSource: LauncherFwfLocalDataSource
) {
    suspend fun addEnableValue(flag: String, enable: Boolean): Boolean = launcherFwfLocalDataSource.addEnableValue(flag, enable)

    suspend fun isEnable(flag: String): Boolean = launcherFwfLocalDataSource.isEnable(flag)
}
