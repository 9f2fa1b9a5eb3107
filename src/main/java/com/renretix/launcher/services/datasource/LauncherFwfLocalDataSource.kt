/*
 * Declares suspending calls to store and read one boolean per flag.
 */
package com.renretix.launcher.services.datasource

interface LauncherFwfLocalDataSource {
    suspend fun addEnableValue(flag: String, enable: Boolean): Boolean
    suspend fun isEnable(flag: String): Boolean
}
