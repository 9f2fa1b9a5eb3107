/*
 * Keeps feature flag values in memory, keyed by flag name. Lookups pass the possibly missing entry
 * through toNotNullable, and blank flag names are rejected without storing anything.
 */
package com.renretix.launcher.services.apiclient

import androidx.collection.ArrayMap
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.launcher.services.datasource.LauncherFwfLocalDataSource

internal class LauncherFwfCacheDataSource : LauncherFwfLocalDataSource {
    private val cache = ArrayMap<String, Boolean>()

    override suspend fun isEnable(flag: String): Boolean {
        return cache[flag].toNotNullable()
    }

    override suspend fun addEnableValue(flag: String, enable: Boolean): Boolean {
        if (flag.isBlank()) {
            return false
        }
        cache[flag] = enable
        return true
    }
}
