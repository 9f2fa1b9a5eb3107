/*
 * Passes launcher flag reads and writes to LauncherFlagsRepository. Writes are handed to
 * launchTask, while reads run synchronously and return the stored value.
 */
package com.renretix.launcher.businesslogic.managers.impl

import com.renretix.commons.util.functions.launchTask
import com.renretix.launcher.businesslogic.managers.LauncherSupportFlagManager
import com.renretix.launcher.services.repositories.LauncherFlagsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class LauncherFlagManagerImpl(
    private val launcherFlagsRepository: LauncherFlagsRepository
) : LauncherSupportFlagManager {

    override fun addEnableValue(flag: String, value: Boolean) {
        launchTask {
            launcherFlagsRepository.addEnableValue(flag, value)
        }
    }

    /**
     * runBlocking holds the calling thread while the repository lookup runs on Dispatchers.IO, so
     * the Boolean can be returned directly.
     */
    override fun isEnable(flag: String): Boolean = runBlocking(Dispatchers.IO) {
        launcherFlagsRepository.isEnable(flag)
    }
}
